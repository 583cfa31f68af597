/*
 * Lets a component react to configuration changes; does nothing by default.
 */
package com.draremex.lib.live.base

import android.content.res.Configuration

/**
 * 横竖屏切换Element
 * */
interface IHXOrientationChangedElement {
    fun orientationChanged(newConfig: Configuration) {}
}
