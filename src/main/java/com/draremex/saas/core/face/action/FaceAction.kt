/*
 * Runs one face flow against the face-verify SDK: each start stores its params, builds an input
 * bundle, then initAndStartFace logs in and, on login success, opens the verify screen. Results
 * reach the listener by one of three routes (login failure, verify result or null result), and
 * each route clears isInFace first. The SDK callbacks read nowParams when they fire, so they
 * report the params stored by the most recent start. Starts must run on the main thread.
 */
package com.draremex.saas.core.face.action

import android.content.Context
import android.os.Bundle
import android.os.Looper
import com.draremex.saas.core.face.FaceActionType
import com.draremex.saas.core.face.FaceResultCode.Companion.FACE_LOGIN_FAILURE_DODE
import com.draremex.saas.core.face.FaceResultCode.Companion.FACE_LOGIN_FAILURE_MSG
import com.draremex.saas.core.face.FaceResultCode.Companion.FACE_RESULT_CANCEL_CODE
import com.draremex.saas.core.face.FaceResultCode.Companion.FACE_RESULT_IS_NULL_CODE
import com.draremex.saas.core.face.FaceResultCode.Companion.FACE_RESULT_IS_NULL_MSG
import com.draremex.saas.core.face.FaceResultCode.Companion.FACE_RESULT_IS_SUCCESS_CODE
import com.draremex.saas.core.face.FaceResultCode.Companion.FACE_RESULT_IS_SUCCESS_MSG
import com.draremex.saas.core.face.FaceResultCode.Companion.FACE_RESULT_TIME_OUT_CODE
import com.draremex.saas.core.face.FaceResultListener
import com.draremex.saas.core.face.exception.FaceNotMainThreadException
import com.draremex.saas.core.face.exception.FaceParamsException
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus

class FaceAction: FaceActionInterface{

    /**
     * Set true when a flow starts; cleared on a start that throws, on login failure or when the
     * verify callback returns.
     */
    var isInFace = false
    
    /**
     * Written by each start before any check and read by the SDK callbacks; reading it before the
     * first start throws UninitializedPropertyAccessException.
     */
    lateinit var nowParams: FaceParams

    override fun quick() {
    }

    override fun isInFacing(): Boolean = isInFace

    /**
     * Identify path: passes faceId and the caller's version, asks for idCard local comparison, and
     * runs no checkParams step.
     */
    override fun toIdentifyFace(context: Context, params: FaceParams, listener: FaceResultListener) {
        isInFace = true
        nowParams = params
        val data = Bundle()
        val inputData = WbCloudFaceVerifySdk.InputData(
            params.faceId,
            params.orderNo,
            params.appId,
            params.version,
            params.nonce,
            params.userId,
            params.sign,
            FaceVerifyStatus.Mode.GRADE, //活体检测方式
            params.licence
        )
        data.putSerializable("inputData", inputData) //InputData是请求sdk所要输入的数据
        data.putString("compareType", "idCard") //本地比对类型
        mergeView(data) //调整sdk页面
        initAndStartFace(context, data, listener) //初始化sdk及开始刷脸流程
    }

    /**
     * Setting path: omits faceId, fixes the version at "1.0.0" and requests no local comparison
     * ("none").
     */
    override fun toSetFace(context: Context, params: FaceParams, listener: FaceResultListener) {
        isInFace = true
        nowParams = params
        // checkParams throws rather than returning false, so a blank field ends the call with
        // FaceParamsException and isInFace cleared.
        if(!checkParams(params))
            return
        val data = Bundle()
        val inputData = WbCloudFaceVerifySdk.InputData(
            params.orderNo,
            params.appId,
            "1.0.0",
            params.nonce,
            params.userId,
            params.sign,
            FaceVerifyStatus.Mode.GRADE, //活体检测方式
            params.licence
        )
        data.putSerializable("inputData", inputData) //InputData是请求sdk所要输入的数据
        data.putString("compareType", "none") //本地比对类型
        mergeView(data) //调整sdk页面
        initAndStartFace(context, data, listener) //初始化sdk及开始刷脸流程
    }

    /**
     * Requires appId, licence, sign, nonce and orderNo to be non-empty; userId, faceId and version
     * are not checked here.
     */
    private fun checkParams(params: FaceParams): Boolean{
        if(params.appId.isEmpty() ||
            params.licence.isEmpty() ||
            params.sign.isEmpty() ||
            params.nonce.isEmpty() ||
            params.orderNo.isEmpty()){
            isInFace = false
            throw FaceParamsException()
        }
        return true
    }

    private fun initAndStartFace(context: Context, data: Bundle, listener: FaceResultListener){
        // isInFace is reset before throwing so that a rejected start does not leave isInFacing
        // stuck at true.
        if (!isMain()) {
            isInFace = false
            throw FaceNotMainThreadException()
        }
        WbCloudFaceVerifySdk.getInstance().initSdk(
            context, data, object : WbCloudFaceVerifyLoginListener {
                // p0 may be null; in that case the fixed login-failure code and message are
                // reported instead of the SDK's own.
                override fun onLoginFailed(p0: WbFaceError?) {
                    isInFace = false
                    //登录刷脸sdk失败
                    if (p0 != null) {
                        listener.onResult(nowParams, p0.code, p0.reason)
                    } else {
                        listener.onResult(
                            nowParams,
                            FACE_LOGIN_FAILURE_DODE,
                            FACE_LOGIN_FAILURE_MSG
                        )
                    }
                }

                override fun onLoginSuccess() {
                    //登录刷脸sdk成功，此时调用startWbFaceVerifySdk启动刷脸页面
                    WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(
                        context
                    ) {
                        // State is cleared and the SDK released before the listener runs, so a
                        // listener that starts a new flow finds the action idle.
                        isInFace = false
                        WbCloudFaceVerifySdk.getInstance().release()
                        if (it != null) {
                            if(it.isSuccess){
                                // Only a Setting flow copies the captured face image into the
                                // params handed back; Identify leaves image unchanged.
                                if(nowParams.type == FaceActionType.Setting){
                                    nowParams.image = it.userImageString
                                }
                                listener.onResult(nowParams, FACE_RESULT_IS_SUCCESS_CODE, FACE_RESULT_IS_SUCCESS_MSG)
                            }else{
                                val err = it.error
                                val reason = err.reason
                                val code = err.code
                                // The SDK's own code is forwarded unchanged; only the message is
                                // rewritten by mergeReason.
                                listener.onResult(nowParams, err.code, mergeReason(code, reason, nowParams.type))
                            }
                        }else{
                            listener.onResult(nowParams, FACE_RESULT_IS_NULL_CODE, FACE_RESULT_IS_NULL_MSG)
                        }
                    }
                }
            }
        )
    }

    /**
     * Fixes the SDK page to Chinese, white colour mode, no success or fail pages, no video upload
     * and no voice; both entry paths apply it.
     */
    private fun mergeView(data: Bundle){
        data.putString("WBFaceVerifyLanguage", "WBFaceVerifyLanguage_zh_cn") //界面语言
        data.putBoolean("showSuccessPage", false) //是否展示成功页
        data.putBoolean("showFailPage", false) //是否展示错误页
        data.putString("colorMode", "white")
        data.putBoolean("videoUpload", false) //是否上传视频
        data.putBoolean("playVoice", false) //是否开启语音
        data.putString("customerLongTip", "") //自定义详情备注
    }

    /**
     * 详细修改错误返回的原因
     */
    fun mergeReason(code: String, reason: String, type: FaceActionType): String{
        // Cancel wins over timeout: code "41000" with Setting gives "您主动关闭了人脸设置", "41007" gives
        // "请确保本人操作且正脸对框", and any other code returns the SDK reason as is.
        val msg = if(code == FACE_RESULT_TIME_OUT_CODE) "请确保本人操作且正脸对框" else reason
        return if(code == FACE_RESULT_CANCEL_CODE){
            if(type == FaceActionType.Setting) "您主动关闭了人脸设置" else "您主动关闭了人脸认证"
        }else msg
    }

    private fun isMain(): Boolean {
        // True only when called on the thread that owns the main Looper.
        return Looper.getMainLooper().thread === Thread.currentThread()
    }

}
