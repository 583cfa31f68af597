/*
 * Display state for one clock-in task. status uses the companion constants (0 not started, 1 in
 * progress, 2 finished), and both id and status default to -1, outside those values.
 */
package com.draremex.saas.sdk.home.clockin

import com.draremex.saas.core.newFeature.ex.empty
import com.draremex.saas.sdk.home.bean.ClockInPeopleBean

class ClockInListViewData {
    var id: Long = -1     //任务id
    var name: String = empty
    var styleType: String = empty  //样式类型
    var status: Int = -1//0未开始  1进行中   2已结束
    var time: String = empty //时间
    var dWCount: Int = 0  //打卡人数
    var joinPeopleCount: Int = 0   //参与人数
    var haveClockPeople: ArrayList<ClockInPeopleBean> = arrayListOf() //已打卡人
    var haveClockPeopleCount = 0           //已打卡人数
    var myTodayStatus = false          //是否我今日已打卡

    companion object {
        const val NOT_BEGIN = 0
        const val ING = 1
        const val HAVE_FINISH = 2
    }
}
