package com.draremex.saas.exam

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.draremex.saas.exam.db.ExamDatabase
import com.draremex.saas.router.AppRouter
import com.jalroria.aqm.app.AppDriver
import com.jalroria.aqm.app.Session

/**
 * The app as the exam jobs find it: started from its launcher and logged in as 13800000001 in its
 * default tenant (Session.login).
 */
internal object ExamSession {
    const val UID = 200001L

    fun start(): AppDriver {
        val d = Session.login()
        // a new process does not find the answers an earlier test saved: the database instance is static
        Thread { ExamDatabase.getDb(d.app).clearAllTables() }.apply { start(); join() }
        // a device has been up for a while: ExamUriHandler drops taps within 1.5 s of uptime 0
        d.run(1600)
        return d
    }

    /** Closes every screen (they unregister from the app's event bus), as the end of the process would. */
    fun AppDriver.close() {
        while (true) {
            val a = current() ?: break
            a.finish()
            run(100)
        }
    }

    /** Opens a route through the app's router, as a screen of the app does, and runs the app. */
    fun AppDriver.open(route: String, millis: Long = 3000, params: Map<String, String>? = null): Activity? {
        AppRouter.open(current() ?: app, route, params)
        run(millis)
        return current()
    }

    /** The windows of the screen on top: its activity's and the dialogs over it (activities below stay attached). */
    fun AppDriver.screen(): List<View> {
        val all = AppDriver.windows()
        val top = current()?.window?.decorView
        val i = all.indexOf(top)
        return if (i < 0) all else all.subList(i, all.size)
    }

    /** The texts shown on the screen on top. */
    fun AppDriver.texts(): List<String> = screen().flatMap { w ->
        val out = mutableListOf<String>()
        fun collect(v: View) {
            if (!v.isShown) return
            if (v is TextView) v.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let { out.add(it) }
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(w)
        out
    }

    /** Taps the topmost shown view whose text is [text] (or its clickable parent), as a finger would, and runs the app. */
    fun AppDriver.tap(text: String, millis: Long = 2000) {
        val hit = screen().reversed().firstNotNullOfOrNull { find(it) { v -> v is TextView && v.text?.toString()?.trim() == text } }
            ?: throw AssertionError("no \"$text\" on screen: ${texts()}")
        var v: View = hit
        while (!v.isClickable && v.parent is View) v = v.parent as View
        (if (v.isClickable) v else hit).performClick()
        run(millis)
    }

    /** Taps the topmost shown view with this id and runs the app. */
    fun AppDriver.tapId(id: Int, millis: Long = 2000) {
        val hit = screen().reversed().firstNotNullOfOrNull { find(it) { v -> v.id == id } }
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
