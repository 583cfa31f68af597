/*
 * Gives fragments the same lazily built loading indicator and null-skipping LiveData observers as
 * the activity base, without click handling. Show and hide run via runOnMainThread. The first show
 * builds a DefaultLoadingDialog from requireContext, so it must happen while the fragment is
 * attached to a context.
 */
package com.draremex.saas.core.base

import android.view.View
import androidx.lifecycle.LiveData
import com.draremex.foundation.base.BaseFragment
import com.draremex.foundation.base.BaseViewModel
import com.draremex.foundation.ext.runOnMainThread
import com.draremex.saas.core.base.utils.ILoadingView
import com.draremex.saas.core.newFeature.refresh.loading.DefaultLoadingDialog

abstract class BaseAppFragment<VM : BaseViewModel> : BaseFragment<VM>(), ILoadingView {

    open var mLoadingDialog: ILoadingView? = null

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

    /**
     * Returns any existing mLoadingDialog before building a default, so a preassigned indicator is
     * kept.
     */
    open fun getDefaultLoadingIndicator(): ILoadingView {
        return mLoadingDialog ?: DefaultLoadingDialog(requireContext())
    }

    override fun hideLoadingIndicator() {
        runOnMainThread {
            mLoadingDialog?.hideLoadingIndicator()
        }
    }

    fun <D> bind(value: LiveData<D>, observer: (D) -> Unit) {
        // The fragment itself is the lifecycle owner here, and null values never reach observer.
        value.observe(this) {
            if (it != null) {
                observer.invoke(it)
            }
        }
    }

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
        this.observe(this@BaseAppFragment) {
            if (value != null && it != null) {
                value.invoke(it)
            }
        }
    }

    fun <V : View> viewScope(view: V, block: V.() -> Unit) = view.block()

}
