package com.draremex.saas.exam.viewmodel

import com.draremex.saas.core.newFeature.ex.getEmpty

class ResultReportViewData() {
    /**
     * Both flags stay false until set explicitly.
     */
    var haveReport: Boolean = false
    var showMKModule: Boolean = false
    var forwardUrl = getEmpty()
    var time = getEmpty()
}
