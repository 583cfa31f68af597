/*
 * Receives the selectOrg value, which must be a CompanyInfo, and switches to
 * viewModel.selectMinerType, passing nature, code, city pair and company on to
 * NextStepEnableSwitchMap.
 */
package com.draremex.saas.user.register

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.draremex.saas.user.register.bean.CompanyInfo
import com.draremex.saas.user.register.bean.DictionaryBean

class NextStepMinerTypeSwitchMap(private val viewModel:RegisterViewModel,private val nature:DictionaryBean, private val code:String,private val cityPair:Pair<*,*>) : Function<Any, LiveData<Any>> {
        override fun apply(input: Any): LiveData<Any> {
            return Transformations.switchMap(viewModel.selectMinerType as LiveData<Any>, NextStepEnableSwitchMap(nature,viewModel,input as CompanyInfo,code,cityPair))
        }
    }
