/*
 * Groups nullable practice info, result and statistics objects, and type, which defaults to EXAM,
 * marks which case the instance describes.
 */
package com.draremex.saas.course.vo

import com.draremex.lib.live.base.message.IPracticeInfo
import com.draremex.lib.live.base.message.IPracticeResult
import com.draremex.lib.live.base.message.IPracticeStaticsInfo

class PracticeInfoVo {
    //1考试 3考试统计
    var type: Int = EXAM
    var practiceInfo: IPracticeInfo? = null
    var resultInfo: IPracticeResult? = null
    var statistics: IPracticeStaticsInfo? = null

    companion object {
        const val EXAM = 1
        const val STATISTICS = 3
    }
}
