// Stand-in for Tencent Cloud face verify's (com.tencent.cloud.huiyansdkface, not served) WbCloudFaceVerifySdk.
// The verification service is not reachable here: initSdk answers onLoginFailed ("not available") and
// startWbFaceVerifySdk ends without success. No face ever passes.
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {
    /** What a verification is asked with; the app passes it in initSdk's Bundle. */
    public static class InputData implements Serializable {
        public final String faceId;
        public final String orderNo;
        public final String appId;
        public final String version;
        public final String nonce;
        public final String userId;
        public final String sign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String licence;

        public InputData(String faceId, String orderNo, String appId, String version, String nonce,
                         String userId, String sign, FaceVerifyStatus.Mode verifyMode, String licence) {
            this.faceId = faceId;
            this.orderNo = orderNo;
            this.appId = appId;
            this.version = version;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
            this.verifyMode = verifyMode;
            this.licence = licence;
        }

        public InputData(String orderNo, String appId, String version, String nonce, String userId,
                         String sign, FaceVerifyStatus.Mode verifyMode, String licence) {
            this(null, orderNo, appId, version, nonce, userId, sign, verifyMode, licence);
        }
    }

    private static final String NOT_AVAILABLE_CODE = "-1";
    private static final String NOT_AVAILABLE_REASON = "人脸核身服务不可用";
    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /** The login to the verification service fails, on the main thread as the SDK would answer. */
    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onLoginFailed(new WbFaceError(NOT_AVAILABLE_CODE, NOT_AVAILABLE_REASON)));
    }

    /** Only reached after a login success, which never happens here; it still ends without success. */
    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFinish(new WbFaceVerifyResult(false,
                new WbFaceError(NOT_AVAILABLE_CODE, NOT_AVAILABLE_REASON), null)));
    }

    public void release() {
    }
}
