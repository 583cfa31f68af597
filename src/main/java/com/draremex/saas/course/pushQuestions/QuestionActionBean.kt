/*
 * Serializable, mutable cache record for one push time point of a single question or a question
 * set, holding its push-list position, live start time, IDs, time node and display duration in
 * milliseconds, and remaining countdown; every field is nullable and defaults to null.
 */
package com.draremex.saas.course.pushQuestions

import java.io.Serializable

/**
 * 单题/套题推送时间节点的缓存bean
 */
data class QuestionActionBean(
    /**
     * QuestionPushData数组下标，标志推送列表中的位置
     */
    var index: Int? = null,
    /**
     * 直播的真实开始时间
     */
    var liveRealStartTime: Long? = null,
    /**
     * 课件对外暴露的ID
     */
    var liveId: Long? = null,
    /**
     * 题目ID
     */
    var interactionMaterialId: Long? = null,
    /**
     * 题目推送记录ID
     */
    var interactionMaterialPushRecordId: Long? = null,
    /**
     * 资源类型：TYPE_QUESTION 单题，TYPE_PAPER 套题
     */
    var resourceType: String? = null,
    /**
     * 题目资源ID
     */
    var resourceId: Long? = null,
    /**
     * 上课时间节点，单位：毫秒
     */
    var timeNode: Long? = null,
    /**
     * 显示时长，单位：毫秒
     */
    var showDuration: Long? = null,
    /**
     * 记录当前倒计时剩余时间
     */
    var currentTime: Long? = null) :Serializable{
    /**
     * The two documented resourceType values; nothing here forces resourceType to hold one of
     * them.
     */
    companion object {
        const val TYPE_QUESTION = "QUESTION"
        const val TYPE_PAPER = "PAPER"
    }
}
