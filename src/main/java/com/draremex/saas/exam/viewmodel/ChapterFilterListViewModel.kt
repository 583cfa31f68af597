/*
 * Loads question-bank entries from ExamAPI and publishes them through LiveData. requestData
 * fetches one page and posts the whole page to chapterItemLiveData. refreshData fetches a single
 * entry for one paper and posts only its first item, or null, to refreshItemLiveData. Both build
 * the same JSON query from the constructor's style, the optional paperIds text and the category,
 * and show failures as toasts.
 */
package com.draremex.saas.exam.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonObject
import com.draremex.foundation.base.BaseViewModel
import com.draremex.foundation.network.safeLaunch
import com.draremex.foundation.network.toastErrorHandler
import com.draremex.saas.exam.net.ExamAPI
import com.draremex.saas.exam.net.responsebean.BasePageBean
import com.draremex.saas.exam.net.responsebean.ChapterBriefBean
import com.draremex.saas.exam.urihandler.ExamBusinessUriUtil

/**
 * 删选相关的viewModel
 */
open class ChapterFilterListViewModel(var style: Int = 12) : BaseViewModel() {

	var paperIds:String?=null
	val chapterItemLiveData = MutableLiveData<BasePageBean<ChapterBriefBean>>()
	val refreshItemLiveData = MutableLiveData<ChapterBriefBean>()

	fun refreshData(paperId: Long, categoryId: Long) {
		viewModelScope.safeLaunch(
			{
				ExamAPI.instance.queryCustomerQuestionBanks(JsonObject().apply {
					addProperty("paperId", paperId)
					addProperty("currentPage", 1)
					addProperty("pageSize", 1)
					addProperty("style", style)
					// The "paperIds" element is added only when the callback to parsePaperIds
					// runs.
					with(ExamBusinessUriUtil) { paperIds.parsePaperIds {
						LogUtils.dTag("addPaperIds", it)
						add("paperIds", it)
					} }
					// A categoryId of -1 means no category filter, so the field is left out.
					if (categoryId != -1L)
						addProperty("categoryId", categoryId)
				})
			},
			{ refreshItemLiveData.postValue(it.data?.data?.firstOrNull()) },
			{ toastErrorHandler(it) }
		)

	}


	fun requestData(pageSize: Int, pageNo: Int, categoryId: Long) {
		viewModelScope.safeLaunch(
			{
				ExamAPI.instance.queryCustomerQuestionBanks(JsonObject().apply {
					addProperty("currentPage", pageNo)
					addProperty("pageSize", pageSize)
					addProperty("style", style)
					with(ExamBusinessUriUtil) { paperIds.parsePaperIds {
						LogUtils.dTag("addPaperIds", it)
						add("paperIds", it)
					} }
					if (categoryId != -1L)
						addProperty("categoryId", categoryId)
				})
			},
			{ chapterItemLiveData.postValue(it.data) },
			{ toastErrorHandler(it) }
		)
	}
}
