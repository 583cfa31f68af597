package com.draremex.lib.live

import android.app.Activity
import android.view.TextureView
import android.widget.FrameLayout
import com.draremex.lib.live.base.OnPlayerListener
import com.draremex.lib.live.base.basebean.LineBean
import com.draremex.saas.course.protocol.PlayerFactoryManager
import com.jalroria.aqm.app.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The live class as the course player starts it (CourseProtocolImpLiveCC.execLive): the CC player of
 * PlayerFactoryManager, given the room's params and the two boxes of the screen. The CC service is a
 * host service (stubs/cclive): its login answers "not available", which ends the job here.
 */
@RunWith(RobolectricTestRunner::class)
class CCLivePlayerTest {
    private class Calls : OnPlayerListener {
        val fails = mutableListOf<Int>()
        override fun onInitFinished(definitionAndLineList: List<LineBean>?) {}
        override fun onInitFail(errCode: Int, errMsg: String) { fails += errCode }
        override fun onPlayStart() {}
        override fun onPlayStop() {}
        override fun onPlayPause() {}
        override fun onPlayResume() {}
        override fun onPlayComplete() {}
        override fun onPlayError(errCode: Int, msg: String) {}
        override fun onPosition(position: Long) {}
        override fun onBufferStart() {}
        override fun onBufferEnd() {}
        override fun onError(errCode: Int) {}
        override fun initSuccess() {}
    }

    private fun params(roomId: Any) = hashMapOf<String, Any>(
        "userId" to "A1B2C3", "username" to "张三", "type" to 2, "roomId" to roomId, "pwd" to "token-1")

    @Test
    fun liveClassBuildsItsViewsThenReportsTheLoginTheServiceRefuses() {
        val d = AppDriver()
        PlayerFactoryManager.init(d.app)
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val big = FrameLayout(screen)
        val small = FrameLayout(screen)
        val calls = Calls()

        PlayerFactoryManager().getPlayer("CC", false)!!.init(screen, params("R100"), big, small, calls)
        d.run(1000)
        assertTrue(small.getChildAt(0) is TextureView) // the video goes to the small box, the document to the big one
        assertEquals(1, big.childCount)
        assertEquals(listOf(2001), calls.fails)

        // a param of the wrong type: 199, nothing is built and no login is tried
        val bad = Calls()
        val box = FrameLayout(screen)
        PlayerFactoryManager().getPlayer("CC", false)!!.init(screen, params(100), box, box, bad)
        d.run(1000)
        assertEquals(listOf(199), bad.fails)
        assertEquals(0, box.childCount)
    }
}
