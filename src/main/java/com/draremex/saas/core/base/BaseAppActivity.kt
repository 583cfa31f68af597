/*
 * Gives activities a lazily built loading indicator, throttled click routing and LiveData
 * observers that skip null values. The indicator is created through getDefaultLoadingIndicator on
 * the first show and then reused, and both show and hide run via runOnMainThread. Views registered
 * with the setOnClickListener extension send their clicks into onClick, which subclasses override.
 */
package com.draremex.saas.core.base

import android.view.View
import androidx.lifecycle.LiveData
import com.draremex.foundation.base.BaseActivity
import com.draremex.foundation.base.BaseViewModel
import com.draremex.foundation.ext.runOnMainThread
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.utils.ILoadingView
import com.draremex.saas.core.newFeature.refresh.loading.DefaultLoadingDialog

abstract class BaseAppActivity<VM : BaseViewModel> : BaseActivity<VM>(), ILoadingView, View.OnClickListener {

    open var mLoadingDialog: ILoadingView? = null

    // Click handler shared by views registered through setOnClickListener; forwards to onClick
    open val clickListener: (View?) -> Unit by lazy { { onClick(it) } }

    /**
     * Subclasses may preassign mLoadingDialog to supply their own indicator; otherwise the default
     * is created once here.
     */
    override fun showLoadingIndicator(canCancel: Boolean) {
        runOnMainThread {
            if (mLoadingDialog == null) {
                mLoadingDialog = getDefaultLoadingIndicator()
            }
            mLoadingDialog?.showLoadingIndicator(canCancel)
        }
    }

    fun showLoadingIndicator() {
        showLoadingIndicator(true)
    }

    open fun getDefaultLoadingIndicator(): DefaultLoadingDialog = DefaultLoadingDialog(this)

    override fun hideLoadingIndicator() {
        runOnMainThread {
            mLoadingDialog?.hideLoadingIndicator()
        }
    }


    override fun onClick(v: View?) {}

    /**
     * Null receivers are ignored; each view shares clickListener through throttleClick with 300.
     */
    open fun View?.setOnClickListener() {
        this?.let {
            it.throttleClick(300, clickListener)
        }
    }

    fun <D> bind(value: LiveData<D>, observer: (D) -> Unit) {
        value.observe(this) {
            if (it != null) {
                observer.invoke(it)
            }
        }
    }

    /**
     * Each source is observed with this activity as owner, and null emissions from any of them are
     * skipped.
     */
    fun <D> bind(vararg values: LiveData<D>, observer: (D) -> Unit) {
        values.forEach { value ->
            value.observe(this) {
                if (it != null) {
                    observer.invoke(it)
                }
            }
        }
    }

    /**
     * Without a callback the registered observer ignores every value.
     */
    fun <T> LiveData<T>.observe(value: ((T) -> Unit)? = null) {
        this.observe(this@BaseAppActivity) {
            if (value != null && it != null) {
                value.invoke(it)
            }
        }
    }

    fun <V : View> viewScope(view: V, block: V.() -> Unit) = view.block()

}
