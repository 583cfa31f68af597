package com.draremex.saas.course

import android.content.Intent
import android.view.View
import android.widget.EditText
import backend.BackendServer
import com.draremex.saas.course.CourseSession.open
import com.draremex.saas.course.CourseSession.tap
import com.draremex.saas.course.CourseSession.texts
import com.draremex.saas.course.activity.CourseActivity
import com.draremex.saas.course.fragment.CourseLivePlayBackPlayerFragment
import com.draremex.saas.course.suggestionup.SuggestionEnterActivity
import com.draremex.saas.course.suggestionup.SuggestionSuccessActivity
import com.draremex.saas.exam.activity.ExamExerciseActivity
import com.google.gson.JsonArray
import com.jalroria.aqm.app.AppDriver
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.transport.NoOpTransport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The course player's jobs (JOBS.md "course" 2, 3, 4, 6, 9, 10) as 13800000001. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp", shadows = [DeviceAudioManager::class])
class CoursePlayerJobsTest {
    private lateinit var d: AppDriver

    @Before
    fun start() {
        d = CourseSession.start()
    }

    @Test
    fun aLiveClassOpensUpToTheLiveServiceAnswer() {
        val page = d.open("saas://saas/app/livePlay?courseId=9201", 4000) as CourseActivity
        assertTrue(texts().containsAll(listOf("班组长安全管理直播课", "聊天", "暂无聊天消息", "线路切换")))
        // the CC stand-in answers that the live service is not available: nothing plays
        assertTrue(page._player?.isPlaying() != true)
    }

    @Test
    fun aLiveClassWhoseReplayListComesEmptyOpensAsLive() {
        BackendServer.data("course").getAsJsonArray("courses").map { it.asJsonObject }.single { it["courseId"].asLong == 9201L }
            .getAsJsonObject("liveCoursePlayInfoResp").add("playbackList", JsonArray())
        val page = d.open("saas://saas/app/livePlay?courseId=9201", 4000) as CourseActivity
        assertTrue(texts().containsAll(listOf("班组长安全管理直播课", "聊天", "暂无聊天消息", "线路切换")))
        assertTrue(page._player?.isPlaying() != true)
    }

    @Test
    fun aFinishedLiveClassOpensItsReplay() {
        val page = d.open("saas://saas/app/livePlay?courseId=9202", 4000) as CourseActivity
        assertTrue(page.supportFragmentManager.findFragmentById(R.id.flPptBox) is CourseLivePlayBackPlayerFragment)
        assertTrue(texts().containsAll(listOf("事故案例分析（回放）", "1X")))
        println("REPLAY toast=" + ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aCourseIsSharedUpToWeChat() {
        d.open("saas://saas/app/videoPlay?courseId=9101", 2000).let { it!!.findViewById<View>(R.id.ivMore).performClick() }
        d.run(1000)
        assertTrue(texts().containsAll(listOf("微信", "朋友圈", "复制链接")))
        d.tap("微信", 2000)
        assertEquals("未检测到微信客户端，请先安装微信客户端再进行分享。", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theOutlineOpensThePlansNextMaterial() {
        d.open("saas://saas/app/videoPlay?courseId=9101&trainingPlanStageId=3301&trainingPlanModuleId=3401&trainingPlanId=3201", 3000)
        d.tap("目录")
        d.tap("瓦斯防治基础", 3000)
        assertEquals(9102L, (d.current() as CourseActivity)._courseId)
    }

    @Test
    fun theHomeworkOpensItsPractice() {
        d.open("saas://saas/app/videoPlay?courseId=9101", 2000)
        d.tap("开始作答", 3000)
        assertTrue(texts().toString(), d.current() is ExamExerciseActivity)
        assertTrue(texts().containsAll(listOf("安全规程课后作业", "单项选择题")))
    }

    @Test
    fun feedbackWithTextGoesToSentry() {
        val events = mutableListOf<SentryEvent>()
        Sentry.init { o ->
            o.dsn = "https://key@127.0.0.1/1"
            o.setBeforeSend { e, _ -> events += e; e }
            o.setTransportFactory { _, _ -> NoOpTransport.getInstance() }
        }
        sendFeedback()
        assertTrue(d.current() is SuggestionSuccessActivity)
        assertEquals("产品建议\n播放页的字幕有时候和声音对不上", events.single().message!!.message)
        Sentry.close()
    }

    @Test
    fun feedbackThatSentryDoesNotTakeIsNotShownAsSent() {
        // as on a channel that starts no Sentry
        Sentry.close()
        sendFeedback()
        assertFalse(d.current() is SuggestionSuccessActivity)
        assertEquals("提交失败，请稍后重试", ShadowToast.getTextOfLatestToast())
    }

    /** A product suggestion typed and sent from the feedback screen. */
    private fun sendFeedback() {
        d.start(Intent(d.app, SuggestionEnterActivity::class.java))
        d.current()!!.findViewById<View>(R.id.rlSuggestion).performClick()
        d.run(500)
        d.current()!!.findViewById<EditText>(R.id.et).setText("播放页的字幕有时候和声音对不上")
        d.current()!!.findViewById<View>(R.id.commit).performClick()
        d.run(2000)
    }
}
