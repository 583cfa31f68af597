// Stand-in for GrowingIO's (com.growingio, not served) AbstractConfiguration: the tracking settings.
// Nothing is tracked here, so the settings are taken and kept nowhere; no deep link ever arrives
// through the callback.
package com.growingio.android.sdk.collection;

import java.util.Map;

public class AbstractConfiguration {
    public interface DeeplinkCallback {
        void onReceive(Map<String, String> params, int status, long appAwakePassedTime);
    }

    public AbstractConfiguration setTestMode(boolean testMode) {
        return this;
    }

    public AbstractConfiguration setDebugMode(boolean debugMode) {
        return this;
    }

    public AbstractConfiguration setDeeplinkCallback(DeeplinkCallback callback) {
        return this;
    }
}
