/*
 * Creates a LoadingManager whose factory produces DefaultLoadingDialog instances with chosen
 * cancel behaviour. It also shows or hides a loading indicator on a BaseActivity, either through a
 * given manager or through the activity's own methods.
 */
package com.draremex.saas.core.ui.dialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.draremex.foundation.R
import com.draremex.foundation.arch.AbsLoadingDialog
import com.draremex.foundation.arch.DefaultLoadingDialog
import com.draremex.foundation.arch.LoadingManager
import com.draremex.foundation.base.BaseActivity
import com.draremex.foundation.base.BaseViewModel

/**
 * The factory applies the cancelable and canceledOnTouchOutside values captured here to every
 * dialog it creates. Both default to true.
 */
fun createLoadingManager(context: Context, lifecycle: Lifecycle, cancelable:Boolean = true, canceledOnTouchOutside:Boolean = true) = LoadingManager().apply {
    init(context, lifecycle, object : AbsLoadingDialog.Factory {
        override fun createDialog(context: Context): AbsLoadingDialog =
            DefaultLoadingDialog(context, R.style.AppTheme_HxLoadingDialog).apply {
                this.setCancelable(cancelable)
                this.setCanceledOnTouchOutside(canceledOnTouchOutside)
            }
    })
}

/**
 * show loading indicator on Activity
 */
fun BaseActivity<out BaseViewModel>.showCustomLoading(lm:LoadingManager? = null, msg: String? = null) {
    // A null lm makes the elvis fall back to the activity's own showLoading. hideCustomLoading
    // falls back to hideLoading in the same way.
    lm?.showLoading(msg) ?: this.showLoading(msg)
}

/**
 * hide loading indicator on Activity
 */
fun BaseActivity<out BaseViewModel>.hideCustomLoading(lm:LoadingManager? = null) {
    lm?.dismissLoading() ?: this.hideLoading()
}
