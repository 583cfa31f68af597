package com.draremex.calendar

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.draremex.calendar.month.MonthView
import com.draremex.calendar.month.OnMonthClickListener
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * April 2026 (the 1st is a Wednesday) laid out in the month grid, and taps on it.
 */
@RunWith(RobolectricTestRunner::class)
class MonthViewTest {

    @Test
    fun computesTheMonthGridAndMapsTaps() {
        val session = CalendarSharedSession.getInstance()
        session.startCalendar = CalendarBean(2026, 3, 1)
        session.endCalendar = CalendarBean(2026, 4, 10)
        val view = MonthView(RuntimeEnvironment.getApplication(), null, 2026, 4)
        view.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 700, 500)
        view.setMonthFlagDatas(listOf(CalendarBean(2026, 4, 2), CalendarBean(2026, 4, 15)))
        view.draw(Canvas(Bitmap.createBitmap(700, 500, Bitmap.Config.ARGB_8888)))

        assertArrayEquals(intArrayOf(29, 30, 31, 1, 2, 3, 4), view.mDaysText[0])
        assertArrayEquals(intArrayOf(12, 13, 14, 15, 16, 17, 18), view.mDaysText[2])
        assertArrayEquals(intArrayOf(26, 27, 28, 29, 30, 1, 2), view.mDaysText[4])

        val clicks = mutableListOf<String>()
        view.setOnDateClickListener(object : OnMonthClickListener {
            override fun onClickLastMonth(isClick: Boolean, year: Int, month: Int, day: Int) {
                clicks.add("last $year-$month-$day")
            }

            override fun onClickThisMonth(isClick: Boolean, canClick: Boolean, isScroll: Boolean, year: Int, month: Int, day: Int) {
                clicks.add("this $year-$month-$day $canClick")
            }

            override fun onClickNextMonth(isClick: Boolean, year: Int, month: Int, day: Int) {
                clicks.add("next $year-$month-$day")
            }
        })
        view.doClickAction(50, 50)
        view.doClickAction(650, 450)
        view.doClickAction(450, 50)
        view.doClickAction(350, 250)
        assertEquals(listOf("last 2026-3-29", "next 2026-5-2", "this 2026-4-2 true", "this 2026-4-15 false"), clicks)
        // the tap past the session's end leaves the 2nd selected
        assertEquals(2, session.selectCalendar.day)
    }

    @Test
    fun theLastDaysOfAMonthNeedingASixthRowWrapToTheFirstRow() {
        // August 2026 starts on a Saturday, so the 30th and 31st fall past row 4
        val session = CalendarSharedSession.getInstance()
        session.startCalendar = CalendarBean(2026, 7, 1)
        session.endCalendar = CalendarBean(2026, 8, 31)
        val view = MonthView(RuntimeEnvironment.getApplication(), null, 2026, 8)
        view.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 700, 500)
        view.draw(Canvas(Bitmap.createBitmap(700, 500, Bitmap.Config.ARGB_8888)))

        assertArrayEquals(intArrayOf(30, 31, 28, 29, 30, 31, 1), view.mDaysText[0])
        assertArrayEquals(intArrayOf(23, 24, 25, 26, 27, 28, 29), view.mDaysText[4])

        val clicks = mutableListOf<String>()
        view.setOnDateClickListener(object : OnMonthClickListener {
            override fun onClickLastMonth(isClick: Boolean, year: Int, month: Int, day: Int) {
                clicks.add("last $year-$month-$day")
            }

            override fun onClickThisMonth(isClick: Boolean, canClick: Boolean, isScroll: Boolean, year: Int, month: Int, day: Int) {
                clicks.add("this $year-$month-$day")
            }

            override fun onClickNextMonth(isClick: Boolean, year: Int, month: Int, day: Int) {
                clicks.add("next $year-$month-$day")
            }
        })
        view.doClickAction(150, 50)
        view.doClickAction(250, 50)
        assertEquals(listOf("this 2026-8-31", "last 2026-7-28"), clicks)
    }
}
