/*
 * Small helpers for calls that must not throw, for delayed execution and for casts. safe prints
 * any Throwable instead of rethrowing it. The value-taking form then returns the fallback.
 */
package com.draremex.saas.core.base.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

inline fun <I> safe(value: I, action: () -> I): I {
    return try {
        action.invoke()
    } catch (e: Throwable) {
        e.printStackTrace()
        value
    }
}

inline fun safe(action: () -> Unit) {
    try {
        action.invoke()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

/**
 * 延迟后运行
 */
inline fun delayRun(delay: Long, scope: CoroutineScope? = null, context: CoroutineContext = Dispatchers.Main, crossinline action: () -> Unit): Job? = if (delay != 0L) {
    (scope ?: GlobalScope).launch(context) {
        delay(delay)
        action()
    }
} else {
    action()
    null
}

/**
 * The reified check returns the receiver or null. For example, 5.take<Int>() gives 5, and
 * "a".take<Int>() gives null.
 */
inline fun <reified T> Any?.take(): T? {
    return if (this is T) this else null
}
