package com.draremex.saas.sdk.mine.bean

/**
 * @Description: 任务信息
 */
data class TaskInfo(
    var done: Boolean = false,//是否完成
    var icon: String? = "",//icon地址
    var point: Int? = 0,//积分
    var pointLimit: Int? = 0,//积分上限
    var progress: Double? = 0.0,//完成进度
    var taskButtonDesc: String? = "",//按钮描述
    var taskLink: String? = null,//跳转链接
    var type: Int? = null,//任务类型
    var typeDesc: String? = ""//任务类型描述
)
