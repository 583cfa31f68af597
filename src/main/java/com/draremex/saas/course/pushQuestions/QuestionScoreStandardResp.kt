package com.draremex.saas.course.pushQuestions

/**
 * 评分标准
 */
data class QuestionScoreStandardResp(/**
 * 评分标准ID
 */
var scoreStandardId: Long? = null, /**
 * 问题ID
 */
var questionId: Long? = null, /**
 * 评分点
 */
var scorePoints: List<String>? = null, /**
 * 分数
 */
var score: Float? = null, /**
 * 排序
 */
var seq: Int? = null, /**
 * 删除 0:正常 1:删除
 */
var deleted: Int? = null)
