// Stands in for the channel helper (com.leon.channel.helper, not served): it reads the market channel the
// APK was packaged with. No channel is written into this build's APK, so the channel is the app's own
// flavor (string resource "flavor"), or null when the app has none.
package com.leon.channel.helper;

import android.content.Context;

public final class ChannelReaderUtil {

    private ChannelReaderUtil() {
    }

    public static String getChannel(Context context) {
        if (context == null) return null;
        int id = context.getResources().getIdentifier("flavor", "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
