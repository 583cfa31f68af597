package com.draremex.saas.exam.net.requsetbean

/**
 * @param answer 提交的答案
 * @param terminalType 终端类型
 */
data class CommitQuestion(var answer: List<String>?, var questionId: Long, var terminalType: String = "android")
