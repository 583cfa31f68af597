package com.draremex.saas.sdk.circle

import com.draremex.saas.exam.activity.DailyQuestionActivity
import com.draremex.saas.router.AppRouter
import com.draremex.saas.sdk.circle.circlegg.CircleGGDetailActivity
import com.draremex.saas.sdk.home.HomeSession
import com.draremex.saas.sdk.home.HomeSession.tap
import com.jalroria.aqm.app.AppDriver
import com.jalroria.aqm.app.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** JOBS.md "sdk/circle" 1-3, as 13800000001 (one circle in 示范煤业集团: 通风队学习圈 7001, 3 notices). */
@RunWith(RobolectricTestRunner::class)
class CircleJobsTest {
    private fun AppDriver.open(route: String) = AppRouter.open(current() ?: app, route).let { runUntil(CircleDetailActivity::class.java, 4000) }

    // sdk/circle 1
    @Test
    fun myOnlyCircleOpensDirectly() {
        val page = Session.login().open("saas://saas/app/circles")
        assertTrue("$page", page is CircleDetailActivity)
        assertEquals("7001", page!!.intent.getStringExtra(CircleDetailActivity.CIRCLE_ID))
    }

    // sdk/circle 2
    @Test
    fun circleShowsNoticesMomentsAndTheClockIn() {
        val d = Session.login()
        val page = d.open("saas://saas/app/circleDetail?circleId=7001")
        d.run(1500)
        val shown = AppDriver.visibleTexts()
        assertTrue("$page", page is CircleDetailActivity)
        listOf("通风队学习圈", "本周通风安全学习安排", "冬季防火专项提醒", "2人").forEach { assertTrue("$it in $shown", shown.contains(it)) }

        d.tap("去打卡")
        val daily = d.current()
        assertTrue("$daily", daily is DailyQuestionActivity)
        assertEquals("5401", daily!!.intent.getStringExtra("paperIds"))
    }

    // sdk/circle 3
    @Test
    fun unreadNoticesAreRemindedOverTheScreenAndOpenTheirDetail() {
        // HomeActivity.loadCircleNotice: the reminder floats over home with the first unread notice
        val (d, _) = HomeSession.open()
        d.tap("本周通风安全学习安排")
        val detail = d.current()
        assertTrue("$detail", detail is CircleGGDetailActivity)
        assertEquals(9101L, detail!!.intent.getLongExtra("noticeId", -1))
        assertEquals(7001L, detail.intent.getLongExtra("circleId", -1))
    }
}
