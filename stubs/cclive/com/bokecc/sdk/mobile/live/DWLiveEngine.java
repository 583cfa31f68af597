// Stand-in for the CC live SDK's (com.bokecc, not served) DWLiveEngine: keeps the application context the SDK runs in.
package com.bokecc.sdk.mobile.live;

import android.app.Application;
import android.content.Context;

public class DWLiveEngine {
    private static DWLiveEngine instance;
    private final Context context;

    private DWLiveEngine(Context context) {
        this.context = context;
    }

    /** Null until init has run. */
    public static DWLiveEngine getInstance() {
        return instance;
    }

    public static void init(Application application, boolean debug) {
        instance = new DWLiveEngine(application);
    }

    public Context getContext() {
        return context;
    }
}
