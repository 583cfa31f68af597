package com.draremex.saas.sdk.findclass

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.draremex.saas.sdk.studyclass.StudyScreens.open
import com.draremex.saas.sdk.studyclass.StudyScreens.press
import com.draremex.saas.sdk.studyclass.StudyScreens.tap
import com.draremex.saas.sdk.studyclass.StudyScreens.texts
import com.jalroria.aqm.app.AppDriver
import com.jalroria.aqm.app.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Enrolling and the courses reached by link (JOBS.md "sdk/findclass" 1-4), as 13800000001. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class FindClassJobsTest {
    private lateinit var d: AppDriver

    @Before
    fun logIn() {
        d = Session.login()
    }

    private fun enrolled(id: Long) = BackendServer.data("studyclass").getAsJsonArray("enrollments")
        .any { it.asJsonObject["uid"].asLong == 200001L && it.asJsonObject["sourceId"].asLong == id }

    @Test
    fun aCourseIsEnrolledInByItsLinkAndThenStudied() {
        d.open("saas://saas/app/courseApply?courseType=1&courseId=9102")
        assertTrue(d.texts().containsAll(listOf("瓦斯防治基础", "0人 已报名")))
        d.tap("立即报名")
        assertTrue(enrolled(9102))
        assertTrue(d.texts().containsAll(listOf("你已成功报名", "马上学习")))
        val play = d.press("马上学习")!!
        assertEquals("com.draremex.saas.course.activity.CourseActivity", play.component!!.className)
        assertEquals("9102", play.getStringExtra("courseId"))
    }

    @Test
    fun aMeetingCourseIsEnrolledInAndItsRecordingWatched() {
        d.open("/app/meetingPlay?courseId=9401")
        assertTrue(d.texts().containsAll(listOf("月度安全例会", "0人已报名")))
        d.tap("立即报名")
        assertTrue(enrolled(9401))
        d.tap("马上学习")
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("已结束", "查看回放")))
        val playback = d.press("查看回放")!!
        assertEquals("https://meeting.example.com/r/94011", playback.getStringExtra("URL"))
    }

    @Test
    fun aDocumentCourseIsEnrolledInAndOpensForTimedReading() {
        d.open("/app/document/detail?courseId=6901&courseType=28")
        assertTrue(d.texts().containsAll(listOf("事故应急预案（文档）", "学习煤矿事故应急预案的组成与演练要求。")))
        d.tap("立即报名")
        assertTrue(enrolled(6901))
        val read = d.press("马上学习")!!
        assertEquals("com.draremex.saas.sdk.findclass.doclearn.PdfLearnActivity", read.component!!.className)
        assertEquals("6901", read.getStringExtra("courseId"))
    }

    @Test
    fun resourceAndSurveyLinksOpenTheirScreens() {
        // links arrive from H5 and Taro pages over a screen of the app
        d.start(Intent(d.app, AppCompatActivity::class.java))
        d.open("saas://saas/app/toResource?url=${BackendServer.baseUrl()}/media/lecture-8801.pdf&name=安全规程讲义.pdf&fileSize=2048", 0)
        val pdf = shadowOf(d.app).nextStartedActivity
        assertEquals("com.draremex.saas.course.activity.PdfActivity", pdf.component!!.className)
        d.open("saas://saas/app/toQuestion?id=6601", 0)
        assertTrue(shadowOf(d.app).nextStartedActivity.getStringExtra("URL")!!.endsWith("/train/survey/6601"))
    }
}
