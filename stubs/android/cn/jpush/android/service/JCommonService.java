// Stand-in for the JCore Android SDK (cn.jpush.android, not served here): the service the app declares for the push
// core; with no push connection here it binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
