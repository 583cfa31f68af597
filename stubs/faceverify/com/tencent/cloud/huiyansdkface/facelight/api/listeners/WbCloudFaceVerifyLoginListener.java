// Stand-in for Tencent Cloud face verify's (com.tencent.cloud.huiyansdkface, not served)
// WbCloudFaceVerifyLoginListener: the answer to initSdk.
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;

public interface WbCloudFaceVerifyLoginListener {
    void onLoginSuccess();

    void onLoginFailed(WbFaceError error);
}
