package com.draremex.saas.course

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.draremex.saas.course.CourseSession.open
import com.draremex.saas.course.CourseSession.tap
import com.draremex.saas.course.CourseSession.texts
import com.draremex.saas.course.activity.CourseActivity
import com.draremex.saas.course.activity.MeetInfoActivity
import com.draremex.saas.course.bean.SummaryBean
import com.draremex.saas.course.courseai.AiZYContentAdapter
import com.draremex.saas.course.courseai.AiHaveCommitDialog
import com.draremex.saas.course.courseai.AiPleaseCommitDialog
import com.jalroria.aqm.app.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The course AI assistant and subtitles (JOBS.md "course" 8), as 13800000001 on course 9101. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp", shadows = [DeviceAudioManager::class, DeviceAudioTrack::class])
class CourseAiJobsTest {
    private lateinit var d: AppDriver

    @Before
    fun start() {
        d = CourseSession.start()
    }

    @Test
    fun theSubtitlesFollowThePlayerAndTheAiTabShowsTheSummary() {
        val page = d.open("saas://saas/app/videoPlay?courseId=9101", 4000) as CourseActivity
        val switch = page.findViewById<View>(R.id.ivAiSwitch)
        assertTrue(switch.isShown)
        switch.performClick()
        val cue = page.findViewById<TextView>(R.id.tvAiZM)
        // the stand-in's VTT arrives on FileDownloader's own threads, in real time
        val until = System.currentTimeMillis() + 20_000
        while (page._viewModel.getSubTitlePathLiveData().value == null && System.currentTimeMillis() < until) {
            Thread.sleep(50)
            d.run(0)
        }
        // played from the start (the audio output in step with the clock: DeviceAudioTrack), the cues of
        // the stand-in's VTT follow one another as the player reports its position
        page._player!!.seek(0)
        val seen = mutableListOf<String>()
        repeat(48) {
            d.run(250)
            cue.text.toString().takeIf { it.isNotEmpty() && it != seen.lastOrNull() }?.let { seen += it }
        }
        assertEquals(listOf("欢迎学习煤矿安全规程", "入井前必须检查矿灯和自救器", "严禁携带烟火入井"), seen)
        assertTrue(cue.isShown)

        d.tap("AI助手")
        assertTrue(texts().containsAll(listOf("一、规程的适用范围", "1. 井工煤矿与露天煤矿", "展开摘要")))
        // the summary's rating (the player's own subtitle rating has the same ids)
        val summary = AppDriver.windows().firstNotNullOf { CourseSession.find(it) { v -> v.id == R.id.allContent } }.parent as View
        summary.findViewById<View>(R.id.veryGood).performClick()
        d.run(2000)
        assertTrue(texts().contains("特别棒"))
        val rating = BackendServer.data("course").getAsJsonArray("aiComments").single().asJsonObject
        assertEquals(listOf(2, 3), listOf(rating["commentType"].asInt, rating["score"].asInt))
    }

    @Test
    fun theRatingDialogsCloseWhenTheirScreenIsRecreated() {
        val host = Robolectric.buildActivity(MeetInfoActivity::class.java).setup()
        val fm = host.get().supportFragmentManager
        AiHaveCommitDialog { }.show(fm, "AiHaveCommitDialog")
        AiPleaseCommitDialog(1, { }, { }).show(fm, "AiPleaseCommitDialog")
        d.run(500)
        assertTrue(fm.findFragmentByTag("AiHaveCommitDialog") != null && fm.findFragmentByTag("AiPleaseCommitDialog") != null)
        host.recreate()
        d.run(500)
        // the recreated copies have no callbacks: they are not left showing with dead buttons
        assertNull(host.get().supportFragmentManager.findFragmentByTag("AiHaveCommitDialog"))
        assertNull(host.get().supportFragmentManager.findFragmentByTag("AiPleaseCommitDialog"))
    }

    @Test
    fun aSummaryPointWithoutSubPointsIsListed() {
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        page.setContentView(RecyclerView(page).apply {
            layoutManager = LinearLayoutManager(page)
            adapter = AiZYContentAdapter().apply { setList(listOf(SummaryBean().apply { abstractContent = "规程的适用范围" })) }
        })
        d.run(200)
        assertTrue(texts().contains("一、规程的适用范围"))
    }
}
