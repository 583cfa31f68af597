/*
 * Carries one exercise paper id for a report request, with -1 until assigned.
 */
package com.draremex.saas.exam.net.requsetbean

data class RandomExGetReportRequest(
    var exercisePaperId: Long = -1
)
