/*
 * Selects which path FaceManager takes: face setting or face identification.
 */
package com.draremex.saas.core.face

/**
 * 人脸方式
 */
sealed class FaceActionType{

    object Setting: FaceActionType()

    object Identify: FaceActionType()

}
