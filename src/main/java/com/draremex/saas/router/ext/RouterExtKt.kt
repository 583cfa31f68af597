/*
 * Helpers for router requests: choosing a coroutine scope and fetching a service by key.
 */
package com.draremex.saas.router.ext

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.core.UriRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

fun UriRequest.coroutineScope(): CoroutineScope {
    val context: Context = context
    // A lifecycle-owning context ties coroutines to its lifecycle; any other context falls back to
    // GlobalScope, which its lifecycle does not cancel.
    return if (context is LifecycleOwner) {
        context.lifecycleScope
    } else {
        GlobalScope
    }
}

inline fun <reified T> getRouteServiceImpl(key: String): T {
    return Router.getService(T::class.java, key)
}
