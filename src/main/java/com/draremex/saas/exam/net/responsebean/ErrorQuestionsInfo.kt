/*
 * An error-question entry with a title, an icon, a count and a needShow flag that defaults to
 * false.
 */
package com.draremex.saas.exam.net.responsebean

data class ErrorQuestionsInfo(
    var icon: String? = "",
    var needShow: Boolean = false,
    var questionNum: Int = 0,
    var title: String? = ""
)
