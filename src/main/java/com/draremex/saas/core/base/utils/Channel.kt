/*
 * Reads the flavor string resource as the channel and branches on it: channel runs the matching
 * callback, getChannelText gives a display name, and isNCME tests one value. A failed lookup
 * yields null, which channel treats like spt.
 */
package com.draremex.saas.core.base.utils

import com.blankj.utilcode.util.Utils
import com.draremex.foundation.Foundation
import com.draremex.saas.core.R

// 渠道
inline fun <T> channel(noinline doSpt: (() -> T)? = null, noinline doAqm: (() -> T)? = null,
                       noinline doNcme: (() -> T)? = null,
                       noinline doMind: (() -> T)? = null): T? {
    // An unknown or null channel runs doSpt, and a null callback for the chosen branch gives null.
    return when (getChannel()) {
        "spt" -> doSpt?.invoke()
        "aqm" -> doAqm?.invoke()
        "ncme" -> doNcme?.invoke()
        "mental" -> doMind?.invoke()
        else -> doSpt?.invoke()
    }
}

// 获取渠道
fun getChannel(): String? {
    return try {
        Utils.getApp().getResources().getString(R.string.flavor)
    } catch (e: Exception) {
        null
    }
}

// 获取渠道名称
fun getChannelText(): String? {
    return when {
        getChannel() == "spt" -> {
            "数培通"
        }
        getChannel() == "aqm" -> {
            "安全猫"
        }
        else -> {
            Foundation.appContext.resources.getString(R.string.app_name)
        }
    }
}

/**
 * 是否是 ncme 渠道
 */
fun isNCME(): Boolean {
    return getChannel() == "ncme"
}
