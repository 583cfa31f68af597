package com.draremex.saas.sdk.studyclass.bean

import java.io.Serializable

/**
 * 已有的数据
 */
data class PostMaterialBean(
    var materialId: Long = 0,
    //资料类型
    var materialType: Int = 0,
) : Serializable
