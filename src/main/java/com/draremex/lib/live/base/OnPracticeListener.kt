/*
 * Receives in-class practice events: a published exercise, stop and close notices identified by
 * practice id, the result of a submission, and statistics.
 */
package com.draremex.lib.live.base

import com.draremex.lib.live.base.message.IPracticeInfo
import com.draremex.lib.live.base.message.IPracticeResult
import com.draremex.lib.live.base.message.IPracticeStaticsInfo

interface OnPracticeListener {
    fun onPracticePublish(practice: IPracticeInfo)
    fun onPracticeStop(practiceId: String)
    fun onPracticeClose(practiceId: String)
    fun onSubmitResult(result: IPracticeResult)
    fun onStatistics(s: IPracticeStaticsInfo)
}
