package com.draremex.saas.sdk.home

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalroria.aqm.app.AppDriver
import com.jalroria.aqm.app.Session
import com.liulishuo.filedownloader.services.FileDownloadService
import org.robolectric.Shadows.shadowOf

/**
 * The home shell as a logged-in user reaches it (13800000001 in 示范煤业集团): Session's login, then
 * HomeActivity as HomeActivity.startAction starts it, run until its tabs and feed are loaded.
 */
internal object HomeSession {
    fun open(d: AppDriver = Session.login()): Pair<AppDriver, HomeActivity> {
        // the user allowed the camera before (scan, face): no system prompt comes up
        shadowOf(d.app).grantPermissions(Manifest.permission.CAMERA)
        // FileDownloader (the course player's downloader) binds its service once set up: the service
        // runs as the system would run it (the library's manifest declares it)
        d.startService(Intent(d.app, FileDownloadService.SeparateProcessService::class.java))
        val home = d.start(Intent(d.app, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) as HomeActivity
        d.run(2500)
        return d to home
    }

    fun texts(): List<String> = AppDriver.visibleTexts()

    /** Selects a bottom tab as a tap on it does. */
    fun HomeActivity.tab(id: Int, d: AppDriver) {
        findViewById<BottomNavigationView>(com.draremex.saas.sdk.R.id.navigation_bottom).selectedItemId = id
        d.run(2000)
    }

    /** Taps the topmost shown view whose text is [text] (or its clickable parent) and runs the app. */
    fun AppDriver.tap(text: String, millis: Long = 1500) {
        val hit = AppDriver.windows().reversed().firstNotNullOfOrNull { find(it) { v -> v is TextView && v.text?.toString()?.trim() == text } }
            ?: throw AssertionError("no \"$text\" on screen: ${texts()}")
        var v: View = hit
        while (!v.isClickable && v.parent is View) v = v.parent as View
        (if (v.isClickable) v else hit).performClick()
        run(millis)
    }

    /** Taps the shown view with this id in the topmost window that has one. */
    fun AppDriver.tapId(id: Int, millis: Long = 1500) {
        val hit = AppDriver.windows().reversed().firstNotNullOfOrNull { find(it) { v -> v.id == id } }
            ?: throw AssertionError("no view ${app.resources.getResourceEntryName(id)} on screen: ${texts()}")
        hit.performClick()
        run(millis)
    }

    fun find(v: View, p: (View) -> Boolean): View? {
        if (!v.isShown) return null
        if (p(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), p)?.let { return it }
        return null
    }
}
