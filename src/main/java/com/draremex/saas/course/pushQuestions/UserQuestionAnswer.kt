/*
 * Nullable holder for one answer record: status, answer strings, scores, raw and extended answer
 * text, attachments and a version number.
 */
package com.draremex.saas.course.pushQuestions

data class UserQuestionAnswer(
    var status: Int? = null,//状态1=对，0=错误，2=部分正确
    var answer: MutableList<String>? = null,
    var score: Float? = null, // 分数
    var customerScore: Float? = null, // 客观题分数
    var questionRecordId: Long? = null, // 问题id
    var rawAnswer: String? = null, //用户答案
    var extendedAnswer: String? = null, //扩展信息
    var attachments: String? = null, //附件
    var version: Int? = null
)
