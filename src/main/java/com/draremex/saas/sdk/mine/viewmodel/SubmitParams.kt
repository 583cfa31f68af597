package com.draremex.saas.sdk.mine.viewmodel

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity

/**
 * Description: 提交数据类
 * fileName 资料名称
 * templateId 身份id
 * attrs 自定义属性列表
 * validityTimeStart 有效期开始
 * validityTimeEnd 有效期结束
 */
data class  SubmitParams(
    val fileName:String,
    val templateId:Long,
    val attrs:List<Map<String,Any?>>,
    val validityTimeStart:DateEntity? = null,
    val validityTimeEnd:DateEntity? = null
)
