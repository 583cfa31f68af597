/*
 * Date helpers for a month calendar that bridge the haibin Calendar (1-based month) and
 * java.util.Calendar (0-based month). Days are formatted as yyyyMMdd strings in the default
 * locale. cur reads the clock on every access, so the "today" and "current month" checks use the
 * date at call time. Strings from convertDay, formatToday and the month-bound methods can be read
 * back by parseDateStr.
 */
package com.draremex.saas.exam.widget.daily

import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.Calendar
import java.text.SimpleDateFormat
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Calendar.getInstance
import java.util.Date
import java.util.Locale

object SaasDailyCalenderUtil {
    val dataFormatStr = "yyyyMMdd"
    val dateFormat by lazy { SimpleDateFormat(dataFormatStr, Locale.getDefault()) }

    /**
     * Converts the month to 1-based, so a date in March gives second = 3.
     */
    val cur: Triple<Int, Int, Int>
        get() {
            val calendar = getInstance()
            val year = calendar[YEAR]
            val month = calendar[MONTH] + 1
            val day = calendar[DAY_OF_MONTH]
            return Triple(year, month, day)
        }

    val curYear: Int
        get() = cur.first
    val curMonth: Int
        get() = cur.second
    val curDay: Int
        get() = cur.third

    fun isCurrentMonth(year: Int, month: Int): Boolean {
        // Reads the date once, so year and month come from the same clock reading.
        val cur = cur
        return cur.first == year && cur.second == month
    }

    fun convertDay(calender: Calendar?): String? {
        calender ?: return null
        val instance = getInstance()
        // clear() resets the time fields, so only the date affects the output.
        instance.clear()
        // calender.month is 1-based. Subtracting 1 fits java.util.Calendar, where 3 becomes index
        // 2, March.
        instance[calender.year, calender.month - 1] = calender.day
        return TimeUtils.date2String(instance.time, dateFormat)
    }

    fun formatToday(): String = TimeUtils.millis2String(System.currentTimeMillis(), dateFormat)

    /**
     * Defaults to the current month. The month argument is 1-based.
     */
    fun getFirstDayOfMonth(year: Int = curYear, month: Int = curMonth): String {
        val instance = getInstance()
        instance.clear()
        instance[YEAR] = year
        instance[MONTH] = month - 1
        instance[DAY_OF_MONTH] = instance.getActualMinimum(DAY_OF_MONTH)
        return TimeUtils.date2String(instance.time, dateFormat)
    }

    fun getLastDayOfMonth(year: Int = curYear, month: Int = curMonth): String {
        val instance = getInstance()
        instance.clear()
        instance[YEAR] = year
        instance[MONTH] = month - 1
        // getActualMaximum gives the month's length, for example 29 for a leap-year February.
        instance[DAY_OF_MONTH] = instance.getActualMaximum(DAY_OF_MONTH)
        return TimeUtils.date2String(instance.time, dateFormat)
    }

    /**
     * True for the current month, every earlier month of this year and all earlier years. Months
     * after the current one return false.
     */
    fun isInRangeCurMonth(year: Int, month: Int): Boolean {
        val cur = cur
        return year < cur.first || (year == cur.first && month <= cur.second)
    }

    /**
     * The same check at day level: true for today or earlier, and false for null.
     */
    fun isInRangeToday(calender: Calendar?): Boolean {
        calender ?: return false
        val year: Int = calender.year
        val month = calender.month
        val day = calender.day
        val cur = cur
        return year < cur.first || (year == cur.first && month < cur.second) ||
                (year == cur.first && month == cur.second && day <= cur.third)
    }

    fun isToday(year: Int, month: Int, day: Int): Boolean {
        val cur = cur
        return year == cur.first && month == cur.second && day == cur.third
    }

    fun parseDateStr(str: String?): Triple<Int, Int, Int> {
        // When parsing gives null, today's date is used instead.
        val date = TimeUtils.string2Date(str, dateFormat) ?: Date()
        val instance = getInstance()
        instance.time = date
        return Triple(instance[YEAR], instance[MONTH] + 1, instance[DAY_OF_MONTH])
    }
}
