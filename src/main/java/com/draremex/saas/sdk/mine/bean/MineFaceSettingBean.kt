/*
 * Holds three nullable fields defaulting to null, so missing values differ from false or empty.
 */
package com.draremex.saas.sdk.mine.bean

data class MineFaceSettingBean(
    var show: Boolean? = null,
    var facePhoto: String? = null,
    var toShowFace:Boolean?=null
)
