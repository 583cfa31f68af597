/*
 * Mutable record of one question's answers plus exam, paper and workflow identifiers, filled in
 * field by field. The lists start empty, terminalType defaults to "android", and the nullable ids
 * stay null until set.
 */
package com.draremex.saas.exam.viewmodel

class SaveLocalAnswerBean {
    // 作答答案
    var answer : MutableList<String> = mutableListOf()

    // 考试id
    var businessId : Long? = null

    // 考试类型
    var businessType : Int? = null

    var paperId: Long? = null

    // 试卷类型
    var paperType: Int? = null

    // 题号
    var questionId: Long? = null

    // 终端类型
    var terminalType : String = "android"

    // 时间戳
    var timestamp: Long? = null

    // 工作流id
    var workFlowId: Long? = null

    // 附件列表
    var attachments : MutableList<DownloadAttachment> = mutableListOf()
}
