/*
 * A view model for a screen of wrong-answer categories: it loads category lists and counts through
 * ExamAPI.getMarkQuestionsCount and reopens the user's last practice. obtainTitleCategory fills
 * categoryTitleData with the top level. obtainContentRootCategory and obtainContentCategory load
 * the children of a given CategoryItem. Each of those two marks the parent's netContext as
 * loading, then as loaded or failed, before posting to its LiveData. getExamStatus fetches the
 * last exercise record and opens either the exercise screen or the report screen.
 */
package com.draremex.saas.exam.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.draremex.foundation.base.BaseViewModel
import com.draremex.foundation.network.safeLaunch
import com.draremex.foundation.network.toastErrorHandler
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.exam.activity.ExamExerciseActivity
import com.draremex.saas.exam.activity.ExamExerciseReportActivity
import com.draremex.saas.exam.net.ExamAPI
import com.draremex.saas.exam.net.responsebean.CategoryHelper
import com.draremex.saas.exam.net.responsebean.CategoryItem
import com.draremex.saas.exam.net.responsebean.WrongCategoryBean
import kotlinx.coroutines.launch

class ExamWrongClassifyViewModel : BaseViewModel() {
    //防止重复点击继续练习事件
    private var isLoading = false
    /*
        判断是否点击详情回来
     */
    var isClicked2Detail: Boolean = false
    val categoryTitleData: MutableLiveData<List<CategoryItem>?> by lazy {
        MutableLiveData()
    }
    /**
     * The Triple holds the total count, the parent that was requested and its mapped children; on
     * an exception it is (0, parent, null).
     */
    val categoryContentRootData: MutableLiveData<Triple<Int, CategoryItem, List<CategoryItem>?>> by lazy {
        MutableLiveData()
    }
    val categoryContentData: MutableLiveData<CategoryItem?> by lazy {
        MutableLiveData()
    }

    /**
     * A null input gives null; otherwise each bean is wrapped in its own CategoryItem.
     */
    internal fun mapResult(list: List<WrongCategoryBean>?): List<CategoryItem>? {
        return list?.map { CategoryItem(it) }?.toList()
    }

    //获取上次练习
    fun getExamStatus(context: Context, categoryId: String? = null) {
       // Re-entry guard: the request is launched only when no earlier request is still waiting.
       if (isLoading) {
           (context as? BaseAppActivity<*>)?.showLoading()
           return
       } else {
           isLoading = true
           (context as? BaseAppActivity<*>)?.showLoading()
       }
        viewModelScope.launch {
            val lastExerciseInfo = ExamAPI.getLastExerciseInfo(businessId = -10, businessType = 6, courseId = -1, courseType = -1, categoryId = categoryId)
            isLoading = false
            (context as? BaseAppActivity<*>)?.hideLoading()
            if (!lastExerciseInfo.isSuccess()) return@launch
            isClicked2Detail = true
            val lastRecordInfo = lastExerciseInfo.data ?: return@launch

            // The record's workFlowId is kept unless it is null or -1; for example, a record with
            // -1 triggers getWorkFlowId, and a failed call there yields -1.
            val workFlowId = lastRecordInfo?.workFlowId
                    ?.takeIf { it != -1L }
                    ?: ExamAPI.getWorkFlowId()
                            .let { if (it.isSuccess()) it.data else -1L }
            // A null or empty reportId means the paper was not submitted, so answering resumes;
            // otherwise the report screen opens.
            lastRecordInfo.reportId.let {
                if (it.isNullOrEmpty()) {
                    //继续答题
                    ExamExerciseActivity.start(context, lastRecordInfo.paperId, lastRecordInfo.paperType,
                            workFlowId, 1,lastRecordInfo.businessId, lastRecordInfo.businessType, lastRecordInfo.courseId, lastRecordInfo.courseType, categoryId,
                    enterType = "ENTER_TYPE_WRONG"
                    )
                } else {
                    //去报告
                    ExamExerciseReportActivity.start(context, lastRecordInfo.reportId, lastRecordInfo.paperId, lastRecordInfo.paperType,
                            workFlowId, lastRecordInfo.businessId, lastRecordInfo.businessType, lastRecordInfo.courseId, lastRecordInfo.courseType,
                            businessParam = categoryId)
                }
            }
        }
    }

    fun obtainContentCategory(parent: CategoryItem) {
        // Marked loading first, so observers of this node can show progress while the request
        // runs.
        parent.other.netContext.turnLoading()
        viewModelScope.safeLaunch(
                {
                    ExamAPI.getMarkQuestionsCount(parent.category.categoryIds
                            ?: ArrayList())
                },
                {
                    if (it.isSuccess()) {
                        // Each child gets a back-reference to parent before
                        // CategoryHelper.calParentCount is called on it; on failure the existing
                        // children stay as they were.
                        parent.other.children = it.data?.categoryList?.let { tt ->
                            mapResult(tt)?.map { tp ->
                                tp.other.parent = parent
                                CategoryHelper.calParentCount(tp)
                                tp
                            }?.toList()
                        }
                        parent.other.netContext.turnLoaded()
                    } else {
                        parent.other.netContext.turnFailed()
                    }
                    // Posted in both branches, so observers always see the new netContext state.
                    categoryContentData.postValue(parent)
                },
                {
                    // On an exception a toast is shown, and the parent is still marked failed and
                    // posted, as in the failure branch.
                    toastErrorHandler(it)
                    parent.other.netContext.turnFailed()
                    categoryContentData.postValue(parent)
                })
    }

    fun obtainContentRootCategory(parent: CategoryItem) {
        parent.other.netContext.turnLoading()
        viewModelScope.safeLaunch(
                {
                    ExamAPI.getMarkQuestionsCount(parent.category.categoryIds
                            ?: ArrayList())
                },
                {
                    if (it.isSuccess()) {
                        parent.other.netContext.turnLoaded()
                    } else {
                        parent.other.netContext.turnFailed()
                    }
                    // The total falls back to 0 when data is missing, including on an unsuccessful
                    // response.
                    val parentCount = it.data?.total ?: 0
                    val list = it.data?.categoryList?.let { mapResult(it) }
                    categoryContentRootData.postValue(Triple(parentCount, parent, list))
                },
                {
                    parent.other.netContext.turnFailed()
                    // Unlike obtainContentCategory, this exception path shows no toast.
                    categoryContentRootData.postValue(Triple(0, parent, null))
                })
    }

    //null表示失败，空列表表示没有数据
    fun obtainTitleCategory() {
        viewModelScope.safeLaunch(
                {
                    // An empty id list asks for the top-level categories.
                    ExamAPI.getMarkQuestionsCount(ArrayList())
                },
                {
                    if (it.isSuccess()) {
                        val reList = it.data?.categoryList?.let { mapResult(it) }
                        // A successful response with no categories posts an empty list, keeping
                        // null reserved for failure as the comment above says.
                        if (reList.isNullOrEmpty()) {
                            categoryTitleData.postValue(ArrayList())
                        } else {
                            categoryTitleData.postValue(reList)
                        }
                    } else {
                        categoryTitleData.postValue(null)
                    }
                },
                {
                    categoryTitleData.postValue(null)
                })
    }
}
