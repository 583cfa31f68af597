/*
 * Single entry point that routes each start to one lazily created FaceAction shared by every
 * caller, so isInFacing reports that one instance's state.
 */
package com.draremex.saas.core.face

import android.content.Context
import com.draremex.saas.core.face.action.FaceAction
import com.draremex.saas.core.face.action.FaceActionInterface
import com.draremex.saas.core.face.action.FaceParams

/**
 * 人脸入口
 */
object FaceManager {

    private val action: FaceActionInterface by lazy {
        FaceAction()
    }

    /**
     * 是否在使用中
     */
    fun isInFacing() = action.isInFacing()

    fun startFace(context: Context, params: FaceParams, listener: FaceResultListener) {
        // Any type other than Setting, which here means Identify, takes the identify path.
        if (params.type == FaceActionType.Setting) {
            action.toSetFace(context, params, listener)
        } else {
            action.toIdentifyFace(context, params, listener)
        }
    }

}
