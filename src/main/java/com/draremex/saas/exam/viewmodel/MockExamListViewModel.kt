/*
 * Loads pages of mock exam papers and refreshes a single paper entry, publishing each result
 * through its own LiveData. Both requests run in viewModelScope through safeLaunch and report
 * failures with toastErrorHandler. Both requests also pass the current paperIds value to
 * MockExamModel, so it must be assigned before a call for it to be sent.
 */
package com.draremex.saas.exam.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.draremex.foundation.base.BaseViewModel
import com.draremex.foundation.network.safeLaunch
import com.draremex.foundation.network.toastErrorHandler
import com.draremex.saas.exam.net.responsebean.MockExamItemBean
import com.draremex.saas.exam.net.responsebean.MockExamPageBean
import com.draremex.saas.exam.repository.MockExamModel

/**
 * 功能：模拟考试列表
 */
class MockExamListViewModel: BaseViewModel() {
    private val model by lazy {
        MockExamModel()
    }
    var paperIds: String?  = null

    val examListLiveData: MutableLiveData<MockExamPageBean> by lazy {
        MutableLiveData<MockExamPageBean>()
    }

    fun requestData(pageSize: Int, pageNo: Int,categoryId:Long,type:Int) {
        viewModelScope.safeLaunch({
            model.getCustomerPaperByType(pageSize, pageNo,categoryId,type,paperIds)
        }, {
            examListLiveData.postValue(it.data)
        }, {
            toastErrorHandler(it)
        })
    }

    val refreshItemBeanLiveData: MutableLiveData<MockExamItemBean> by lazy {
        MutableLiveData<MockExamItemBean>()
    }

    fun refreshData(paperId:Long,categoryId: Long,type:Int) {
        viewModelScope.safeLaunch({
            model.refreshCustomerItem(paperId, categoryId, type,paperIds)
        }, {
            // Only the last item of the returned list is posted. The value is null when the
            // response data, its inner list or the list itself is missing or empty.
            refreshItemBeanLiveData.postValue(it.data?.data?.lastOrNull())
        }, {
            toastErrorHandler(it)
        })
    }
}
