/*
 * Gives activities a view model whose loading LiveData drives a loading dialog. In onCreate the
 * LoadingManager is first given this activity, its lifecycle and the globally configured dialog
 * factory. The view model's loading states are then observed, so Loading shows the dialog and Hide
 * dismisses it. showLoading and hideLoading can also be called directly.
 */
package com.draremex.foundation.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.draremex.foundation.Foundation
import com.draremex.foundation.arch.LoadingManager
import com.draremex.foundation.arch.LoadingState

abstract class BaseActivity<VM : BaseViewModel> : AppCompatActivity() {

    abstract  val mViewModel: VM

    private val loadingManager by lazy {
        LoadingManager()
    }

    fun hideLoading() {
        loadingManager.dismissLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingManager.init(this, lifecycle, Foundation.globalConfig.loadingFactory)
        mViewModel.loading.observe(this, object :Observer<LoadingState>{
            override fun onChanged(t: LoadingState?) {
                // A null state matches neither branch and is ignored.
                when(t) {
                    is LoadingState.Loading ->showLoading(t.message)
                    is LoadingState.Hide -> hideLoading()
                }
            }
        })
    }

    fun showLoading(message: String? = null) {
        loadingManager.showLoading(message)
    }
}
