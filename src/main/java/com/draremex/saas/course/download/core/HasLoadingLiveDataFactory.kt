/*
 * Each call returns a new MutableLiveData of Boolean with no value.
 */
package com.draremex.saas.course.download.core

import androidx.lifecycle.MutableLiveData

object HasLoadingLiveDataFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
