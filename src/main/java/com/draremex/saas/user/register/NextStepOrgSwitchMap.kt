/*
 * Receives the selectedCity value, which must be a Pair, and switches to viewModel.selectOrg, so a
 * new city pair rebuilds the org, miner-type and enable stages below it.
 */
package com.draremex.saas.user.register

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.draremex.saas.user.register.bean.DictionaryBean

class NextStepOrgSwitchMap(private val viewModel:RegisterViewModel,private val nature:DictionaryBean,private val code:String) : Function<Any, LiveData<Any>> {
        override fun apply(input: Any): LiveData<Any> {
            return Transformations.switchMap(viewModel.selectOrg as LiveData<Any>, NextStepMinerTypeSwitchMap(viewModel,nature,code,input as Pair<*, *>))
        }
    }
