package com.draremex.saas.course

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.widget.TextView
import backend.BackendServer
import com.draremex.saas.course.CourseSession.open
import com.draremex.saas.course.CourseSession.tap
import com.draremex.saas.course.CourseSession.texts
import com.draremex.saas.core.base.ext.showAllowStateLoss
import com.draremex.lib.live.base.message.IChatMsg
import com.draremex.saas.course.activity.CourseActivity
import com.draremex.saas.course.activity.CourseActivityChatListener
import com.draremex.saas.course.activity.MeetInfoActivity
import com.draremex.saas.course.activity.MeetPlaybackChooseDialog
import com.draremex.saas.course.activity.VideoActivity
import com.draremex.saas.course.bean.PlaybackInfoVo
import com.draremex.saas.course.download.coursedownload.CourseDownloadListActivity
import com.draremex.saas.course.download.downloadzl.ZLListUnderMkdirActivity
import com.draremex.saas.course.fragment.WebBottomSheet
import com.jalroria.aqm.app.AppDriver
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/**
 * The course player's jobs (JOBS.md "course" 1, 5) and the handout and teaching-aid lists (JOBS.md "course/download" 4, 5), as
 * 13800000001; a clip plays in step with the clock, as on a device (DeviceAudioTrack).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp", shadows = [DeviceAudioManager::class, DeviceAudioTrack::class])
class CourseJobsTest {
    private lateinit var d: AppDriver

    @Before
    fun start() {
        d = CourseSession.start()
    }

    private fun course(id: Long = 9101) = d.open("saas://saas/app/videoPlay?courseId=$id", 3000) as CourseActivity

    @Test
    fun aRecordedCourseOpensByItsLinkAndPlays() {
        val page = course()
        assertTrue(page._player!!.isPlaying())
        assertFalse(page.findViewById<View>(R.id.llPlayNext).isShown) // no end layer over the playing video
        assertTrue(texts().containsAll(listOf("煤矿安全规程解读", "逐条讲解煤矿安全规程的要点与常见违章。", "安全规程讲义.pdf")))
        // a bare URL plays in VideoActivity, its time following the clip (10 s)
        val url = URLEncoder.encode(BackendServer.baseUrl() + "/media/course-9101.wav", "UTF-8")
        val video = d.open("saas://saas/app/videoPlay?url=$url", 4000) as VideoActivity
        val time = listOf(R.id.tvProgressTime, R.id.tvTotalTime).joinToString("/") { video.findViewById<TextView>(it).text }
        assertTrue(time, time.matches(Regex("00:0[1-9]/00:10")))
        // the video course link (RPC.VIDEO_DETAIL) opens the course too
        assertTrue(d.open("saas://saas/VideoCourse?courseId=9101") is CourseActivity)
    }

    @Test
    fun aCourseIsFavouritedAndUnfavourited() {
        course()
        d.tap("收藏")
        assertTrue(texts().contains("已收藏"))
        assertEquals(9101L, BackendServer.data("course").getAsJsonArray("collections")[0].asJsonObject["elementId"].asLong)
        d.tap("已收藏")
        assertTrue(texts().contains("收藏"))
        assertEquals(0, BackendServer.data("course").getAsJsonArray("collections").size())
    }

    @Test
    fun aModulesHandoutsAreListedAndChosenForABatchDownload() {
        assertTrue(d.open("/app/jyList?moduleId=3401&planId=3301") is CourseDownloadListActivity)
        assertTrue(texts().containsAll(listOf("安全规程讲义.pdf", "2.00K")))
        d.tap("批量下载")
        d.tap("安全规程讲义.pdf")
        assertTrue(texts().contains("已选择 1 个文件，共 2.00K"))
    }

    @Test
    fun aTeachingAidFoldersFilesAreListedAndChosenForDownload() {
        assertTrue(d.open("saas://saas/app/teachingAidFolderDetail?folderId=5601&folderName=${URLEncoder.encode("通风资料", "UTF-8")}") is ZLListUnderMkdirActivity)
        assertTrue(texts().containsAll(listOf("通风资料", "通风系统图.pdf", "瓦斯检查表.zip")))
        d.tap("批量下载")
        d.tap("瓦斯检查表.zip")
        assertTrue(texts().contains("已选择 1 个文件，共 512B"))
    }

    @Test
    fun theMeetingReplayChooserClosesWhenItsScreenIsRecreated() {
        val host = Robolectric.buildActivity(MeetInfoActivity::class.java).setup()
        val replays = listOf(PlaybackInfoVo("第一场", 0, "https://example.com/1"), PlaybackInfoVo("第二场", 0, "https://example.com/2"))
        MeetPlaybackChooseDialog(replays).showAllowStateLoss(host.get().supportFragmentManager, "MeetPlaybackChooseDialog")
        d.run(500)
        assertTrue(host.get().supportFragmentManager.findFragmentByTag("MeetPlaybackChooseDialog") != null)
        host.recreate()
        d.run(500)
        assertNull(host.get().supportFragmentManager.findFragmentByTag("MeetPlaybackChooseDialog"))
    }

    @Test
    fun aLinkOpenedFromTheLiveChatClosesWhenItsScreenIsRecreated() {
        val page = d.open("saas://saas/app/livePlay?courseId=9201", 4000) as CourseActivity
        // the live service delivers a teacher's message with a link, as the CC player does
        CourseActivityChatListener(page).onReceived(object : IChatMsg {
            override val UID = "t1"
            override val type = IChatMsg.NORMAL
            override val role = IChatMsg.ADMIN
            override val name = "王老师"
            override val content = "讲义见 https://example.com/doc"
            override var isShowFlowerAnim = false
            override val time = 1L
        })
        d.run(500)
        val text = AppDriver.windows().firstNotNullOf { CourseSession.find(it) { v -> v is TextView && v.text.toString() == "讲义见 https://example.com/doc" } } as TextView
        (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).single().onClick(text) // the link is tapped
        d.run(500)
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        assertTrue(all(page.supportFragmentManager).any { it is WebBottomSheet })
        val screen = ReflectionHelpers.getField<List<ActivityController<out Activity>>>(d, "stack").last { it.get() == page }
        screen.recreate()
        d.run(1000)
        assertTrue(all((screen.get() as CourseActivity).supportFragmentManager).none { it is WebBottomSheet })
    }
}
