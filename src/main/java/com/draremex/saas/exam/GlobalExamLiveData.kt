/*
 * One app-wide Boolean LiveData, created lazily on first access and shared by every observer.
 */
package com.draremex.saas.exam

import androidx.lifecycle.MutableLiveData

object GlobalExamLiveData {
    val dataLD: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
}
