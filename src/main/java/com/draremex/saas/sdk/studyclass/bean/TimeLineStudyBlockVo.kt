/*
 * A mutable data class for one timeline row, whose type defaults to GROUP_TIME and picks among the
 * three companion constants.
 */
package com.draremex.saas.sdk.studyclass.bean

import com.draremex.saas.sdk.home.bean.StudyBlockBean

data class TimeLineStudyBlockVo(
    var type: Int = GROUP_TIME,
    var data: StudyBlockBean? = null,
    var time: String = "",
    var timeDate: Long = 0L,
    var noDataTip: String = "",
) {

    companion object {
        const val GROUP_TIME = 1
        const val DATA_ITEM = 2
        const val TODAY_NO_DATA = 3
    }

}
