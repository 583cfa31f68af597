/*
 * Data class for one mock-exam list entry; only toast has a default, so every other field must be
 * supplied.
 */
package com.draremex.saas.exam.net.responsebean

data class MockExamItemBean(
        var categoryId: Long,
        var categoryName: String?,
        var paperStyleName: String?,
        var title: String?,
        var donePaperNum: Int,
        var lastScore: Double,
        var paperId: Long,
        var paperStyle: Int,
        var year: Int,
        var toast:String? = null
)
