/*
 * Loads a paper's chapter outline from ExamAPI in stages and passes the results to the UI through
 * LiveData. The top level is fetched first as level-1 items. Expanding one item fetches that
 * item's children by its categoryId, attaches them to the same item and posts it with its list
 * position. A single category can also be re-fetched so its progress counts are copied into the
 * existing item in place.
 */
package com.draremex.saas.exam.viewmodel

import com.draremex.foundation.network.base.BaseJson
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.draremex.foundation.base.BaseViewModel
import com.draremex.foundation.network.safeLaunch
import com.draremex.foundation.network.toastErrorHandler
import com.draremex.saas.exam.R
import com.draremex.saas.exam.adapter.BaseItemData
import com.draremex.saas.exam.adapter.ItemLevel
import com.draremex.saas.exam.net.ExamAPI
import com.draremex.saas.exam.net.responsebean.ChapterCategoryBean
import com.draremex.saas.exam.net.responsebean.QuestionBankDetailBean

/**
 * <pre>
 *     desc   : 章节考点viewModel
 * </pre>
 */
class ChapterKdgPointsViewModel : BaseViewModel() {

    /**
     * Top-level outline: an empty list means the response carried no data, while null is posted
     * when the request fails.
     */
    val chapterOutlineLiveData: MutableLiveData<List<ItemLevel<BaseItemData>>?> = MutableLiveData()

    /**
     * Carries the parent item whose children were just loaded, paired with the position the caller
     * passed in.
     */
    val loadChildrenOutlineLiveData: MutableLiveData<Pair<ItemLevel<BaseItemData>, Int>> = MutableLiveData()

    /**
     * Position of an item whose counts were updated in place by refreshChapterOutline.
     */
    val refreshItemLiveData: MutableLiveData<Int> = MutableLiveData()

    val questionBankDetail: MutableLiveData<QuestionBankDetailBean> = MutableLiveData()

    /**
     * 获取章节大纲列表
     */
    fun queryChapterOutlineCategory(paperId: Long) {
        viewModelScope.safeLaunch({
            ExamAPI.instance.queryChapterCategoryList(JsonObject().apply {
                addProperty("paperId", paperId)
            })
        }, {
            val data = it.data
            if (data == null) {
                chapterOutlineLiveData.postValue(arrayListOf())
            } else {
                chapterOutlineLiveData.postValue(data.map {
                    //大纲 标题
                    ItemLevel<BaseItemData>(1, it)
                })
            }
        }, {
            // Shows the error, then posts null so observers can tell a failure apart from an empty
            // outline.
            toastErrorHandler.invoke(it)
            chapterOutlineLiveData.postValue(null)
        })
    }

    /**
     * 请求剩余级目录的数据
     */
    fun queryChildChapterOutlineCategory(paperId: Long, itemLevel: ItemLevel<BaseItemData>, position: Int) {
        viewModelScope.safeLaunch({
            ExamAPI.instance.queryChapterCategoryList(JsonObject().apply {
                addProperty("paperId", paperId)
                // The cast requires the expanded item to wrap a ChapterCategoryBean;
                // parentCategoryId limits the query to that category's children.
                addProperty("parentCategoryId", (itemLevel.itemData as ChapterCategoryBean).categoryId)
            })
        }, {
            // Level given to every child built below; when it equals 3, children show a line and
            // cannot be expanded further.
            val parentLevel = ItemLevel.createLevelByParentItem(itemLevel)
            val data = it.data
            if (data == null) {
                // With no child data, the item is still posted with status 4 and no children
                // attached, so the view can update it.
                itemLevel.loadStatus = 4
                loadChildrenOutlineLiveData.postValue(Pair(itemLevel, position))
            } else {
                val childOutLineList = ArrayList<ItemLevel<BaseItemData>>()
                //给子级的级别赋值
                data.forEach {
                    ItemLevel<BaseItemData>(parentLevel, it).let { child ->
                        if (parentLevel == 3) {
                            child.canShowLine = true
                            child.canExpandAndCollapse = false
                        }
                        child.bgColor = R.color.exam_chapter_child_bg

                        childOutLineList.add(child)
                    }
                }
                // Children are stored on the passed-in item itself, so observers receive that same
                // mutated object.
                itemLevel.children = childOutLineList
                itemLevel.loadStatus = 3
                loadChildrenOutlineLiveData.postValue(Pair(itemLevel, position))
            }
        }, {
            toastErrorHandler.invoke(it)
        })
    }

    fun queryQuestionBankDetail(paperId: Long) {
        viewModelScope.safeLaunch({
            ExamAPI.instance.questionBankDetail(JsonObject().apply {
                addProperty("paperId", paperId)
            }) as BaseJson<QuestionBankDetailBean>
        }, {
            val data = it.data
            if (data != null) {
                questionBankDetail.postValue(data!!)
            }
        })
    }

    fun refreshChapterOutline(paperId: Long, itemLevel: ItemLevel<ChapterCategoryBean>, position: Int) {
        viewModelScope.safeLaunch({
            ExamAPI.instance.queryChapterCategoryList(JsonObject().apply {
                addProperty("paperId", paperId)
                // Queries by categoryId instead of parentCategoryId; the match check below
                // compares the first result against this same id.
                addProperty("categoryId", itemLevel.itemData.categoryId)
            })
        }, {
            val data = it.data
            if (data != null) {
                // Only the first returned element is used. For example, if the item holds
                // categoryId 12 and the first result also has 12, its accuracy and question counts
                // are copied over. If the first result has 13, nothing is copied, but the position
                // is still posted.
                val newData = data.firstOrNull()
                if (newData != null) {
                    if (newData.categoryId == itemLevel.itemData.categoryId) {
                        itemLevel.itemData.accuracy = newData.accuracy
                        itemLevel.itemData.doneQuestionNum = newData.doneQuestionNum
                        itemLevel.itemData.totalQuestionNum = newData.totalQuestionNum
                    }
                    refreshItemLiveData.postValue(position)
                }
            }
        }, {
            toastErrorHandler.invoke(it)
        })
    }

}
