package com.draremex.lib.player

import android.app.Activity
import android.widget.FrameLayout
import backend.BackendServer
import com.draremex.lib.live.base.OnPlayerListener
import com.draremex.lib.live.base.basebean.LineBean
import com.draremex.lib.player.exo.PlayerImpExo
import com.draremex.saas.course.protocol.PlayerFactoryManager
import com.jalroria.aqm.app.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioManager

/**
 * A course video as VideoActivity plays it: the VIDEO player of PlayerFactoryManager (ExoPlayer here)
 * given the URL and the screen's box, started once it reports initSuccess. The media comes from the
 * backend stand-in's media host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayerImpExoTest.PlatformAudioParameters::class])
class PlayerImpExoTest {
    /** The platform takes a single "key=value" without the ';' Robolectric's AudioManager insists on. */
    @Implements(android.media.AudioManager::class)
    class PlatformAudioParameters : ShadowAudioManager() {
        @Implementation
        override fun setParameters(keyValuePairs: String) {
            super.setParameters(if (keyValuePairs.endsWith(";")) keyValuePairs else "$keyValuePairs;")
        }
    }

    private class Calls : OnPlayerListener {
        val events = mutableListOf<String>()
        override fun onInitFinished(definitionAndLineList: List<LineBean>?) {}
        override fun onInitFail(errCode: Int, errMsg: String) { events += "fail $errCode" }
        override fun onPlayStart() { events += "start" }
        override fun onPlayStop() {}
        override fun onPlayPause() { events += "pause" }
        override fun onPlayResume() { events += "resume" }
        override fun onPlayComplete() { events += "complete" }
        override fun onPlayError(errCode: Int, msg: String) { events += "playError $errCode" }
        override fun onPosition(position: Long) {}
        override fun onBufferStart() {}
        override fun onBufferEnd() {}
        override fun onError(errCode: Int) { events += "error $errCode" }
        override fun initSuccess() { events += "init" }
    }

    @Test
    fun courseVideoPlaysFromTheMediaHostAndAMissingFileIsAnError() {
        val d = AppDriver()
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val box = FrameLayout(screen)
        val calls = Calls()
        val player = PlayerFactoryManager().getPlayer("VIDEO", false)!!
        assertTrue(player is PlayerImpExo)
        player.init(screen, hashMapOf("url" to BackendServer.baseUrl() + "/media/course-9101.wav"), box, null, calls)
        player.start()
        d.run(3000)
        // the 10 s tone of course 9101 (no decoder here, so it runs on the player's own clock)
        assertEquals(listOf("init", "start", "complete"), calls.events)
        assertEquals(10L, player.getDuration())
        player.release()
        assertEquals(0, box.childCount)

        val missing = Calls()
        val other = PlayerFactoryManager().getPlayer("VIDEO", false)!!
        other.init(screen, hashMapOf("url" to BackendServer.baseUrl() + "/media/course-1.wav"), box, null, missing)
        other.start()
        d.run(5000)
        assertEquals(listOf("init", "error 1001"), missing.events) // the host answered 404
        other.release()

        val empty = Calls()
        PlayerFactoryManager().getPlayer("VIDEO", false)!!.init(screen, hashMapOf("url" to ""), box, null, empty)
        assertEquals(listOf("fail 1010"), empty.events)
    }
}
