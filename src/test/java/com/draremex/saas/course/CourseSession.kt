package com.draremex.saas.course

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.draremex.saas.router.AppRouter
import com.jalroria.aqm.app.AppDriver
import com.jalroria.aqm.app.Session
import com.liulishuo.filedownloader.services.FileDownloadService
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The app as the course jobs find it: started from its launcher and logged in as 13800000001 in its
 * default tenant (Session.login), on Wi-Fi.
 */
internal object CourseSession {
    const val UID = 200001L
    const val TENANT = 100000022023L

    fun start(): AppDriver {
        val d = Session.login()
        onWifi(d)
        // FileDownloader (the subtitles' downloader) binds its service as soon as it is set up: the
        // service runs as the system would run it, so binding connects
        d.startService(Intent(d.app, FileDownloadService.SeparateProcessService::class.java))
        d.run(1600)
        return d
    }

    /** The device is on Wi-Fi with internet (the player checks before it plays). */
    private fun onWifi(d: AppDriver) {
        val cm = d.app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Opens a route through the app's router, as a screen of the app does, and runs the app. */
    fun AppDriver.open(route: String, millis: Long = 3000): Activity? {
        AppRouter.open(current() ?: app, route)
        run(millis)
        return current()
    }

    fun texts(): List<String> = AppDriver.visibleTexts()

    /** Taps the topmost shown view whose text is [text] (or its clickable parent) and runs the app. */
    fun AppDriver.tap(text: String, millis: Long = 2000) {
        val hit = AppDriver.windows().reversed().firstNotNullOfOrNull { find(it) { v -> v is TextView && v.text?.toString()?.trim() == text } }
            ?: throw AssertionError("no \"$text\" on screen: ${texts()}")
        var v: View = hit
        while (!v.isClickable && v.parent is View) v = v.parent as View
        (if (v.isClickable) v else hit).performClick()
        run(millis)
    }

    fun find(v: View, p: (View) -> Boolean): View? {
        if (!v.isShown) return null
        if (p(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), p)?.let { return it }
        return null
    }
}
