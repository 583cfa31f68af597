/*
 * Derives an option's display label from its id and the practice type, alongside a selection flag.
 */
package com.draremex.saas.course.vo

import com.draremex.lib.live.base.message.IPracticeOption

class PracticeOptionVo {

    var optionVo: IPracticeOption? = null
    var isSelected = false
    var practiceType = SINGLE_PRACTICE
    val selectOptionLabel
        get() = run {
            optionVo?.run {
                if (practiceType == JUDGE_PRACTICE) {//判断是正确还是错误
                    // Id 0 reads as correct, and any other id reads as wrong.
                    if (optionId == 0) "正确" else "错误"
                } else {
                    // Ids 0–5 index A–F, so optionId 2 gives C; other ids show 未知, and a null
                    // optionVo gives an empty string.
                    if (optionId in 0 until selectOptionLabels.size) selectOptionLabels[optionId]
                        ?: "" else {
                        "未知"
                    }
                }
            } ?: ""
        }

    companion object {
        val selectOptionLabels = arrayListOf("A", "B", "C", "D", "E", "F")
        const val JUDGE_PRACTICE = 0 //判断题
        const val SINGLE_PRACTICE = 1 //单选题
        const val MULTIPLE_PRACTICE = 2 //多选题
    }
}
