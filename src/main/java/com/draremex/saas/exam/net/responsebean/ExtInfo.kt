package com.draremex.saas.exam.net.responsebean

/**
 * 扩展信息
 *
 */
class ExtInfo {

    /**
     * 是否完成当日的刷题任务需求
     */
    var todayCompletedExercise: Boolean? = null

}
