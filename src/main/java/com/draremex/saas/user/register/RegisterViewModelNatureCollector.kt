package com.draremex.saas.user.register

import com.draremex.saas.user.register.bean.DictionaryBean
import kotlinx.coroutines.flow.FlowCollector

internal class RegisterViewModelNatureCollector(
    private val model: RegisterViewModel,
    private val bean: DictionaryBean,
    private val list: List<DictionaryBean>
) : FlowCollector<List<DictionaryBean>> {
    override suspend fun emit(value: List<DictionaryBean>) {
        model.natures.postValue(value)
        val it = value.firstOrNull { it.defaultUsed == true }

        // Without a default entry, fall back to the first item of the emitted list
        if (it == null)
            // If it is empty, nothing is posted
            // and the old selection stays.
            value.firstOrNull()?.apply(model.selectNature::postValue)
        else model.selectNature.postValue(it)
    }
}
