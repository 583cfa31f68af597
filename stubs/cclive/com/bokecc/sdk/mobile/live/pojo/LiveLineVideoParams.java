// Stand-in for the CC live SDK's (com.bokecc, not served) LiveLineVideoParams: the video lines of a live room.
package com.bokecc.sdk.mobile.live.pojo;

public class LiveLineVideoParams {
    public java.util.List<Integer> lines = new java.util.ArrayList<>();
}
