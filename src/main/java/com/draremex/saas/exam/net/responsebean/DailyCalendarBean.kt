/*
 * One dated calendar entry with an id and a nullable correct flag.
 */
package com.draremex.saas.exam.net.responsebean

import java.io.Serializable

data class DailyCalendarBean(
    val businessId: String? = "",
    val date: String? = "",
    val correct: Boolean? = false
) : Serializable
