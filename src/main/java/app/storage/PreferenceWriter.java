package app.storage;

import android.content.Context;

import crypto.CryptoUtil;
import util.StringUtil;

import java.util.HashMap;
import java.util.Map;

public final class PreferenceWriter {

    /**
     * This is the same encrypted write as PreferenceStore.writeString. A null context, file name
     * or key does nothing, and any failure is swallowed.
     */
    public static synchronized void saveValue(Context context, String xmlNamePre, String keyPre, String target) {
        if (StringUtil.isEmpty(xmlNamePre) || StringUtil.isEmpty(keyPre) || context == null) {
            return;
        }
        try {
            // 加密后写入
            String key = CryptoUtil.getKey();
            String pre = CryptoUtil.encrypt(key, target);
            Map<String, String> params = new HashMap<>();
            params.put(keyPre, pre);
            SharedPrefsHelper.putStrings(context, xmlNamePre, params);
        } catch (Throwable ignore) {
        }
    }
}
