package app.storage;

import android.content.Context;

import crypto.CryptoUtil;
import util.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores string values encrypted under CryptoUtil's key. Both methods are static synchronized, so
 * a read and a write never interleave.
 */
public class PreferenceStore {

    public static synchronized String readString(Context context, String xmlNamePre, String keyPre) {
        if (context == null || StringUtil.isEmpty(xmlNamePre)) {
            return null;
        }
        if (StringUtil.isEmpty(keyPre)) {
            return null;
        }
        String result = null;
        try {
            // 读取后解密
            String value = SharedPrefsHelper.getString(context, xmlNamePre, keyPre, "");
            // An empty or missing stored value returns null without trying to decrypt.
            if (!StringUtil.isEmpty(value)) {
                String key = CryptoUtil.getKey();
                result = CryptoUtil.decrypt(key, value);
            }
        } catch (Throwable ignore) {
        }
        // Any failure, decryption included, is swallowed and also gives null, so callers cannot
        // tell a missing value from an unreadable one.
        return result;
    }

    public static synchronized void writeString(Context context, String xmlNamePre, String keyPre, String target) {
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
