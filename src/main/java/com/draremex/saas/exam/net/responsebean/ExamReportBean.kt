/*
 * Holds an exam report's counts and scores, plus two values derived from them for display.
 */
package com.draremex.saas.exam.net.responsebean

data class ExamReportBean(
    var accuracy: Double?,
    var objectiveDoneCount: Int = 0,
    var objectiveRightCount: Int = 0,
    var objectiveTotalCount: Int = 0,
    var reportId: String?,              //答题记录id
    var subjectiveDoneCount: Int = 0,
    var subjectiveTotalCount: Int = 0,
    var title: String?,
    var totalCount: Int = 0,
    var score: Double = 0.0,             //得分
    var paperScore: Double = 0.0,        //应得分
    var rightCount: Int = 0,
    var createSource: Int? = null // 1随机训练,2随机模考,3时段模考
) {
    /**
     * Null accuracy counts as 0, and toInt truncates, so 0.856 gives 85.
     */
    fun getAccuracyPercentage() = ((accuracy ?: 0.0) * 100).toInt()

    /**
     * Adds the objective and subjective done counts, so 7 and 2 give 9.
     */
    fun getDoneCount() = objectiveDoneCount + subjectiveDoneCount
}
