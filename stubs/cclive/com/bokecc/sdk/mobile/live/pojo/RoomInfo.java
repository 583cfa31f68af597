// Stand-in for the CC live SDK's (com.bokecc, not served) RoomInfo: the room a login answers with.
package com.bokecc.sdk.mobile.live.pojo;

public class RoomInfo {
    public boolean isBan;
}
