package com.draremex.saas.media

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.widget.TextView
import com.draremex.saas.core.module.IModuleAudioService
import com.draremex.saas.media.audio.page.AudioActivity
import com.draremex.saas.media.audio.page.AudioSpeedDialog
import com.draremex.saas.media.audio.util.AudioPlayUtil
import com.draremex.saas.qa.activity.QaListActivity
import com.draremex.saas.router.AppRouter
import com.draremex.saas.user.login.activity.LoginActivity
import com.jalroria.aqm.app.AppDriver
import com.jalroria.aqm.app.Session
import com.jalroria.aqm.app.SplashActivity
import com.sankuai.waimai.router.Router
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.util.ReflectionHelpers

/**
 * media/audio jobs 1 and 2 and the player's rules, through saas://saas/app/audioPlay (AudioUriHandler
 * -> AudioActivity, AudioPlayService) against the backend stand-in, after the app's start and a
 * password login on the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class AudioJobsTest {
    private lateinit var d: AppDriver

    @Before
    fun setUp() {
        // the stand-in's audio files are tones of the courses' length (10 s)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10_000, 0) }
        d = Session.start()
        (d.current() as LoginActivity).binding.loginPwd.run {
            if (!root.isShown) (d.current() as LoginActivity).binding.loginSms.tvSwitchMethod.tap()
            etPhone.setText("13800000001")
            etPassword.setText("Aqm12345")
            if (!cbAgreement.isSelected) cbAgreement.tap()
            btnLogin.tap()
        }
        d.run(1500)
    }

    /** The player lives in objects of the process: closed as logging out does (AudioModuleServiceImpl). */
    @After
    fun tearDown() {
        AudioPlayUtil.release()
        d.run(100)
    }

    private fun playing() = assertTrue("service ${AudioPlayUtil.isServiceRunning()} at ${AudioPlayUtil.currentPos()} of ${AudioPlayUtil.duration()}", AudioPlayUtil.isPlaying())

    private fun id(name: String) = d.app.resources.getIdentifier(name, "id", d.app.packageName)
    private fun Activity.v(name: String): View = findViewById(id(name))
    private fun Activity.text(name: String) = (v(name) as TextView).text.toString()
    private fun View.tap() = assertTrue(performClick())

    private fun tapText(text: String) {
        fun find(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v = AppDriver.windows().asReversed().firstNotNullOfOrNull { find(it) }
            ?: throw AssertionError("no $text in ${AppDriver.visibleTexts()}")
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.tap()
        d.run(300)
    }

    private fun openAudio(from: android.content.Context, query: String): AudioActivity {
        AppRouter.open(from, "saas://saas/app/audioPlay?$query")
        val audio = d.runUntil(AudioActivity::class.java, 3000) as AudioActivity
        d.run(300)
        return audio
    }

    // media/audio 1
    @Test
    fun audioCoursePlaysInTheServiceWithItsDocument() {
        val audio = openAudio(d.app, "courseId=9301")
        assertEquals("入井安全须知（音频）", audio.text("tvAudioMusicName"))
        assertTrue(AudioPlayUtil.isServiceRunning())
        playing()
        d.run(2000)
        assertNotEquals("00:00", audio.text("tvCurrentPos")) // the time goes on with the player
        audio.v("btnTabDoc").tap()
        d.run(300)
        assertTrue(audio.text("tvPureDoc").startsWith("一、入井前必须佩戴安全帽"))
    }

    // media/audio 2
    @Test
    fun leavingThePlayerKeepsAFloatingPlayerThatAnotherModuleStops() {
        val audio = openAudio(d.current()!!, "courseId=9301")
        audio.v("ivBack").tap()
        d.run(300)
        // a screen opened afterwards (Mine -> 问答) gets the float with its title and taps
        val host = d.start(Intent(d.app, QaListActivity::class.java))
        d.run(300)
        assertTrue(d.current() is QaListActivity)
        assertEquals("入井安全须知（音频）", host.text("tvFloatName"))
        assertTrue(AudioPlayUtil.isServiceRunning())
        val wasPlaying = AudioPlayUtil.isPlaying()
        host.v("btnPlay").tap() // the float's play/pause
        d.run(100)
        assertEquals(!wasPlaying, AudioPlayUtil.isPlaying())
        // the splash screen (a shared link opens it) has no float
        assertNull(d.start(Intent(d.app, SplashActivity::class.java))!!.findViewById(id("tvFloatName")))
        // a live class starting asks the audio module to stop
        Router.getService(IModuleAudioService::class.java, "key.module-audio").stopOtherAudio()
        d.run(300)
        assertFalse(AudioPlayUtil.isServiceRunning())
        assertNull(host.findViewById(id("tvFloatName")))
        // and audio opened afterwards plays again
        openAudio(host, "courseId=9302")
        playing()
    }

    // rules: a plan stage's list opens at the course asked for; next/previous stop at the ends; a
    // speed holds for its course only; the document tab shows only for courses with a lecture
    @Test
    fun planListNextPreviousSpeedAndDocumentTab() {
        val audio = openAudio(d.app, "courseId=9302&trainingPlanId=8601&trainingPlanStageId=86011")
        assertEquals("自救器使用要点（音频）", audio.text("tvAudioMusicName"))
        assertTrue(audio.v("btnLast").isEnabled && audio.v("btnNext").isEnabled)
        assertFalse(audio.v("btnTabDoc").isShown)

        audio.v("btnPlaySpeed").tap()
        d.run(100)
        tapText("1.5x")
        assertEquals("1.5x", audio.text("tvSpeed"))
        assertEquals(1.5f, AudioPlayUtil.getSpeed())

        audio.v("btnNext").tap()
        d.run(300)
        assertEquals("通风与瓦斯（音频）", audio.text("tvAudioMusicName"))
        assertEquals("倍速", audio.text("tvSpeed"))
        assertFalse(audio.v("btnNext").isEnabled)
        assertTrue(audio.v("btnTabDoc").isShown)
        AudioPlayUtil.switchNext() // at the end: stays
        d.run(100)
        assertEquals("通风与瓦斯（音频）", audio.text("tvAudioMusicName"))

        audio.v("btnPlayList").tap()
        d.run(300)
        tapText("入井安全须知（音频）")
        assertEquals("入井安全须知（音频）", audio.text("tvAudioMusicName"))
        assertFalse(audio.v("btnLast").isEnabled)
        playing()
    }

    // the speed choice showing when the player's screen is recreated (rotation) does not crash it and is closed
    @Test
    fun theSpeedChoiceShowingWhenThePlayerIsRecreatedIsClosed() {
        val audio = openAudio(d.app, "courseId=9301")
        audio.v("btnPlaySpeed").tap()
        d.run(100)
        assertTrue(AppDriver.visibleTexts().toString(), AppDriver.visibleTexts().contains("1.5x"))
        val screen = ReflectionHelpers.getField<List<ActivityController<out Activity>>>(d, "stack").last { it.get() == audio }
        screen.recreate()
        d.run(300)
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        assertTrue(all((screen.get() as AudioActivity).supportFragmentManager).none { it is AudioSpeedDialog })
    }
}
