/*
 * Supplies one process-wide ViewModelStore, created on first request, so view models kept in it
 * outlive any single activity or fragment.
 */
package com.draremex.saas.core.base.ext

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal object ApplicationStoreOwner : ViewModelStoreOwner {

    private val realStore: ViewModelStore by lazy { ViewModelStore() }

    override fun getViewModelStore(): ViewModelStore {
        return realStore
    }
}
