package com.draremex.saas.exam.net.requsetbean

/**
 * 答题卡(表信息)请求参数
 * @param model
 * @param paperId
 */
data class AnswerSheetRequest(var model: Int,
                              var paperId:Long,
                              var workFlowId:Long? = null,
                              var exerciseMode:Int? = null,
                              var businessParam:String? = null,
                              var businessType:Int? = null,
                              var businessId:Long? = null,
                              var doNoneAnswerQuestion:Int? = null,
                              var needExtAnswerWhenExistReview:Boolean? = false,
                              var examLogId:Long? = null,
                              var exercisePaperId:Long? = null)
