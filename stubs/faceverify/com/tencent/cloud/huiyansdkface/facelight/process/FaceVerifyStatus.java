// Stand-in for Tencent Cloud face verify's (com.tencent.cloud.huiyansdkface, not served) FaceVerifyStatus:
// the liveness check modes a verification can ask for.
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {
    public enum Mode { GRADE }
}
