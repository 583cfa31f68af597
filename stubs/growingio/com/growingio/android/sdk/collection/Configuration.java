// Stand-in for GrowingIO's (com.growingio, not served) Configuration: what is collected and for which
// channel. Nothing is collected here, so the settings are kept nowhere.
package com.growingio.android.sdk.collection;

public class Configuration extends AbstractConfiguration {
    public Configuration trackAllFragments() {
        return this;
    }

    public Configuration setImeiEnable(boolean enable) {
        return this;
    }

    public Configuration setAndroidIdEnable(boolean enable) {
        return this;
    }

    public Configuration setGoogleAdIdEnable(boolean enable) {
        return this;
    }

    public Configuration setOAIDEnable(boolean enable) {
        return this;
    }

    public Configuration setReadClipBoardEnable(boolean enable) {
        return this;
    }

    public Configuration setChannel(String channel) {
        return this;
    }
}
