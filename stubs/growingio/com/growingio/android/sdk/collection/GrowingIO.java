// Stand-in for GrowingIO's (com.growingio, not served) GrowingIO: starting the tracker does nothing, as
// nothing is tracked here.
package com.growingio.android.sdk.collection;

import android.app.Application;

public class GrowingIO extends AbstractGrowingIO {
    public static void startWithConfiguration(Application application, AbstractConfiguration configuration) {
    }
}
