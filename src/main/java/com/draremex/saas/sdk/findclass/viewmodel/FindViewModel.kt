/*
 * Turns FindModel's course-list Flow into LiveData built on the IO dispatcher, and declares a
 * simple name and id holder.
 */
package com.draremex.saas.sdk.findclass.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.draremex.foundation.base.BaseViewModel
import com.draremex.saas.sdk.findclass.bean.CategoryBean
import com.draremex.saas.sdk.findclass.repository.FindModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect

class FindViewModel : BaseViewModel() {

    /**
     * Created on first use, so FindModel is only built once a list is requested.
     */
    private val model by lazy { FindModel() }

    /**
     * 获取可见课程列表
     *
     * @param categoryId：课程分类
     * @param currentPage：当前页
     * @param pageSize：条目数
     */
    fun getListVisibleCourse(
        categoryId: Long? = 0,
        currentPage: Int,
        pageSize: Int = 20,
    ): LiveData<CategoryBean?> = liveData(Dispatchers.IO) {
        // Each Flow value is re-emitted in order once the LiveData gains an active observer.
        model.getListVisibleCourse(categoryId, currentPage, pageSize).collect {
            emit(it)
        }
    }

    data class CategoryNameBean(
        var name: String = "",
        var id: Long = 0L,
    )
}
