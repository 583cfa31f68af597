package com.draremex.saas.core.compat

import android.content.Context
import android.provider.Settings

/** How the system navigation is set up: with gestures, or with the navigation bar. */
object GestureUtils {

    /**
     * [isGesture]: the system navigates by gestures (Settings.Secure "navigation_mode" 2);
     * [checkNavigation]: a gesture setup that still shows a bar to measure; the platform setting
     * has no such flag, so it is false.
     */
    class GestureBean(val isGesture: Boolean, val checkNavigation: Boolean)

    fun getGestureBean(context: Context): GestureBean {
        val mode = Settings.Secure.getInt(context.contentResolver, "navigation_mode", 0)
        return GestureBean(isGesture = mode == 2, checkNavigation = false)
    }
}
