package com.draremex.saas.course

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.course.CourseSession.open
import com.draremex.saas.course.CourseSession.tap
import com.draremex.saas.course.activity.LoadImageWebViewActivity
import com.jalroria.aqm.app.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Course job 7 (JOBS.md "course"): cast the video to a TV, as 13800000001. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp", shadows = [DeviceAudioManager::class])
class CourseCastJobTest {

    @Test
    fun castSearchFindsNoDeviceHereAndItsHelpPageOpens() {
        val d = CourseSession.start()
        d.open("saas://saas/app/videoPlay?courseId=9101", 2000)!!.findViewById<View>(R.id.ivMore).performClick()
        d.run(1000)
        d.tap("投屏", 1000)
        // the cast sheet over the player searches (spinner shown); the UPnP stand-in finds no device
        val sheet = AppDriver.windows().last { it.findViewById<View>(R.id.imv_dlna_tips) != null }
        val list = sheet.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.imv_status).visibility)
        assertEquals(0, list.adapter!!.itemCount)
        // after 5 minutes with no device the sheet lists its empty placeholder row
        d.run(300_000)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("", list.getChildAt(0).findViewById<TextView>(R.id.txt_dlna_device).text.toString())

        sheet.findViewById<View>(R.id.imv_tips).performClick()
        val help = d.runUntil(LoadImageWebViewActivity::class.java, 2000)
        assertTrue("reached $help", help is LoadImageWebViewActivity)
        val url = shadowOf(help!!.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertEquals("file:///android_asset/dlna_use_introduction.html", url)
        d.app.assets.open(url.substringAfter("android_asset/")).close()
    }
}
