/*
 * Holds one exam anti-cheat event: its direction, its trigger and its time, with pre and next
 * linking events into a chain.
 */
package com.draremex.saas.exam.net.responsebean

class ExamAvoidCheatToggleEvent {

    var toggleType: Int = ExamAvoidCheatToggleEvent.TYPE_TOGGLE_NONE // 0 出去  1 回来
    var eventType: Int = ExamAvoidCheatToggleEvent.EVENT_BACKGROUND  //1 切后台  2 热键监听 3 接听电话
    var eventTime: Long = 0
    /**
     * Nothing here keeps pre and next consistent, so whoever links two events must set both.
     */
    var pre : ExamAvoidCheatToggleEvent? = null
    var next : ExamAvoidCheatToggleEvent? = null

    companion object {
        const val TYPE_TOGGLE_OUT: Int = 0
        const val TYPE_TOGGLE_IN: Int = 1
        const val TYPE_TOGGLE_NONE: Int = 2

        const val EVENT_FOCUS: Int = 0
        const val EVENT_BACKGROUND = 1
        const val EVENT_SHOT_CUT: Int = 2
        const val EVENT_PHONE: Int = 3
    }
}
