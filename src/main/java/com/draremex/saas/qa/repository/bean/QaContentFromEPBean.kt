/*
 * Holds one question-and-answer record: the question and answer content lists, answer videos,
 * author details, category and subject names, source type and read or answered flags, with every
 * property a nullable var.
 */
package com.draremex.saas.qa.repository.bean

/**
 * The only property without a default is answerVideos, so each construction must pass it, possibly
 * as null.
 */
data class QaContentFromEPBean(
    var answerContent:MutableList<QAContentFormEP>? = null,
    var answerVideos:MutableList<QAVideoContent>?,
    var answerCreateBy:Int? = null,
    var answerCreateByImg:String? = null,
    var answerCreateByName:String? = null,
    var answerCreateDate:String? = null,
    var answerId:Int? = null,
    var answeredFlag:Int? = null,
    var categoryId:Int? = null,
    var categoryLevelName:String? = null,
    var categoryName:String? = null,
    var helpId:String? = null,
    var id:Long? = null,
    var questionContent:MutableList<QAContentFormEP>? = null,
    var questionCreateBy:Int? = null,
    var questionCreateDate:String? = null,
    var questionSourceId:Long? = null,
    var questionSourceType:Int? = null,
    var questionSourceTypeName: String? = null,
    var readFlag:Int? = null,
    var subjectId:Int? = null,
    var subjectName:String? = null,
    var createDate:String? = null,
    var originalQuestionSourceType: Int? = null,
)
