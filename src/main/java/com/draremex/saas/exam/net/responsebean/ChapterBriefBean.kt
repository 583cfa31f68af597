/*
 * Data class summarising a chapter paper's progress. paperId, accuracy and both question counts
 * must be supplied, and the other fields have defaults.
 */
package com.draremex.saas.exam.net.responsebean

data class ChapterBriefBean(
    var paperId: Long,
    var title: String? = null,
    var coverImgUrl: String? = null,
    var style: Int = 0,
    var accuracy: Double,
    var doneQuestionNum: Int,
    var totalQuestionNum: Int,
    var toast :String? = null
)
