package com.draremex.saas.exam.net.requsetbean

/**
 * 答题卡(表信息)请求参数
 * @param examId
 * @param workFlowId
 */
data class AnswerSheetRequestNew(var examId:Long? = null,
                              var workFlowId:Long? = null)
