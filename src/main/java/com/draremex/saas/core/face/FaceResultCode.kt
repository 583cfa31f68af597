/*
 * Holds paired code and message strings reported through FaceResultListener; FaceAction sends the
 * login-failure, null-result and success pairs itself.
 */
package com.draremex.saas.core.face

class FaceResultCode {

    companion object{

        //人脸登陆失败
        const val FACE_LOGIN_FAILURE_DODE = "120001"
        const val FACE_LOGIN_FAILURE_MSG = "人脸初始化失败"

        //人脸登陆成功
        const val FACE_LOGIN_SUCCESS_DODE = "120002"
        const val FACE_LOGIN_SUCCESS_MSG = "人脸初始化成功"

        //人脸user_cancel
        const val FACE_RESULT_CANCEL_CODE = "41000"
        const val FACE_RESULT_FACE_RESULT_CANCEL_MSG = "用户取消了操作"

        //人脸time out
        const val FACE_RESULT_TIME_OUT_CODE = "41007"
        const val FACE_RESULT_TIME_OUT_MSG = "操作超时"

        //人脸风险控制超越次数
        const val FACE_RESULT_TOO_MUCH_TIMES_CODE = "41010"
        const val FACE_RESULT_TOO_MUCH_TIMES_MSG = "风险控制超出次数"

      //人脸识别失败
      const val FACE_RESULT_IS_FAILURE_CODE = "120005"
      const val FACE_RESULT_IS_FAILURE_MSG = "人脸识别失败"

        //人脸识别成功
        const val FACE_RESULT_IS_SUCCESS_CODE = "1200040"
        const val FACE_RESULT_IS_SUCCESS_MSG = "人脸识别成功"

        //人脸返回的结果为空
        const val FACE_RESULT_IS_NULL_CODE = "120006"
        const val FACE_RESULT_IS_NULL_MSG = "人脸返回的结果为空"
    }
}
