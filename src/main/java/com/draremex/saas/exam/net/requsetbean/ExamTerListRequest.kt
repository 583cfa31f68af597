/*
 * Pairs a required exam id with an integer terminal value; neither has a default.
 */
package com.draremex.saas.exam.net.requsetbean

data class ExamTerListRequest(
    var examId:Long,
    var terminal:Int
)
