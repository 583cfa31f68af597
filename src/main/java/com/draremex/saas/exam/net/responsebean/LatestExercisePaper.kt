/*
 * Mutable holder of one exercise paper's details; every property is nullable and starts as null,
 * so each read needs a null check.
 */
package com.draremex.saas.exam.net.responsebean

class LatestExercisePaper {

    var title: String? = null
    //0 待作答 1 已作答
    var answerStatus: Int? = null
    var exercisePaperId: Long? = null
    var questionNum: Int? = null
    var paperScore: Float? = null
    var myselfCompletedTimes: Long? = null
    var workflowId: Long? = null
    var categoryId : Long? = null

    var suggestAnswerTime: Long? = null

    var exerciseMode : Int? = null
    var userScore : Float? = null
}
