/*
 * Loads a training plan's group ranking list and the user's own group, and exposes them through
 * LiveData for a paged list screen. initData must run first: it posts the Begin state unless
 * byHand is set, fetches the user's group, fetches a list page, and records its params in
 * preGetParams. getListData then refreshes or loads further pages, working out the next page from
 * preGetParams and appending to the list already shown. Network rows are mapped to item and view
 * beans with zero or empty defaults, and each request ends by posting a FinishSuccess or
 * FinishFailure page state.
 */
package com.draremex.saas.sdk.findclass.group

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.draremex.foundation.base.BaseViewModel
import com.draremex.saas.core.newFeature.ex.empty
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.core.newFeature.refresh.ListUiStateData
import com.draremex.saas.sdk.findclass.api.FindApi
import kotlinx.coroutines.launch

class GroupListViewMode : BaseViewModel() {

    val pageStateViewData = MutableLiveData<ListUiStateData>()
    val groupListLd = MutableLiveData<List<GroupListItemBean>>()
    val myGroupLd = MutableLiveData<MyGroupViewData>()

    /**
     * Parameters of the last list request; getListData with isLoadMore reads it, so initData must
     * have run before any load-more call.
     */
    private lateinit var preGetParams: GetGroupListParams


    private fun changePageState(state: ListUiStateData) {
        pageStateViewData.value = state
    }


    /**
     * Turns each network row into a GroupListItemBean, replacing a null rank, count or point with
     * zero and a null name with an empty string; a null or empty input yields an empty list.
     */
    private fun mapNetData(netList: List<GroupListNetData.DataBean>?): List<GroupListItemBean> {
        val list = ArrayList<GroupListItemBean>()
        // The safe call gives null rather than false when netList is null, so both null and empty
        // input skip the loop.
        if (netList?.isNullOrEmpty() == false) {
            netList.forEach {
                val bean = GroupListItemBean()
                bean.rank = it.groupRank.orZero()
                bean.name = it.groupName.orEmpty()
                bean.peopleCount = it.groupUserCount.orZero()
                bean.point = it.groupPoint.orZero()
                list.add(bean)
            }
        }
        return list
    }


    /**
     * Called only with non-null data, so haveGroup is set true here; missing fields become zero or
     * empty.
     */
    private fun myToViewData(netData: MyGroupNetData): MyGroupViewData {
        val data = MyGroupViewData()
        data.groupName = netData.groupName.orEmpty()
        data.haveGroup = true
        data.havePeople = netData.groupUserCount.orZero()
        data.pointCount = netData.groupPoint.orZero()
        data.pointRank = netData.groupRank.orZero()
        return data
    }

    /**
     * Refresh resets the page to defaultPage, while load more takes the last successful page plus
     * one, so after page 2 the request asks for page 3. The page is written into the params object
     * passed in.
     */
    fun getListData(params: GetGroupListParams, isLoadMore: Boolean = false) {
        if (isLoadMore) {
            params.currentPage = preGetParams.currentPage + 1
        } else {
            params.currentPage = GetGroupListParams.defaultPage

        }
        viewModelScope.launch {
            try {
                val requestMap = JsonObject().apply {
                    addProperty("trainingPlanId", params.trainingPlanId)
                    addProperty("currentPage", params.currentPage)
                    addProperty("pageSize", params.pageSize)
                }
                val listResponse = FindApi.api.getGroupListData(requestMap)
                if (listResponse.isSuccess()) {
                    // Stored only after a successful response, so a failed load more asks for the
                    // same next page again.
                    preGetParams = params
                    if (listResponse.data == null) {
                        pageStateViewData.postValue(ListUiStateData.FinishFailure())
                        return@launch
                    }
                    val listData = listResponse.data?.data
                    val totalList = mapNetData(listData)
                    // Any page other than 1 counts as load more and is appended to the list
                    // already shown; page 1 replaces it.
                    val resultList = if (params.isLoadMore()) {
                        groupListLd.value.orEmpty() + totalList
                    } else {
                        totalList
                    }

                    groupListLd.postValue(resultList.toList())
                    // A full page means more rows may follow: with pageSize 10, 10 rows give
                    // hasMore true and 7 rows give false.
                    val hasMore = totalList.size == params.pageSize
                    pageStateViewData.postValue(
                        ListUiStateData.FinishSuccess(empty, totalList.size, hasMore)
                    )
                } else {
                    pageStateViewData.postValue(ListUiStateData.FinishFailure())
                }
            } catch (e: Exception) {
                pageStateViewData.postValue(ListUiStateData.FinishFailure())
                e.printStackTrace()
            }
        }
    }


    /**
     * Loads the user's group and then the list page given by params, without resetting
     * currentPage. Passing byHand as true skips posting Begin. If the group request fails or
     * throws, the list is not requested.
     */
    fun initData(params: GetGroupListParams, byHand: Boolean = false) {
        preGetParams = params
        if (!byHand) {
            pageStateViewData.postValue(ListUiStateData.Begin)
        }
        viewModelScope.launch {
            try {
                val requestMap = JsonObject().apply {
                    addProperty("trainingPlanId", params.trainingPlanId)
                }
                val myResponse = FindApi.api.getMyGroup(requestMap)
                if (!myResponse.isSuccess()) {
                    pageStateViewData.postValue(ListUiStateData.FinishFailure())
                    return@launch
                }
                // A missing group means the user has none, which is posted as view data with
                // haveGroup false.
                if (myResponse.data != null) {
                    myGroupLd.postValue(myToViewData(myResponse.data!!))
                } else {
                    val emptyData = MyGroupViewData()
                    emptyData.haveGroup = false
                    myGroupLd.postValue(emptyData)
                }
                val listMap = JsonObject().apply {
                    addProperty("trainingPlanId", params.trainingPlanId)
                    addProperty("currentPage", params.currentPage)
                    addProperty("pageSize", params.pageSize)
                }
                // A failure of the list request gets logged and closes the loading state
                try {
                    val listResponse = FindApi.api.getGroupListData(listMap)
                    if (listResponse.isSuccess()) {
                        if (listResponse.data == null) {
                            pageStateViewData.postValue(ListUiStateData.FinishFailure())
                            return@launch
                        }
                        val listData = listResponse.data?.data
                        val totalList = mapNetData(listData)
                        groupListLd.postValue(totalList.toList())
                        val hasMore = totalList.size == params.pageSize
                        pageStateViewData.postValue(
                            ListUiStateData.FinishSuccess(empty, totalList.size, hasMore)
                        )
                    } else {
                        pageStateViewData.postValue(ListUiStateData.FinishFailure())
                    }
                } catch (e: Exception) {
                    pageStateViewData.postValue(ListUiStateData.FinishFailure())
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                pageStateViewData.postValue(ListUiStateData.FinishFailure())
                e.printStackTrace()
            }
        }
    }

    /**
     * Mutable request state: getListData overwrites currentPage on whichever instance it is given.
     */
    data class GetGroupListParams(
        var trainingPlanId: Long,
        var currentPage: Int = defaultPage,
        var pageSize: Int = defaultPageSize,
    ) {

        companion object {
            const val defaultPage = 1
            const val defaultPageSize = 10

        }

        /**
         * True for any page except defaultPage, for example page 2 or 3.
         */
        fun isLoadMore(): Boolean {
            return currentPage != defaultPage
        }


    }


    /**
     * Posts fixed sample data: one group and 30 rows ranked 0 to 29, followed by a successful
     * state with no more pages.
     */
    fun initTest() {
        pageStateViewData.postValue(ListUiStateData.Begin)

        myGroupLd.postValue(MyGroupViewData().apply {
            pointRank = 1
            groupName = "这是测试的小组名字"
            havePeople = 200
            haveGroup = true
            pointCount = 22.3

        })

        val list = ArrayList<GroupListItemBean>()
        repeat(30) {
            val bean = GroupListItemBean()
            bean.peopleCount = 200
            bean.name = "nideh测试的额"
            bean.point = 23.0
            bean.rank = it
            list.add(bean)
        }
        groupListLd.postValue(list)
        pageStateViewData.postValue(
            ListUiStateData.FinishSuccess(empty, 1, false)
        )
    }


}
