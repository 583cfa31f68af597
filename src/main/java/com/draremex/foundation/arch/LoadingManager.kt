package com.draremex.foundation.arch

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * One loading dialog per screen, made by the factory on first show and dropped when the lifecycle
 * is destroyed (LoadingManager_LifecycleAdapter forwards ON_DESTROY). Before init nothing shows.
 */
class LoadingManager : LifecycleObserver {

    private var context: Context? = null
    private var factory: AbsLoadingDialog.Factory? = null
    private var dialog: AbsLoadingDialog? = null

    fun init(context: Context, lifecycle: Lifecycle, factory: AbsLoadingDialog.Factory) {
        this.context = context
        this.factory = factory
        lifecycle.addObserver(this)
    }

    fun showLoading(message: String? = null) {
        val context = context ?: return
        val dialog = dialog ?: factory?.createDialog(context)?.also { dialog = it } ?: return
        dialog.showMessage(message)
    }

    fun dismissLoading() {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }

    @Suppress("DEPRECATION")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        dismissLoading()
        dialog = null
        context = null
    }
}
