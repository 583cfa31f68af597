// Stand-in for the CC live SDK's (com.bokecc, not served) DWLiveException, passed to the listeners' failure callbacks.
package com.bokecc.sdk.mobile.live.Exception;

public class DWLiveException extends Exception {
    public DWLiveException(String message) {
        super(message);
    }
}
