/*
 * Data class summarising one paper; generated equals and copy cover all six non-null fields.
 */
package com.draremex.saas.exam.net.responsebean

data class MockExamSimpleInfoBean(
        var suggestAnswerTime: Int,
        var questionNum: Int,
        var paperScore: Float,
        var donePaperNum: Int,
        var title: String,
        var paperId: Long
)
