// Stand-in for Tencent Cloud face verify's (com.tencent.cloud.huiyansdkface, not served) WbFaceError:
// why a login or verification failed.
package com.tencent.cloud.huiyansdkface.facelight.api.result;

public class WbFaceError {
    private final String code;
    private final String reason;

    public WbFaceError(String code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    public String getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }
}
