// Stand-in for JPush Android's (cn.jpush, not served) JCommonService: the service the app declares for
// the push connection. No push service is reachable here, so it binds nothing.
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
