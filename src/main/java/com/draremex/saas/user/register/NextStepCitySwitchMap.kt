/*
 * Keys the next-step chain on a nature value: each apply casts its input to DictionaryBean and
 * re-subscribes to viewModel.selectedCity, handing that nature and code to NextStepOrgSwitchMap.
 */
package com.draremex.saas.user.register

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.draremex.saas.user.register.bean.DictionaryBean

class NextStepCitySwitchMap(private val viewModel:RegisterViewModel,private val code:String) : Function<Any, LiveData<Any>> {
        override fun apply(input: Any): LiveData<Any> {
            return Transformations.switchMap(viewModel.selectedCity as LiveData<Any>, NextStepOrgSwitchMap(viewModel,input as DictionaryBean,code))
        }
    }
