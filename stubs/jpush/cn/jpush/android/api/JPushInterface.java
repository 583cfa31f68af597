// Stand-in for JPush Android's (cn.jpush, not served) JPushInterface.
// No push service is reachable here: init, the alias and the tags are kept locally (in the app's
// "jpush" preferences), the device is never registered, so getRegistrationID answers the id kept
// there (none: ""), and no notification ever arrives.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {
    private static final String TAG = "JPush";
    private static boolean debugMode;

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        prefs(context).edit().putBoolean("inited", true).apply();
        if (debugMode) Log.d(TAG, "init: push service not available, device not registered");
    }

    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registrationId", "");
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove("alias").apply();
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        prefs(context).edit().putStringSet("tags", new HashSet<>(tags)).apply();
    }

    /** Nothing to report to: the opening is only logged. */
    public static void reportNotificationOpened(Context context, String msgId, byte romType) {
        if (debugMode) Log.d(TAG, "notification opened: " + msgId + " rom " + romType);
    }
}
