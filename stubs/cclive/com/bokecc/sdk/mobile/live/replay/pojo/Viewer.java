// Stand-in for the CC live SDK's (com.bokecc, not served) Viewer: the viewer a replay login answers with.
package com.bokecc.sdk.mobile.live.replay.pojo;

public class Viewer {
    public String id;
}
