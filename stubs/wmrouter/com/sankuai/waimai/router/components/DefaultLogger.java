// Stands in for WMRouter (com.sankuai.waimai.router), which no registry serves: written from the app's callers.
package com.sankuai.waimai.router.components;

import android.util.Log;

import com.sankuai.waimai.router.core.Debugger;

/** Writes the router's log to logcat under the tag "WMRouter". */
public class DefaultLogger implements Debugger.Logger {

    private static final String TAG = "WMRouter";

    private static String format(String msg, Object... args) {
        return args == null || args.length == 0 ? msg : String.format(msg, args);
    }

    @Override
    public void i(String msg, Object... args) {
        Log.i(TAG, format(msg, args));
    }

    @Override
    public void e(String msg, Object... args) {
        Log.e(TAG, format(msg, args));
    }
}
