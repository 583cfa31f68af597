// Stand-in for GrowingIO's (com.growingio, not served) AbstractGrowingIO: user and event tracking.
// The calls are accepted and recorded nowhere: nothing leaves the app.
package com.growingio.android.sdk.collection;

import org.json.JSONObject;

public class AbstractGrowingIO {
    private static final AbstractGrowingIO INSTANCE = new GrowingIO();

    public static AbstractGrowingIO getInstance() {
        return INSTANCE;
    }

    public void setUserId(String userId) {
    }

    public void clearUserId() {
    }

    public void setPeopleVariable(String key, String value) {
    }

    public void track(String eventName) {
    }

    public void track(String eventName, JSONObject variables) {
    }
}
