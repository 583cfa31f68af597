/*
 * Starts face capture for the signed-in user. It fetches a face signature from the exam API and
 * maps it into face parameters. It then stores the record ID in the shared Ref holder that
 * GatherFaceResultListener reads when reporting the outcome. Only after camera permission is
 * granted does it hand control to FaceManager with that listener. A failed or empty signature
 * response shows a toast and returns before any of that happens.
 */
package com.draremex.saas.sdk.taro.plugin

import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.utils.permission.permission.LivePermissions
import com.draremex.saas.core.base.utils.permission.permission.PermissionResult
import com.draremex.saas.core.face.FaceActionType
import com.draremex.saas.core.face.FaceManager
import com.draremex.saas.core.face.action.FaceParams
import com.draremex.saas.exam.FaceConfig
import com.draremex.saas.exam.mapViewData
import com.draremex.saas.exam.net.ExamAPI
import com.draremex.saas.user.LoginStorage
import kotlin.jvm.internal.Ref

suspend fun gatherFace(
    bridge: HxDataBridge,
    faceRecordId: Ref.ObjectRef<String>,
    listener: GatherFaceResultListener
) {
    //获取人脸ID信息
    val faceSignResponse =
        ExamAPI.getFaceSign(
            FaceConfig.APPId.tencentFaceAppId,
            1,
            1,
            LoginStorage.get().uid.toString(),
            "0"
        )
    // A failed response and a successful one without data end the flow the same way: a toast, and
    // no permission request or face capture.
    if (!faceSignResponse.isSuccess()) {
        "服务异常".showToast()
        return
    }

    if (faceSignResponse.data == null) {
        "服务异常".showToast()
        return
    }

    val tempFaceBean = mapViewData(faceSignResponse.data!!, 1)
    //初始化人脸参数
    val faceParams = FaceParams().apply {
        // A mapped type of 1 selects Setting; any other value selects Identify.
        type =
            if (tempFaceBean.type == 1) FaceActionType.Setting else FaceActionType.Identify
        appId = tempFaceBean.appId
        licence = FaceConfig.APPId.tencentFaceLicence
        faceId = tempFaceBean.faceId
        nonce = tempFaceBean.nonc
        orderNo = tempFaceBean.orderNo
        sign = tempFaceBean.sign
        userId = tempFaceBean.userId
        version = tempFaceBean.version
    }

    // This is written before capture starts so the listener can report the result against it. A
    // missing recordId becomes an empty string.
    faceRecordId.element = faceSignResponse.data?.recordId ?: ""

    // The current activity must be an AppCompatActivity, and it serves both as the permission host
    // and as the lifecycle owner for observing the result.
    LivePermissions(bridge.context.currentActivity as AppCompatActivity).request(
        Manifest.permission.CAMERA
    )
        .observe(bridge.context.currentActivity as AppCompatActivity) { result ->
            when (result) {
                is PermissionResult.Grant -> {
                    // Capture starts only on Grant. Rationale and Deny just show a toast, while
                    // Start invokes the pending permission request.
                    FaceManager
                        .startFace(
                            bridge.context.currentActivity as AppCompatActivity,
                            faceParams,
                            listener
                        )
                }
                is PermissionResult.Rationale -> {
                    "无法使用摄像头，请授权允许使用".showToast()
                }
                is PermissionResult.Deny -> {
                    "无法使用摄像头，请授权允许使用".showToast()
                }
                is PermissionResult.Start -> result.request.invoke()
            }
        }
}
