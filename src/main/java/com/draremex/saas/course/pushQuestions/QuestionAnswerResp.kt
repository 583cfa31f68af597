package com.draremex.saas.course.pushQuestions

/**
 * 选项
 */
data class QuestionAnswerResp(/**
 * 该答案记录ID
 */
var answerId: Long? = null, /**
 * 题目ID
 */
var questionId: Long? = null, /**
 * 答案描述
 */
var answerContent: String? = null, /**
 * 正确状态 0否 1是
 */
var correctStatus: Int? = null, /**
 * 排序
 */
var seq: Int? = null, /**
 * 删除 0:正常 1:删除
 */
var deleted: Int? = null)
