/*
 * Drives an exam favourites screen: loads category trees through ExamAPI.getMarkQuestionsCount and
 * publishes them through three LiveData streams, and opens either an exercise or a report screen
 * from the last exercise info. The title call fills categoryTitleData; expanding a node calls
 * obtainContentRootCategory or obtainContentCategory, which mark that node's netContext as loading
 * and then loaded or failed before posting. Child items get their parent link set before
 * CategoryHelper.calParentCount runs on them. getExamStatus uses the isLoading flag to block
 * overlapping requests and wraps them in the activity's loading indicator.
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

class ExamCollectionViewModel : BaseViewModel() {

    /**
     * Set to true only after a successful last-exercise lookup, just before navigating; nothing in
     * this class sets it back to false.
     */
    var isClicked2Detail = false

    /**
     * 防止重复请求
     */
    private var isLoading = false

    /**
     * Receives an empty list when the request succeeds with no categories and null when it fails,
     * so observers can tell the two cases apart.
     */
    val categoryTitleData by lazy { MutableLiveData<List<CategoryItem>>() }

    /**
     * Carries the reported total, the parent that was expanded, and its mapped children; the total
     * falls back to 0 and the children may be null.
     */
    val categoryContentRootData by lazy { MutableLiveData<Triple<Int, CategoryItem, List<CategoryItem>?>>() }

    val categoryContentData by lazy { MutableLiveData<CategoryItem>() }

    fun getExamStatus(context: Context, categoryId: String? = null) {
        val activity = context as? BaseAppActivity<*>
        // A second call made while a request is in flight only shows the loading indicator again
        // and sends no new request.
        if (isLoading) {
            activity?.showLoading()
            return
        }
        isLoading = true
        activity?.showLoading()

        viewModelScope.launch {
            val answerBean = ExamAPI.getLastExerciseInfo(
                -10L,
                8,
                -1L,
                -1,
                categoryId
            )
            // The flag is cleared before the success check, so a failed response still allows a
            // retry.
            isLoading = false
            activity?.hideLoading()
            if (!answerBean.isSuccess()) {
                return@launch
            }
            isClicked2Detail = true
            answerBean.data?.let {
                // Without a usable workflow id from the last exercise, request a new one
                val workflowId = if (it.workFlowId != -1L) {
                    it.workFlowId
                } else {
                    // If the last exercise has no workflow id and this request also fails, -1L is
                    // passed on to the started screen.
                    val resultWorkflowId = ExamAPI.getWorkFlowId()
                    if (resultWorkflowId.isSuccess()) {
                        resultWorkflowId.data
                    } else -1L
                }
                // A null or empty reportId opens the exercise screen; any other value opens the
                // report screen with that id.
                if (it.reportId.isNullOrEmpty()) {
                    ExamExerciseActivity.start(
                        context,
                        it.paperId,
                        it.paperType,
                        workflowId,
                        1,
                        it.businessId,
                        8,
                        it.courseId,
                        it.courseType,
                        categoryId,
                        "ENTER_TYPE_FAVOURITE"
                    )
                } else {
                    ExamExerciseReportActivity.start(
                        context,
                        it.reportId,
                        it.paperId,
                        it.paperType,
                        workflowId,
                        it.businessId,
                        8,
                        it.courseId,
                        it.courseType,
                        categoryId,
                    )
                }
            }
        }
    }

    fun obtainTitleCategory() {
        viewModelScope.safeLaunch(call = {
                ExamAPI.getMarkQuestionsCount(
                    arrayListOf(),
                    1
                )
            },
            success = {
                if (it.isSuccess()) {
                    var childList = it.data?.categoryList?.mapResult()
                    if (childList.isNullOrEmpty()) {
                        // A null or empty mapped list becomes an empty list here, so null is
                        // posted only on failure.
                        categoryTitleData.postValue(arrayListOf())
                    } else {
                        categoryTitleData.postValue(childList)
                    }
                } else {
                    categoryTitleData.postValue(null)
                }
            },
            failure = {
                categoryTitleData.postValue(null)
            }
        )
    }

    /**
     * 获取根目录
     */
    fun obtainContentRootCategory(parent: CategoryItem) {
        // The node is marked loading before the request, and every outcome below moves it to
        // loaded or failed.
        parent.other.netContext.turnLoading()
        viewModelScope.safeLaunch(call = {
                ExamAPI.getMarkQuestionsCount(
                    parent.category.categoryIds ?: arrayListOf(),
                    1
                )
            },
            success = {
                if (it.isSuccess()) {
                    parent.other.netContext.turnLoaded()
                } else {
                    parent.other.netContext.turnFailed()
                }

                categoryContentRootData.postValue(
                    Triple(
                        it.data?.total ?: 0,
                        parent,
                        it.data?.categoryList?.mapResult()
                    )
                )
            },
            failure = {
                parent.other.netContext.turnFailed()
                categoryContentRootData.postValue(Triple(0, parent, null))
            }
        )
    }

    /**
     * 获取根目录的子目录
     */
    fun obtainContentCategory(parent: CategoryItem) {
        parent.other.netContext.turnLoading()
        viewModelScope.safeLaunch(call = {
                ExamAPI.getMarkQuestionsCount(
                    parent.category.categoryIds ?: arrayListOf(),
                    1
                )
            },
            success = {
                if (it.isSuccess()) {
                    // Each child's parent is assigned before CategoryHelper.calParentCount is
                    // called on it, and the new list replaces any children the node already had.
                    parent.other.children = it.data?.categoryList?.mapResult()?.map { child ->
                        child.other.parent = parent
                        CategoryHelper.calParentCount(child)
                        child
                    }?.toList()
                    parent.other.netContext.turnLoaded()
                } else {
                    parent.other.netContext.turnFailed()
                }
                categoryContentData.postValue(parent)
            },
            failure = {
                toastErrorHandler(it)
                parent.other.netContext.turnFailed()
                categoryContentData.postValue(parent)
            }
        )
    }

    /**
     * Wraps each WrongCategoryBean in a CategoryItem; a null receiver gives null, and an empty
     * list gives an empty list.
     */
    private fun List<WrongCategoryBean>?.mapResult(): List<CategoryItem>? {
        return this?.map {
            CategoryItem(it)
        }?.toList()
    }
}
