/*
 * Handles a loaded attribution list: posts it to viewModel.attributions, then takes the first
 * entry marked defaultUsed, posts it as selectAttribution and loads its child dictionaries into
 * RegisterViewModelNatureCollector.
 */
package com.draremex.saas.user.register

import com.draremex.saas.user.register.bean.DictionaryBean
import kotlinx.coroutines.flow.FlowCollector

class RegisterViewModelAttributionCollector(private val viewModel: RegisterViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (value as List<DictionaryBean>).let {
            viewModel.attributions.postValue(value)
            // collect suspends, so emit returns only after that child flow finishes; with no
            // default entry, nothing is selected or loaded.
            value.firstOrNull { it.defaultUsed == true }?.let {
                viewModel.selectAttribution.postValue(it)
                //加载渠道
                viewModel.requestDictionaries(0, it.dictionaryId).collect(
                    RegisterViewModelNatureCollector(viewModel,it,value))
            }
        }
    }

}
