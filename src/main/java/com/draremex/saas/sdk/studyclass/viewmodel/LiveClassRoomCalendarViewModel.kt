/*
 * Fetches the live classes between two timestamps and flattens them into one timeline list for the
 * calendar. The list holds a header row for each group that groupByStartTime returns, followed by
 * one row for each item in that group. On success, the requested range, the load type and the list
 * are posted together through studyBlockLiveData. loadingStatusLiveData and loadingErrorLiveData
 * report progress and failure, and the inherited startAndEndTimePair is overwritten on every
 * successful load.
 */
package com.draremex.saas.sdk.studyclass.viewmodel

import com.google.gson.JsonObject
import com.draremex.calendar.CalendarSharedSession
import com.draremex.calendar.utils.TimeUtils
import com.draremex.foundation.network.safeLaunch
import com.draremex.foundation.network.toastErrorHandler
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.sdk.studyclass.api.StudyClassApi
import com.draremex.saas.sdk.studyclass.bean.TimeLineStudyBlockVo
import java.util.Date

class LiveClassRoomCalendarViewModel : BaseCalendarViewModel() {

    override fun requestByTime(startTime: Long, endTime: Long, loadType: Int) {
        // The loading flag is raised before the launch and cleared both at the end of the success
        // branch and in onFinally.
        loadingStatusLiveData.postValue(true)
        safeLaunch({
            StudyClassApi.api.getLiveClassByDate(JsonObject().apply {
                addProperty("startTime", startTime)
                addProperty("endTime", endTime)
            })
        }, { result ->
            val data = result.data
            if (data == null) {
                Ln.e("数据为空")
            } else {
                var studyBlockList = data
                // Only load type 0 runs the list through checkTodayData before grouping.
                if (loadType == 0) {
                    studyBlockList = checkTodayData(studyBlockList)
                }
                val mTimeLineStudyBlockList = ArrayList<TimeLineStudyBlockVo>()
                // The session's today is formatted with mFormatDate and parsed back with
                // TimeUtils.getDate, so every header in this load is compared against that one
                // value.
                val today = TimeUtils.getDate(TimeUtils.mFormatDate.format(Date(CalendarSharedSession.getInstance().todayCalendar.time)))
                val groupByStartTime = groupByStartTime(studyBlockList)
                groupByStartTime.forEach { (k, v) ->
                    // 日期标题行，落在今天的显示为“今天”
                    val timeLine = TimeLineStudyBlockVo()
                    timeLine.type = 1
                    // A group with no items gives the header a timeDate of 0.
                    timeLine.timeDate = v.firstOrNull()?.startTime ?: 0
                    // A header is labelled today when it starts within [today, today +
                    // 86,400,000). For example, one hour after today gives 3,600,000 and shows
                    // "今天", while today + 86,400,000 falls outside and shows the group key.
                    timeLine.time = if (timeLine.timeDate - today >= 0 && timeLine.timeDate - today < 86400000) "今天" else k
                    mTimeLineStudyBlockList.add(timeLine)

                    val list = ArrayList<TimeLineStudyBlockVo>()
                    v.forEach {
                        // id 为 -1 表示当天无课程的占位项
                        val timeLineStudyBlock = TimeLineStudyBlockVo()
                        // Type 2 marks a real class row and type 3 marks a placeholder row.
                        timeLineStudyBlock.type = if (it.id != -1L) 2 else 3
                        timeLineStudyBlock.time = k
                        timeLineStudyBlock.timeDate = it.startTime
                        timeLineStudyBlock.data = it
                        timeLineStudyBlock.noDataTip = if (it.id != -1L) "" else "今日没有直播课程，去学习其他内容吧"
                        list.add(timeLineStudyBlock)
                    }
                    mTimeLineStudyBlockList.addAll(list)
                }
                // The same array instance is written here and posted, so a receiver holding an
                // earlier pair sees these new values.
                startAndEndTimePair[0] = startTime
                startAndEndTimePair[1] = endTime
                startAndEndTimePair[2] = loadType.toLong()
                studyBlockLiveData.postValue(Pair(startAndEndTimePair, mTimeLineStudyBlockList))
            }
            loadingStatusLiveData.postValue(false)
            loadingErrorLiveData.postValue(false)
        }, { error ->
            when (loadType) {
                0 -> {
                    // For load type 0, a cancellation is recognised only by its message text and
                    // gets no toast, but the error flag is still raised. Other load types show a
                    // toast for every error and leave the error flag untouched.
                    if (error.message != "Job was cancelled") {
                        toastErrorHandler(error)
                    }
                    loadingErrorLiveData.postValue(true)
                }
                else -> toastErrorHandler(error)
            }
        }, onFinally = {
            loadingStatusLiveData.postValue(false)
        })
    }
}
