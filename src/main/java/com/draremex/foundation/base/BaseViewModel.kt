/*
 * Holds the loading state that BaseActivity and BaseFragment observe; setting a LiveData value
 * requires the main thread, so these calls must come from it.
 */
package com.draremex.foundation.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.draremex.foundation.arch.ILoadable
import com.draremex.foundation.arch.LoadingState

open class BaseViewModel: ViewModel() ,ILoadable {

    val loading = MutableLiveData<LoadingState>()

    override fun hideLoading() {
        loading.value = LoadingState.hide()
    }

    override fun showLoading(message: String?) {
        loading.value = LoadingState.loading(message)
    }

}
