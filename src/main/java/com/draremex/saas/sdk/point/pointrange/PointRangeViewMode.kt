/*
 * Turns ranking responses into view data for the ranking screen. getData first fetches the score
 * type, sends it as businessType with the caller's period to request the ranking, and publishes
 * the mapped result through viewDataLD. Meanwhile pageStateViewData follows the request from Begin
 * to FinishSuccess or FinishFailure, and rankTypeLd carries the score type used.
 */
package com.draremex.saas.sdk.point.pointrange

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.draremex.foundation.base.BaseViewModel
import com.draremex.saas.core.newFeature.ex.empty
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.core.newFeature.refresh.ListUiStateData
import com.draremex.saas.sdk.point.PointAboutApi
import kotlinx.coroutines.launch
import kotlin.math.min

class PointRangeViewMode : BaseViewModel() {
    val pageStateViewData = MutableLiveData<ListUiStateData>()
    val viewDataLD = MutableLiveData<PointRangeViewData>()

    val rankTypeLd = MutableLiveData<Int>()

    /**
     * Uses setValue, so it must run on the main thread, which is where viewModelScope.launch runs
     * by default.
     */
    private fun changePageState(it: ListUiStateData) {
        pageStateViewData.value = it
    }

    private fun netToView(netData: PointRangeNetData): PointRangeViewData {
        val viewData = PointRangeViewData()
        val rangeList = ArrayList<PointRangeItemBean>()
        // myRanking may be null, and the caller's own fields then come from the null-handling
        // extensions, while endTime still comes from statisticalDate.
        netData.myRanking.also { netBean ->
            viewData.allCount = netBean?.total.orZero()
            viewData.endTime = netData.statisticalDate.orEmpty()
            viewData.myRange.score = netBean?.socre.orZero()
            viewData.myRange.header = netBean?.avatar.orEmpty()
            viewData.myRange.rank = netBean?.ranking.orZero()
            viewData.myRange.name = netBean?.username.orEmpty()
        }
        viewData.rulesList = netData.rules ?: arrayListOf()

        netData.rankList?.let {
            for (rangeBean in it) {
                val item = PointRangeItemBean()

                item.score = rangeBean.socre.orZero()
                item.userID = rangeBean.uid.orZero()
                item.name = rangeBean.username.orEmpty()
                item.header = rangeBean.avatar.orEmpty()
                item.rank = rangeBean.ranking.orZero()
                rangeList.add(item)
            }
        }

        // Example: a list of five entries sets the three podium fields to entries 0, 1 and 2, and
        // with two entries thirdPeopleRange stays null.
        if (rangeList.isNotEmpty()) {
            for (i in rangeList.withIndex()) {
                when (i.index) {
                    0 -> {
                        viewData.firstPeopleRange = i.value
                    }
                    1 -> {
                        viewData.secondPeopleRange = i.value
                    }
                    2 -> {
                        viewData.thirdPeopleRange = i.value
                    }
                }
            }
        }
        viewData.rangeList.clear()
        // rangeList ends up holding the same leading entries as the podium fields, at most three.
        viewData.rangeList.addAll(rangeList.take(min(rangeList.size, 3)))
        return viewData
    }

    /**
     * @param timeType 时间维度，作为 periodType 上传
     */
    fun getData(timeType: Int) {
        changePageState(ListUiStateData.Begin)
        viewModelScope.launch {
            try {
                val typeResponse = PointAboutApi.Companion.api.getScoreType()
                // A successful response without data falls back to businessType 1, while a failed
                // one ends the page with FinishFailure and skips the ranking request.
                val rankType = if (typeResponse.isSuccess()) {
                    typeResponse.data ?: 1
                } else {
                    changePageState(ListUiStateData.FinishFailure(""))
                    return@launch
                }
                rankTypeLd.postValue(rankType)
                val jsonObject = JsonObject()
                jsonObject.addProperty(
                    "businessType",
                    rankType
                )
                jsonObject.addProperty("periodType", timeType)
                val result = PointAboutApi.Companion.api.getPointRangeData(jsonObject)
                if (result.isSuccess()) {
                    result.data?.let {
                        // postValue delivers later on the main thread while changePageState sets
                        // at once, so the success state can reach observers before the view data.
                        viewDataLD.postValue(netToView(it))
                        changePageState(ListUiStateData.FinishSuccess(empty, it.rankList.orEmpty().size, false))
                    } ?: changePageState(ListUiStateData.FinishSuccess(empty, 0, false))

                } else {
                    changePageState(ListUiStateData.FinishFailure(""))
                }
            } catch (e: Exception) {
                // An exception from either request, or from netToView while building view data,
                // ends the page in FinishFailure.
                changePageState(ListUiStateData.FinishFailure(""))
            }
        }

    }
}
