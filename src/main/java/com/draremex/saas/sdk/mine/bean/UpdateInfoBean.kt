/*
 * Holds one app version's update details; updateType and versionCode are vars, so they can be
 * changed after construction.
 */
package com.draremex.saas.sdk.mine.bean

data class UpdateInfoBean(
    val appId: String,
    val appName: String,
    val remark: String,
    val type: String,
    /**
     * 更新类型，2 为强制更新（UPDATE_TYPE_FORCE）
     */
    var updateType: Int,
    val url: String? = "",
    val version: String,
    var versionCode: Int? = 0,
    val versionId: Int
)
