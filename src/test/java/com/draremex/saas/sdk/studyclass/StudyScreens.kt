package com.draremex.saas.sdk.studyclass

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.draremex.saas.router.AppRouter
import com.jalroria.aqm.app.AppDriver
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Screens of the study jobs as a learner reaches them: routes opened through the app's router, taps on texts. */
internal object StudyScreens {
    /** Opens a route from the screen on top (or the app) and runs the app. */
    fun AppDriver.open(route: String, millis: Long = 3000) {
        AppRouter.open(current() ?: app, route)
        run(millis)
    }

    /** The texts shown by the top activity and the dialogs over it. */
    fun AppDriver.texts(): List<String> {
        val windows = AppDriver.windows()
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windows.drop(windows.indexOf(current()?.window?.decorView).coerceAtLeast(0)).forEach { walk(it) }
        return out
    }

    private fun AppDriver.click(text: String) {
        fun find(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text?.toString()?.trim() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v: View = AppDriver.windows().reversed().firstNotNullOfOrNull { find(it) } ?: throw AssertionError("no \"$text\" on screen: ${texts()}")
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
    }

    /** Taps the text (or its clickable parent) and runs the app: screens it starts are started. */
    fun AppDriver.tap(text: String, millis: Long = 2000) {
        click(text)
        run(millis)
    }

    /** Taps the text and returns the screen the tap starts (not started here), waiting up to 2 s. */
    fun AppDriver.press(text: String): Intent? {
        click(text)
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(5)
        }
        return null
    }
}
