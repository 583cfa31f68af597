// Stand-in for the CC live SDK's (com.bokecc, not served) ReplayErrorListener: play errors of an online replay.
package com.bokecc.sdk.mobile.live.replay;

import com.bokecc.sdk.mobile.live.Exception.ErrorCode;

public interface ReplayErrorListener {
    void onError(ErrorCode code, String message);
}
