// Stand-in for Tencent Cloud face verify's (com.tencent.cloud.huiyansdkface, not served)
// WbCloudFaceVerifyResultListener: the answer to startWbFaceVerifySdk.
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

public interface WbCloudFaceVerifyResultListener {
    void onFinish(WbFaceVerifyResult result);
}
