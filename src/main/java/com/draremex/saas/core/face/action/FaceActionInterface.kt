/*
 * Contract that FaceManager calls through: two start methods taking context, params and listener,
 * plus a busy query that FaceAction backs with its isInFace flag.
 */
package com.draremex.saas.core.face.action

import android.content.Context
import com.draremex.saas.core.face.FaceResultListener

/**
 * 人脸
 */
interface FaceActionInterface {

    fun quick()

    /**
     * 是否在使用中
     */
    fun isInFacing(): Boolean

    /**
     * 设置人脸
     */
    fun toSetFace(context: Context, params: FaceParams, listener: FaceResultListener)

    /**
     * 识别人脸
     */
    fun toIdentifyFace(context: Context, params: FaceParams, listener: FaceResultListener)
}
