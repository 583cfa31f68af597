/*
 * Loads the daily practice results for the selected year and month and publishes them through
 * liveDataSchemeMap as a map of marked calendar days. reqData first checks the month is in range.
 * Past months with a cached map are served from memory. Other months are fetched from ExamAPI, and
 * each result becomes a Calendar coloured by correctness. The map is cached per business ID, year
 * and month. Callers set businessId, fromGroup, mSelectYear and mSelectMonth before calling
 * reqData.
 */
package com.draremex.saas.exam.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.CacheMemoryUtils
import com.haibin.calendarview.Calendar
import com.draremex.foundation.base.BaseViewModel
import com.draremex.foundation.network.safeLaunch
import com.draremex.saas.exam.net.ExamAPI
import com.draremex.saas.exam.net.responsebean.DailyCalendarBean
import com.draremex.saas.exam.widget.daily.DailyResGet
import com.draremex.saas.exam.widget.daily.SaasDailyCalenderUtil

/**
 * 每日一练 -- 新版的日历
 */
class DailyCalenderFragViewModel : BaseViewModel() {
    // region get&&set
    /**
     * 日历标记数据
     */
    val liveDataSchemeMap = MutableLiveData<Map<String, Calendar>>()
    var businessId: Long? = 0L

    var fromGroup: Boolean = true

    var mSelectYear: Int = SaasDailyCalenderUtil.curYear
    // 默认选中的月份
    var mSelectMonth: Int = SaasDailyCalenderUtil.curMonth
    private var mCache = CacheMemoryUtils.getInstance("hx_daily_calendar", 256)

    //endregion

    /**
     * 非当前月且有缓存时取缓存，否则请求数据
     * 缓存key值由业务ID-年-月组成
     */
    fun reqData() {
        // Months rejected by isInRangeCurMonth return with nothing posted, so observers keep
        // whatever marks they last received.
        if (!SaasDailyCalenderUtil.isInRangeCurMonth(mSelectYear, mSelectMonth)) {
            return
        }
        // 开始日期
        val stampStart = SaasDailyCalenderUtil.getFirstDayOfMonth(mSelectYear, mSelectMonth)
        // 结束日期
        val stampEnd = SaasDailyCalenderUtil.getLastDayOfMonth(mSelectYear, mSelectMonth)
        val map = getCache(mSelectYear, mSelectMonth)
        // The current month skips the cache and is always requested again, even when a map is
        // stored for it.
        if (!SaasDailyCalenderUtil.isCurrentMonth(mSelectYear, mSelectMonth) && map != null) {
            liveDataSchemeMap.postValue(map)
        } else {
            // The selection is captured before the call. A response for a month the user has since
            // left is still cached but not posted.
            val reqYear = mSelectYear
            val reqMonth = mSelectMonth
            // On failure, null is posted to the same LiveData, so observers must treat a null map
            // as no marks.
            viewModelScope.safeLaunch({
                ExamAPI.queryDailyQuestionCalendar(
                    businessId ?: 0,
                    stampStart,
                    stampEnd,
                    fromGroup
                )
            }, success = {
                val map = android.util.ArrayMap<String, Calendar>()
                it.data?.forEach { bean ->
                    putScheme(map, bean)
                }

                mCache.put(genCacheKey(reqYear, reqMonth), map)
                if (reqYear == mSelectYear && reqMonth == mSelectMonth) {
                    liveDataSchemeMap.postValue(map)
                }
            }, failure = {
                liveDataSchemeMap.postValue(null)
            })
        }
    }

    private fun genCacheKey(year: Int, month: Int): String {
        // A null businessId becomes the text "null" in the key, while the request sends 0 in that
        // case.
        return "${businessId}_${year}_${month}"
    }

    private fun getCache(year: Int, month: Int): Map<String, Calendar>? {
        val key = genCacheKey(year, month)
        return mCache.get(key)
    }

    /**
     * Empties every entry in this named cache instance when the view model is destroyed.
     */
    override fun onCleared() {
        mCache.clear()
    }

    /**
     * The dot colour goes on the day itself. The text colour and the source bean ride in a Scheme
     * that the calendar view can read back.
     */
    private fun getSchemeCalendar(
        year: Int, month: Int, day: Int, colorDot: Int, colorText: Int,
        obj: DailyCalendarBean
    ): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = colorDot
        val scheme = Calendar.Scheme()
        scheme.shcemeColor = colorText
        scheme.obj = obj


        calendar.addScheme(scheme)
        return calendar
    }


    /**
     * Null beans add nothing. Entries are keyed by the Calendar's string form, so a later bean
     * whose Calendar renders the same text replaces the earlier one.
     */
    private fun putScheme(map: android.util.ArrayMap<String, Calendar>, bean: DailyCalendarBean?): Map<String, Calendar> {
        if (bean == null) return map

        // parseDateStr yields year, month and day as a Triple from bean.date.
        val dateRet = SaasDailyCalenderUtil.parseDateStr(bean.date)
        val year = dateRet.first
        val month = dateRet.second
        val day = dateRet.third

        // correct true gives green and false gives red. Null gives a gray dot but the normal text
        // colour below.
        val colorDot = when {
            bean.correct == true -> DailyResGet.colorGreen
            bean.correct == false -> DailyResGet.colorRed
            else -> DailyResGet.colorGray
        }

        val colorText = when {
            bean.correct == true -> DailyResGet.colorGreen
            bean.correct == false -> DailyResGet.colorRed
            else -> DailyResGet.colorNormal
        }

        val schemeCalendar = getSchemeCalendar(year, month, day, colorDot, colorText, bean)
        map.put(schemeCalendar.toString(), schemeCalendar)
        return map
    }
}
