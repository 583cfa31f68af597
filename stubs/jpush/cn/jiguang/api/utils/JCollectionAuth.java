// Stand-in for JCore's (cn.jiguang, not served) JCollectionAuth: whether the user allowed the push SDK
// to collect device data. The answer is kept locally (the app's "jpush" preferences); nothing is collected.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    public static void setAuth(Context context, boolean auth) {
        context.getApplicationContext().getSharedPreferences("jpush", Context.MODE_PRIVATE)
                .edit().putBoolean("collectionAuth", auth).apply();
    }
}
