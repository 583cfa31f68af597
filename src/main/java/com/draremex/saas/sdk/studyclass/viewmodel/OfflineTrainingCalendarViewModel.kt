/*
 * Loads offline trainings for a start/end time window and turns them into one flat timeline list
 * for the calendar screen. The API result goes through optional today handling, is grouped by
 * start time, and becomes a header row followed by one row per block. That list is posted together
 * with the requested window and load type, and shared LiveData tracks the loading and error state.
 */
package com.draremex.saas.sdk.studyclass.viewmodel

import com.google.gson.JsonObject
import com.draremex.calendar.CalendarSharedSession
import com.draremex.calendar.utils.TimeUtils
import com.draremex.foundation.network.base.BaseJson
import com.draremex.foundation.network.safeLaunch
import com.draremex.foundation.network.toastErrorHandler
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.sdk.home.bean.StudyBlockBean
import com.draremex.saas.sdk.studyclass.api.StudyClassApi
import com.draremex.saas.sdk.studyclass.bean.TimeLineStudyBlockVo
import java.util.Date

/**
 * Description: 线下培训计划
 */
class OfflineTrainingCalendarViewModel : BaseCalendarViewModel() {

    override fun requestByTime(
        startTime: Long,
        endTime: Long,
        loadType: Int
    ) {
        // The loading flag is cleared both at the end of success and in onFinally, so a failed
        // request also stops the spinner.
        loadingStatusLiveData.postValue(true)
        safeLaunch(
            call = {
                StudyClassApi.api.getOfflineTrainingsByDate(JsonObject().apply {
                    addProperty("startTime", startTime)
                    addProperty("endTime", endTime)
                })
            },
            success = {
                val list = it.data
                if (list == null) {
                    Ln.e("数据为空")
                } else {
                    val items = arrayListOf<TimeLineStudyBlockVo>()
                    // Only loadType 0 passes the list through checkTodayData before grouping.
                    val data: List<StudyBlockBean> = if (loadType == 0) {
                        checkTodayData(list)
                    } else {
                        list
                    }

                    // 获取今日时间
                    val todayTime =
                        TimeUtils.getDate(
                            TimeUtils.mFormatDate.format(
                                Date(
                                    CalendarSharedSession.getInstance().todayCalendar.time
                                )
                            )
                        )

                    // Each group yields a type 1 header whose timeDate is its first block's start,
                    // or 0 if the group is empty.
                    groupByStartTime(data).forEach { (timePair, blocks) ->
                        val firstItem = TimeLineStudyBlockVo().apply {
                            this.type = 1
                            this.timeDate = blocks.firstOrNull()?.startTime ?: 0L
                            // todayTime is today's date parsed back without a time of day, so
                            // 0..86399999 ms means any time today; a 10:00 start gives 36000000
                            // and shows "今天", while next midnight gives 86400000 and falls back to
                            // timePair.
                            this.time =
                                if (timeDate - todayTime in 0..86399999) "今天" else timePair
                        }
                        items.add(firstItem)
                        items.addAll(blocks.map { block ->
                            TimeLineStudyBlockVo().apply {
                                // Blocks with id -1 become type 3 rows carrying the empty-day tip
                                // instead of a training.
                                this.type = if (block.id != -1L) 2 else 3
                                this.time = timePair
                                this.timeDate = block.startTime
                                this.data = block
                                this.noDataTip =
                                    if (block.id != -1L) "" else "今日没有线下培训，去学习其他内容吧"
                            }
                        })
                    }

                    // Slots 0–2 of the inherited array record the window and load type posted with
                    // the items.
                    startAndEndTimePair[0] = startTime
                    startAndEndTimePair[1] = endTime
                    startAndEndTimePair[2] = loadType.toLong()
                    studyBlockLiveData.postValue(Pair(startAndEndTimePair, items))
                }
                loadingStatusLiveData.postValue(false)
                loadingErrorLiveData.postValue(false)
            },
            failure = {
                if (loadType == 0) {
                    toastErrorHandler.invoke(it)
                    loadingErrorLiveData.postValue(true)
                } else {
                    toastErrorHandler.invoke(it)
                }
            },
            onFinally = {
                loadingStatusLiveData.postValue(false)
            }
        )
    }
}
