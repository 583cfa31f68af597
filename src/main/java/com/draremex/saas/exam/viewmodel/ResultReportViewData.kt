/*
 * Mutable holder for result-report display state, with both strings starting empty.
 */
package com.draremex.saas.exam.viewmodel

import com.draremex.saas.core.newFeature.ex.empty

class ResultReportViewData() {
    var haveReport: Boolean = false
    var showMKModule: Boolean = false
    var forwardUrl = empty
    var time = empty
}
