/*
 * Runs the first-password request in the view model scope and reports its outcome through LiveData
 * as a success flag plus a message.
 */
package com.draremex.saas.user.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.draremex.foundation.base.BaseViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FirstSetPasswordViewModel : BaseViewModel() {

    private val repository by lazy { FirstSetPasswordRepository() }

    val setPwdLiveData = MutableLiveData<Pair<Boolean, String>>()

    fun setPwd(pwd: String) {
        viewModelScope.launch {
            repository.setPwd(pwd).collectLatest {
                if (it.isSuccess()) {
                    setPwdLiveData.postValue(Pair(true, ""))
                } else {
                    // A failure with a null message posts an empty string, so observers must read
                    // the flag rather than the text.
                    setPwdLiveData.postValue(Pair(false, it.m ?: ""))
                }
            }
        }
    }
}
