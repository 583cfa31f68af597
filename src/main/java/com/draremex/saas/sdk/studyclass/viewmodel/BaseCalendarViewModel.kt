/*
 * Holds the lazily created LiveData for study block results, loading state and errors, and leaves
 * the time-range request to subclasses through requestByTime. Its helpers shape a block list for
 * display: checkTodayData adds a placeholder when no block falls on today, treating the list as
 * ascending by start time, and groupByStartTime buckets blocks by the month-day of their start.
 */
package com.draremex.saas.sdk.studyclass.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draremex.calendar.CalendarSharedSession
import com.draremex.calendar.utils.TimeUtils
import com.draremex.foundation.base.BaseViewModel
import com.draremex.saas.sdk.home.bean.StudyBlockBean
import com.draremex.saas.sdk.studyclass.bean.TimeLineStudyBlockVo
import java.util.Date
import java.util.LinkedHashMap

/**
 * function：日历view的model的父类
 */
abstract class BaseCalendarViewModel : BaseViewModel() {
    /**
     * 请求学习block的数据的结果livedata
     */
    val studyBlockLiveData: MutableLiveData<Pair<LongArray, List<TimeLineStudyBlockVo>>> by lazy(
        LazyThreadSafetyMode.NONE
    ) { MutableLiveData() }
    /**
     * 请求学习block数据的加载状态livedata
     */
    val loadingStatusLiveData: MutableLiveData<Boolean> by lazy(
        LazyThreadSafetyMode.NONE
    ) { MutableLiveData() }

    /**
     * 加载数据的error livedata
     */
    val loadingErrorLiveData: MutableLiveData<Boolean> by lazy(
        LazyThreadSafetyMode.NONE
    ) { MutableLiveData() }

    val startAndEndTimePair by lazy(LazyThreadSafetyMode.NONE) { LongArray(3) }


    abstract fun requestByTime(startTime: Long, endTime: Long,type: Int)

    /**
     * 判断列表是否加载了今天的数据，没有则插入一个id为-1的今天的占位block
     */
    fun checkTodayData(list: List<StudyBlockBean>): List<StudyBlockBean> {
        // Formatting today's time with mFormatDate and parsing it back drops whatever the format
        // leaves out, so a date-only format yields the start of today.
        val todayTime: Long =
            TimeUtils.getDate(TimeUtils.mFormatDate.format(Date(CalendarSharedSession.getInstance().todayCalendar.time)))
        val result = mutableListOf<StudyBlockBean>()
        var isTodayData = false
        for (studyBlock in list) {
            // A block counts as today when it starts in [todayTime, todayTime + 86,400,000 ms);
            // for example, one at todayTime + 3 h sets the flag, and no placeholder is added.
            if (!isTodayData && studyBlock.startTime - todayTime >= 0 && studyBlock.startTime - todayTime < 24 * 60 * 60 * 1000) {
                isTodayData = true
            }
            // The first block a day or more past todayTime gets the id -1 placeholder inserted
            // before it, keeping the order chronological.
            if (!isTodayData && studyBlock.startTime - todayTime >= 24 * 60 * 60 * 1000) {
                var studyBlockBeans = StudyBlockBean()
                studyBlockBeans.startTime = todayTime
                studyBlockBeans.id = -1.toLong()
                result.add(studyBlockBeans)
                isTodayData = true
            }
            result.add(studyBlock)
        }
        // Here no block started at or after todayTime, so the placeholder goes last; for example,
        // blocks at todayTime − 2 days and − 1 day gain a third entry at todayTime, and an empty
        // list yields just the placeholder.
        if (!isTodayData) {
            if (list.isEmpty() || list[list.size - 1].startTime < todayTime) {
                val studyBlockBeans = StudyBlockBean()
                studyBlockBeans.startTime = todayTime
                studyBlockBeans.id = -1.toLong()
                result.add(studyBlockBeans)
            }
        }
        return result
    }


    /**
     *将block更具开始时间分组
     */
    fun groupByStartTime(list: List<StudyBlockBean>): Map<String, List<StudyBlockBean>> {
        // LinkedHashMap keeps keys in first-seen order, so groups appear in list order and each
        // group keeps its blocks' input order.
        val map: MutableMap<String, MutableList<StudyBlockBean>> = LinkedHashMap()
        for (studyBlock in list) {
            val startTime = TimeUtils.getMonthDay(studyBlock.startTime)
            val studyBlocks2 = map.getOrPut(startTime) { mutableListOf() }
            studyBlocks2.add(studyBlock)
        }
        return map
    }


    fun removeDuplicates(nums: IntArray): Int {
        if (nums.isEmpty()) return 0
        var i = nums.size - 1
        while (i > 0) {
            i--
        }
        return 0
    }
}
