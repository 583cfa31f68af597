package com.draremex.saas.sdk

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.draremex.saas.router.AppRouter
import com.jalroria.aqm.app.AppDriver
import com.jalroria.aqm.app.Session

/** A started app with a user logged in, the way the app gets there. */
object SdkSession {
    /** Opens a route through the app's router from the screen on top, as a screen of the app does, and runs the app. */
    fun AppDriver.open(route: String, millis: Long = 3000): Activity? {
        AppRouter.open(current() ?: app, route)
        run(millis)
        return current()
    }

    /**
     * Started from the launcher and logged in (Session.login): LoginActivity, a screen of the app's task,
     * is on top to open routes from (these jobs open their routes from whichever screen links to them).
     */
    fun screen(mobile: String = "13800000001", pwd: String = "Aqm12345"): AppDriver = Session.login(mobile, pwd)

    fun texts(): List<String> = AppDriver.visibleTexts()

    /** Taps the shown text, as a finger does: the tap goes to the first clickable view holding it. */
    fun AppDriver.tap(text: String, millis: Long = 1000) {
        var v: View? = AppDriver.windows().reversed().firstNotNullOfOrNull { find(it, text) }
            ?: throw AssertionError("no \"$text\" on screen: ${texts()}")
        while (v != null && !v.isClickable) v = v.parent as? View
        checkNotNull(v) { "nothing clickable holds \"$text\"" }.performClick()
        run(millis)
    }

    private fun find(v: View, text: String): View? {
        if (!v.isShown) return null
        if (v is TextView && v.text?.toString()?.trim() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }
}
