/*
 * Gives fragments the same view-model-driven loading dialog as BaseActivity. On attach the
 * fragment sets up its own LoadingManager with the attach context and observes the view model's
 * loading states. Show and hide go to the host activity when the host is a BaseActivity, so both
 * share one dialog; otherwise they use the fragment's own manager.
 */
package com.draremex.foundation.base

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.growingio.android.sdk.instrumentation.Instrumented
import com.draremex.foundation.Foundation
import com.draremex.foundation.arch.LoadingManager
import com.draremex.foundation.arch.LoadingState

@Instrumented
abstract class BaseFragment<VM: BaseViewModel> : Fragment() {

    abstract  val mViewModel: VM

    private val loadingManager by lazy {
        LoadingManager()
    }

    fun hideLoading() {
        // With no host activity the call is dropped, since requireActivity would throw.
        if (activity == null) {
            return
        }
        val it = requireActivity()
        if (it is BaseActivity<*>) {
            it.hideLoading()
        } else {
            loadingManager.dismissLoading()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        loadingManager.init(context, this.lifecycle, Foundation.globalConfig.loadingFactory)
        mViewModel.loading.observe(this, object :Observer<LoadingState>{
            override fun onChanged(t: LoadingState?) {
                when(t) {
                    is LoadingState.Loading ->showLoading(t.message)
                    is LoadingState.Hide -> hideLoading()
                }
            }
        })
    }

    fun showLoading(message: String? = null) {
        if (activity == null) {
            return
        }
        val it = requireActivity()
        if (it is BaseActivity<*>) {
            it.showLoading(message)
        } else {
            loadingManager.showLoading(message)
        }
    }

}
