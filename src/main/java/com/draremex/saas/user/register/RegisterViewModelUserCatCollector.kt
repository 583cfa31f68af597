/*
 * Handles a loaded user-category list: posts it to viewModel.userCats, cast to MutableLiveData,
 * and posts the first defaultUsed entry as selectUserType; without one, that selection is left
 * unchanged.
 */
package com.draremex.saas.user.register

import androidx.lifecycle.MutableLiveData
import com.draremex.saas.user.register.bean.DictionaryBean
import kotlinx.coroutines.flow.FlowCollector

class RegisterViewModelUserCatCollector(private val viewModel: RegisterViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (value as List<DictionaryBean>).let {
            (viewModel.userCats as MutableLiveData<List<DictionaryBean>>).postValue(value)
            //默认选中用户类型
            value.firstOrNull { it.defaultUsed == true }?.let {
                viewModel.selectUserType.postValue(it)
            }
        }
    }

}
