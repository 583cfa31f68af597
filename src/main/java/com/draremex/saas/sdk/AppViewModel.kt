/*
 * Holds one process-wide ViewModelStore, so view models fetched through getAppLevelViewModel are
 * shared by every caller. createStore must run before any lookup, because the store is lateinit
 * and reading it earlier throws.
 */
package com.draremex.saas.sdk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 应用全局可用ViewModel
 */
object AppViewModel : ViewModelStoreOwner {
    private lateinit var mAppViewModelStore: ViewModelStore

    fun createStore() {
        mAppViewModelStore = ViewModelStore()
    }

    fun <T : ViewModel> getAppLevelViewModel(clazz: Class<T>): T {
        return ViewModelProvider(this).get(clazz)
    }

    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }
}
