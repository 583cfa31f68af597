/*
 * Formats millisecond timestamps into fixed date patterns, parses "yyyy/MM/dd HH:mm:ss" text back
 * into milliseconds, and turns durations into minute text or mm:ss. Every formatter builds a new
 * SimpleDateFormat per call, using the default locale and time zone. Every formatter returns ""
 * for a timestamp of zero or less. formatStartEndTime and getTimeForQuestion feed formatStringDate
 * into getDateByFormat, so text that fails to parse becomes 0 and then "".
 */
package com.draremex.saas.core.base.utils

import android.annotation.SuppressLint

import java.text.SimpleDateFormat
import java.util.Date

object TimeUtils {

    /**
     * Only 0 to 9 get a leading zero: 7 becomes "07", while 65 and negative values stay as they
     * are.
     */
    private fun unitFormat(i: Long): String {
        val retStr: String
        if (i in 0..9) {
            retStr = "0$i"
        } else {
            retStr = "" + i
        }
        return retStr
    }

    /**
     * 将日期转换成2018/02/26 11:19:43格式
     * @param time Long
     * @return String
     */
    @SuppressLint("SimpleDateFormat")
    fun formatLongDate(time: Long): String? {
        if (time <= 0) {
            return ""
        }
        val date = Date(time)
        val sdf1 = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        return sdf1.format(date)
    }

    /**
     * 将开始、结束时间转换成 yyyy.MM.dd HH:mm-MM.dd HH:mm 格式
     * @param startTime String
     * @param endTime String
     * @return String
     */
    @SuppressLint("SimpleDateFormat")
    fun formatStartEndTime(startTime: String?, endTime: String?): String {
        // Both strings must be non-empty. The start pattern ends with a hyphen, so joining the
        // halves gives, for example, "2018.02.26 11:19-02.26 12:00". If one side fails to parse,
        // that half is "", leaving something like "2018.02.26 11:19-".
        return if (!startTime.isNullOrEmpty() && !endTime.isNullOrEmpty()) {
            val startTimeLong = formatStringDate(startTime)
            val endTimeLong = formatStringDate(endTime)
            val localStart = getDateByFormat(startTimeLong, "yyyy.MM.dd HH:mm-")
            val localEnd = getDateByFormat(endTimeLong, "MM.dd HH:mm")
            localStart + localEnd
        }else{
            ""
        }
    }

    /**
     * 将 yyyy/MM/dd HH:mm:ss 格式的日期转换成毫秒时间戳
     * @param time String
     * @return Long
     */
    @SuppressLint("SimpleDateFormat")
    fun formatStringDate(time: String?): Long {
        if (time.isNullOrEmpty()) {
            return 0
        }
        val formatter = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        val date = try {
            formatter.parse(time)
        } catch (e: Exception) {
            // Any parse error returns 0 instead of throwing, which every caller here treats as "no
            // date".
            return 0
        }
        return date.time
    }

    @SuppressLint("SimpleDateFormat")
    fun getDateByFormat(time: Long, format: String): String? {
        if (time <= 0) {
            return ""
        }
        val date = Date(time)
        // The pattern comes from the caller, and an invalid pattern makes the SimpleDateFormat
        // constructor throw IllegalArgumentException.
        val sdf1 = SimpleDateFormat(format)
        return sdf1.format(date)
    }

    @SuppressLint("SimpleDateFormat")
    fun getDateForDay(time: Long): String? {
        if (time <= 0) {
            return ""
        }
        val date = Date(time)
        val sdf1 = SimpleDateFormat("yyyy年MM月dd日")
        return sdf1.format(date)
    }

    @SuppressLint("SimpleDateFormat")
    fun getDateForDay2(time: Long): String? {
        if (time <= 0) {
            return ""
        }
        val date = Date(time)
        val sdf1 = SimpleDateFormat("yyyy.MM.dd HH:mm")
        return sdf1.format(date)
    }

    @SuppressLint("SimpleDateFormat")
    fun getDateForSystem(time: Long): String? {
        if (time <= 0) {
            return ""
        }
        val date = Date(time)
        val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return sdf1.format(date)
    }

    @SuppressLint("SimpleDateFormat")
    fun getDateForYear(time: Long): String? {
        if (time <= 0) {
            return ""
        }
        val date = Date(time)
        val sdf1 = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
        return sdf1.format(date)
    }

    /**
     * 判断需要提醒的时间
     */
    fun getRemindTime(time: Long): String {
        if (time <= 0) {
            return ""
        }
        // The input is in milliseconds. Anything from 1 to 999 ms becomes 0 seconds and is still
        // shown as one minute.
        var times = time / 1000 // 秒
        if(times <= 0){//小于1秒 也显示1分钟
            return "1分钟"
        }
        var strInfo: String
        if (times <= 60) {
            strInfo = "1分钟"
        } else if (times % 60 < 30) {
            strInfo = (times / 60).toString() + "分钟"
        } else {
            strInfo = (times / 60 + 1).toString() + "分钟"
        }
        return strInfo
    }

    fun getTimeForQuestion(time: String?): String {
        if (time.isNullOrEmpty()) {
            return ""
        }
        // Unparseable text still returns "", because formatStringDate yields 0 and getDateByFormat
        // turns that into "".
        return "${getDateByFormat(formatStringDate(time), "yyyy.MM.dd HH:mm")}"
    }

    /**
     * 获得时间
     */
    @SuppressLint("SimpleDateFormat")
    fun getTimePointYMD(time: Long): String? {
        if (time <= 0) {
            return ""
        }
        val date = Date(time)
        val sdf1 = SimpleDateFormat("yyyy.MM.dd")
        return sdf1.format(date)
    }

    fun getTimeStr2(time: Long): String {
        val sb = StringBuffer("")
        if (time <= 0) {
            return sb.toString()
        }

        // Milliseconds below a second are dropped, and minutes are not capped at 60: 3 725 000 ms
        // becomes 3725 s, shown as "62:05".
        var mss: Long = time / 1000
        var minutes = mss / 60
        var seconds = mss % 60
        sb.append(unitFormat(minutes)).append(":").append(unitFormat(seconds))
        return sb.toString()
    }

}
