// Stand-in for the CC live SDK's (com.bokecc, not served) ErrorCode: the error kinds its callbacks report.
package com.bokecc.sdk.mobile.live.Exception;

public enum ErrorCode {
    /** The CC service could not be reached: nothing outside this machine is. */
    NETWORK_ERROR(1);

    public final int code;

    ErrorCode(int code) {
        this.code = code;
    }
}
