/*
 * Backs a circle detail screen by fetching the circle's detail, today's check-in status, its
 * newest notices and paged member moments, mapping each network model into a view model and
 * publishing it through a dedicated LiveData. Loading starts with getData, which shows a loading
 * state, fetches the detail and, only when that succeeds, requests the first page of moments.
 * Paging relies on preGetMomentParams, which each successful moment request overwrites, so a
 * load-more call must follow at least one successful page. The other fetches run on their own and
 * signal failure by posting fallback values, never by throwing. A separate group of emit*T methods
 * and getDataT publish fixed sample content into the same LiveData without any network call.
 */
package com.draremex.saas.sdk.circle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.draremex.foundation.base.BaseViewModel
import com.draremex.saas.core.newFeature.ex.orFalse
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.core.newFeature.refresh.NormalUiStateData
import com.draremex.saas.sdk.circle.circlegg.CircleGGViewData
import com.draremex.saas.sdk.circle.circlegg.NewGGNetData
import com.draremex.saas.sdk.circle.circlelock.CircleClockViewData
import com.draremex.saas.sdk.circle.circlelock.CircleDetailClockNetData
import com.draremex.saas.sdk.circle.circlemoment.CircleMomentBaseViewData
import com.draremex.saas.sdk.circle.circlemoment.CircleMomentGGViewData
import com.draremex.saas.sdk.circle.circlemoment.CircleMomentNetData
import com.draremex.saas.sdk.circle.circlemoment.CircleMomentQuestionViewData
import com.draremex.saas.sdk.circle.circlemoment.CircleTag

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CircleDetailViewModel : BaseViewModel() {

    /**
     * Request state for one page of moments; currentPage is overwritten by getMomentData before
     * every request, so the value a caller passes in is ignored.
     */
    data class GetMomentParams(
        var circleId: Long,
        var currentPage: Int = defaultPage,
        var pageSize: Int = defaultPageSize
    ) {
        /**
         * Page numbering starts at 1, and defaultPageSize also serves as the full-page size that
         * decides whether more pages exist.
         */
        companion object {
            const val defaultPage = 1
            const val defaultPageSize = 10
        }

        /**
         * Any page other than the first counts as a load-more; for example currentPage 3 gives
         * true and currentPage 1 gives false, which decides whether results are appended or
         * replace the list.
         */
        fun isLoadMore(): Boolean {
            return currentPage != defaultPage
        }
    }

    /**
     * The params of the last moment request that succeeded; getMomentData reads its page to
     * compute the next one, so it must be set by a successful first page before a load-more call.
     */
    private lateinit var preGetMomentParams: GetMomentParams

    /**
     * Loading, success and failure states for the detail load; getNewGGData also writes a failure
     * here when the notice request is rejected.
     */
    var normalStateUIData = MutableLiveData<NormalUiStateData>()
    /**
     * Set by the detail load and by refreshDetailData; both skip the update when the response body
     * is null.
     */
    var circleDetailLD = MutableLiveData<CircleDetailViewData?>()
    /**
     * Always receives a value after getCircleClock, with success false on any failure, so
     * observers can rely on the success flag.
     */
    var circleClockLD = MutableLiveData<CircleClockViewData>()
    var circleGGLD = MutableLiveData<List<CircleGGViewData>>()
    /**
     * Holds the whole moment list shown so far, not just the latest page; load-more results are
     * appended to its current value.
     */
    var circleMomentLD = MutableLiveData<List<CircleMomentBaseViewData>>()
    /**
     * Tells the paging UI whether another page can be requested; every failure posts false.
     */
    var loadByHandResultLD = MutableLiveData<loadByHandResult>()

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    internal fun emitUiState(data: NormalUiStateData) {
        normalStateUIData.value = data
    }

    /**
     * Publishes a fixed list of three notice-style moments and one question moment with
     * placeholder text and images; it uses setValue, so it must run on the main thread.
     */
    private fun emitCircleMomentData() {
        val onlyGGData = ArrayList<CircleMomentBaseViewData>()
        val gg1 = CircleMomentGGViewData()
        with(gg1) {
            title = "一个建考试迈上要开始了"
            content = "2022年一建考试马上就开始了！请大家一"
            header = "https://fuss10.elemecdn.com/8/27/f01c15bb73e1ef3793e64e6b7bbccjpeg.jpeg"
            name = "张老师"
            tag = ArrayList()
            time = "三分钟前"
            imageList = ArrayList<String>().apply {
                add("https://fuss10.elemecdn.com/8/27/f01c15bb73e1ef3793e64e6b7bbccjpeg.jpeg")
            }
        }
        onlyGGData.add(gg1)
        val gg2 = CircleMomentGGViewData()
        with(gg2) {
            title = "一个建考试迈上要开始了"
            content = "2022年一建考试马上就开始了！请大家一"
            header = "https://fuss10.elemecdn.com/8/27/f01c15bb73e1ef3793e64e6b7bbccjpeg.jpeg"
            name = "张老师"
            tag = ArrayList()
            time = "三分钟前"
            imageList = ArrayList<String>().apply {
                add("https://fuss10.elemecdn.com/8/27/f01c15bb73e1ef3793e64e6b7bbccjpeg.jpeg")
                add("https://fuss10.elemecdn.com/8/27/f01c15bb73e1ef3793e64e6b7bbccjpeg.jpeg")
                add("https://fuss10.elemecdn.com/8/27/f01c15bb73e1ef3793e64e6b7bbccjpeg.jpeg")
                add("https://fuss10.elemecdn.com/8/27/f01c15bb73e1ef3793e64e6b7bbccjpeg.jpeg")
                add("https://fuss10.elemecdn.com/8/27/f01c15bb73e1ef3793e64e6b7bbccjpeg.jpeg")
                add("https://fuss10.elemecdn.com/8/27/f01c15bb73e1ef3793e64e6b7bbccjpeg.jpeg")
            }
        }
        onlyGGData.add(gg2)
        val gg3 = CircleMomentGGViewData()
        with(gg3) {
            title = "一个建考试迈上要开始了"
            content = "2022年一建考试马上就开始了！请大家一"
            header = "https://fuss10.elemecdn.com/8/27/f01c15bb73e1ef3793e64e6b7bbccjpeg.jpeg"
            name = "张老师"
            tag = ArrayList<CircleTag>().apply {
                add(CircleTag().apply {
                    tagName = "班主任"
                    tagColor = "red"
                })
                add(CircleTag().apply {
                    tagName = "自定义"
                    tagColor = "purple"
                })
            }
            time = "三分钟前"
            imageList = ArrayList<String>().apply {
                add("https://fuss10.elemecdn.com/8/27/f01c15bb73e1ef3793e64e6b7bbccjpeg.jpeg")
                add("https://fuss10.elemecdn.com/8/27/f01c15bb73e1ef3793e64e6b7bbccjpeg.jpeg")
                add("https://fuss10.elemecdn.com/8/27/f01c15bb73e1ef3793e64e6b7bbccjpeg.jpeg")
            }
        }
        onlyGGData.add(gg3)
        // The question entry takes the fourth slot, after the three notice entries.
        val questionData = CircleMomentQuestionViewData()
        with(questionData) {
            content =
                "2022年一建考试马上就开始了请大家一请大家一请大家一请大家一请大家一请大家一请大家一请大家一"
            header = "https://fuss10.elemecdn.com/8/27/f01c15bb73e1ef3793e64e6b7bbccjpeg.jpeg"
            name = "张老师"
            tag = ArrayList<CircleTag>().apply {
                add(CircleTag().apply {
                    tagName = "班主任"
                    tagColor = "yellow"
                })
                add(CircleTag().apply {
                    tagName = "自定义"
                    tagColor = "blue"
                })
            }
            time = "三分钟前"
            questionTypeName = "填空题"
        }
        onlyGGData.add(questionData)
        // A copy is published so that later changes to the local list do not reach observers.
        circleMomentLD.value = onlyGGData.toList()
    }

    /**
     * Posts a fixed check-in state marked successful and not yet checked in, for sample use only.
     */
    private fun emitClockData() {
        circleClockLD.postValue(
            CircleClockViewData().apply {
                success = true
                haveClock = false
                continueDays = 10
                peopleCount = 100
                questionId = 1
                questionBankId = 1
                time = "六月24日"
            }
        )
    }

    /**
     * Posts fixed sample detail data with three header images.
     */
    private fun emitDetailDataT() {
        circleDetailLD.postValue(
            CircleDetailViewData().apply {
                headerList = ArrayList<String>().apply {
                    add("https://fuss10.elemecdn.com/8/27/f01c15bb73e1ef3793e64e6b7bbccjpeg.jpeg")
                    add("https://fuss10.elemecdn.com/8/27/f01c15bb73e1ef3793e64e6b7bbccjpeg.jpeg")
                    add("https://fuss10.elemecdn.com/8/27/f01c15bb73e1ef3793e64e6b7bbccjpeg.jpeg")
                }
                image = "https://fuss10.elemecdn.com/8/27/f01c15bb73e1ef3793e64e6b7bbccjpeg.jpeg"
                name = "测试数据"
                times = 15
                peopleCount = 100
            }
        )
    }

    /**
     * Publishes four identical unread sample notices through setValue.
     */
    private fun emitGGDataT() {
        circleGGLD.value = ArrayList<CircleGGViewData>().apply {
            add(CircleGGViewData().apply {
                content = "2022年一建，马上开始考试了！请大家做好准备"
                haveRead = false
            })
            add(CircleGGViewData().apply {
                content = "2022年一建，马上开始考试了！请大家做好准备"
                haveRead = false
            })
            add(CircleGGViewData().apply {
                content = "2022年一建，马上开始考试了！请大家做好准备"
                haveRead = false
            })
            add(CircleGGViewData().apply {
                content = "2022年一建，马上开始考试了！请大家做好准备"
                haveRead = false
            })
        }
    }

    /**
     * 获取圈子进入数据
     */
    private fun getDetailData(circleId: Long) {
        //圈子详情数据
        emitUiState(NormalUiStateData.Begin)
        // The Begin state is emitted synchronously before this coroutine starts, so the UI shows
        // loading even if the request fails at once.
        viewModelScope.launch {
            try {
                val response = CircleAboutApi.api.getCircleDetail(circleId)
                if (response?.isSuccess() == true) {
                    withContext(Dispatchers.Main) {
                        // A successful response without a body is still shown as a failure, and
                        // the moment list is then never requested.
                        if (response.data == null) {
                            emitUiState(NormalUiStateData.FinishFailure())
                            return@withContext
                        }
                        val data = response.data as CircleDetailNetData
                        circleDetailLD.value = mapDetailData(data)
                        emitUiState(NormalUiStateData.FinishSuccess())
                        // Moments load only after the detail succeeds, always starting from the
                        // first page of the same circle.
                        getMomentData(GetMomentParams(circleId))
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        emitUiState(NormalUiStateData.FinishFailure())
                    }
                }
            } catch (e: Exception) {
                // Any thrown error, including a failed cast of the response body, ends in the
                // failure state; the moment list stays unloaded.
                emitUiState(NormalUiStateData.FinishFailure())
                e.printStackTrace()
            }
        }
    }

    /**
     * Turns a possibly null check-in response into view data; a null input gives success false, an
     * empty time, id fields of -1 and the other fields filled through orFalse and orZero.
     */
    internal fun mapCircleClockData(netData: CircleDetailClockNetData?): CircleClockViewData {
        return CircleClockViewData().apply {
            this.success = (netData != null)
            this.time = netData?.punchDate ?: ""
            this.haveClock = netData?.punched.orFalse()
            // -1 marks a missing punch time, keeping it apart from any real timestamp.
            this.punchDateTime = netData?.punchDateTime ?: -1
            this.peopleCount = netData?.alreadyPunchUserCount.orZero()
            this.continueDays = netData?.continuousDays.orZero()
            this.questionBankId = netData?.questionBankId ?: -1
            this.questionId = netData?.questionId ?: -1
            this.buttonDisable = netData?.buttonDisable.orFalse()
        }
    }

    /**
     * Replaces each null text field with an empty string, so the view never receives null text.
     */
    internal fun mapDetailData(netData: CircleDetailNetData): CircleDetailViewData {
        return CircleDetailViewData().apply {
            image = netData.coverImg ?: ""
            name = netData.name ?: ""
            introduce = netData.introduce ?: ""
            times = netData.punchTimes.orZero()
            peopleCount = netData.members.orZero()
            notices = netData.notices.orZero()
            // The description block is marked present only when the raw introduction is neither
            // null nor empty.
            haveDes = !netData.introduce.isNullOrEmpty()
            val headerList = ArrayList<String>()
            // Null publisher entries are skipped, while a publisher with no avatar still adds an
            // empty string, so the header count matches the non-null publishers; for example [p1,
            // null, p2 without avatar] gives two entries, the second empty.
            netData.latelyPublishers?.let { dataList ->
                dataList.forEach {
                    if (it != null) {
                        headerList.add(it.publisherAvatar ?: "")
                    }
                }
            }
            this.headerList = headerList
        }
    }

    /**
     * Returns a new empty list for null or empty input, so callers can post the result directly.
     */
    private fun mapGGData(data: MutableList<NewGGNetData>?): List<CircleGGViewData> {
        val ggList = ArrayList<CircleGGViewData>()
        if (data.isNullOrEmpty()) {
            return ggList
        }
        data?.forEach { ggData ->
            val ggViewData = CircleGGViewData()
            with(ggViewData) {
                // A missing notice id becomes -1 and a missing title becomes empty text.
                id = ggData.noticeId ?: -1
                content = ggData.title ?: ""
                haveRead = ggData.hasKnowNotice.orFalse()
            }
            ggList.add(ggViewData)
        }
        return ggList
    }

    /**
     * Builds one view item per input item in server order; a null list gives an empty result.
     */
    private fun mapMomentData(
        netData: List<CircleMomentNetData.DataBean>?
    ): List<CircleMomentBaseViewData> {
        //成员动态数据
        val viewDataList = ArrayList<CircleMomentBaseViewData>()
        netData?.forEach {
            // Type 0 after orZero maps to the notice-style item and every other value maps to the
            // question item.
            when (it.dynamicType.orZero()) {
                0 -> {
                    val ggViewData = CircleMomentGGViewData()
                    with(ggViewData) {
                        circleId = it.circleId ?: -1
                        title = it.title ?: ""
                        content = it.content ?: ""
                        header = it.publisher?.publisherAvatar ?: ""
                        name = it.publisher?.publisherName ?: ""
                        time = it.publishTimeStr ?: ""
                        noticeId = it.noticeId ?: -1
                        this.imageList = ArrayList<String>().apply {
                            // Only non-empty URLs are kept, so an item with no usable image gets
                            // an empty image list.
                            it.fileResources?.forEach { image ->
                                if (!image.url.isNullOrEmpty()) {
                                    this.add(image.url!!)
                                }
                            }
                        }
                        this.tag = ArrayList<CircleTag>().apply {
                            // Each publisher title becomes a tag, with a missing name or color
                            // stored as empty text.
                            it.publisher?.titles?.forEach { dataBean ->
                                this.add(CircleTag().apply {
                                    this.tagName = dataBean.name ?: ""
                                    this.tagColor = dataBean.color ?: ""
                                })
                            }
                        }
                    }
                    viewDataList.add(ggViewData)
                }
                else -> {
                    val questionViewData = CircleMomentQuestionViewData()
                    with(questionViewData) {
                        circleId = it.circleId ?: -1
                        questionId = it.questionId ?: -1
                        // The paper id fills the question bank id of the question item.
                        questionBaseId = it.paperId ?: -1
                        questionType = it.questionType.orZero()
                        // The label is derived from the type code just stored, through the fixed
                        // mapping in getQuestionTypeString.
                        questionTypeName = getQuestionTypeString(this.questionType)
                        content = it.questionTitle ?: ""
                        header = it.publisher?.publisherAvatar ?: ""
                        name = it.publisher?.publisherName ?: ""
                        time = it.publishTimeStr ?: ""
                        timeLong = it.publishTime ?: -1
                        this.tag = ArrayList<CircleTag>().apply {
                            it.publisher?.titles?.forEach { dataBean ->
                                this.add(CircleTag().apply {
                                    this.tagName = dataBean.name ?: ""
                                    this.tagColor = dataBean.color ?: ""
                                })
                            }
                        }
                    }
                    viewDataList.add(questionViewData)
                }
            }
        }
        return viewDataList
    }

    //region page event
    /**
     * 进入圈子详情（上报）
     */
    fun enterCircleDetail(circleId: Long) {
        // Sends a report that the user entered this circle; the response is ignored and errors are
        // only printed, so the screen never waits on it.
        viewModelScope.launch {
            try {
                val params = JsonObject().also {
                    it.addProperty("circleId", circleId)
                }
                CircleAboutApi.api.enterCircleDetail(params)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取今日打卡状态
     */
    fun getCircleClock(circleId: Long) {
        // Every outcome posts exactly one value: mapped data on success, or an object with success
        // false on a rejected response or a thrown error.
        viewModelScope.launch {
            try {
                val response = CircleAboutApi.api.getCirlceDetaiLClock(circleId)
                if (response?.isSuccess() == true) {
                    // A successful response with a null body still gets mapped, which yields
                    // success false through mapCircleClockData.
                    val viewData = mapCircleClockData(response.data as CircleDetailClockNetData?)
                    circleClockLD.postValue(viewData)
                } else {
                    circleClockLD.postValue(CircleClockViewData().apply {
                        this.success = false
                    })
                }
            } catch (e: Exception) {
                circleClockLD.postValue(CircleClockViewData().apply {
                    this.success = false
                })
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取打卡按钮状态
     */
    fun getClockViewData(): CircleClockViewData? {
        // Returns only the most recently applied value, which is null before any clock data
        // arrives and may miss a value still queued by postValue.
        return circleClockLD.value
    }

    /**
     * 获取详情页面数据
     */
    fun getData(circleId: Long) {
        // The single public entry for the first load, which in turn loads the first moment page.
        getDetailData(circleId)
    }

    /**
     * Publishes sample data to all four LiveData without networking; two of the calls use
     * setValue, so it must run on the main thread.
     */
    fun getDataT() {
        emitDetailDataT()
        emitCircleMomentData()
        emitClockData()
        emitGGDataT()
    }

    /**
     * Mutates the passed params by setting its page: a fresh load resets it to 1, and a load-more
     * takes the last successful page plus one, e.g. 2 becomes 3.
     */
    fun getMomentData(params: GetMomentParams, isLoadMore: Boolean = false) {
        if (isLoadMore) {
            params.currentPage = preGetMomentParams.currentPage + 1
        } else {
            params.currentPage = GetMomentParams.defaultPage
        }
        viewModelScope.launch {
            try {
                val httpParams = JsonObject().also {
                    it.addProperty("circleId", params.circleId)
                    it.addProperty("currentPage", params.currentPage)
                    it.addProperty("pageSize", params.pageSize)
                }
                val response = CircleAboutApi.api.getMomentData(httpParams)
                if (response?.isSuccess() == true) {
                    // The params are stored as soon as the response succeeds, even when the body
                    // is null, so the next load-more moves past this page.
                    preGetMomentParams = params
                    if (response.data == null) {
                        // A successful response without a body posts neither moments nor a paging
                        // result, so the paging UI receives no update for this call.
                        return@launch
                    }
                    val data = response.data as CircleMomentNetData
                    val dataList = mapMomentData(data.data)
                    val momentDateList =
                        if (params.isLoadMore()) {
                            // For later pages the new items are appended to the list currently
                            // held; a first page replaces it, which also clears old moments on
                            // refresh.
                            circleMomentLD.value.orEmpty() + dataList
                        } else {
                            dataList
                        }
                    circleMomentLD.postValue(momentDateList.toList())
                    //是否可以加载更多
                    loadByHandResultLD.postValue(loadByHandResult().apply {
                        // More pages are offered only when this page holds exactly 10 items; a
                        // page of 7 ends paging.
                        canLoadMore = dataList.size == GetMomentParams.defaultPageSize
                    })
                } else {
                    // A rejected response disables load-more but leaves the moments already shown
                    // in place.
                    loadByHandResultLD.postValue(loadByHandResult().apply {
                        canLoadMore = false
                    })
                }
            } catch (e: java.lang.Exception) {
                loadByHandResultLD.postValue(loadByHandResult().apply {
                    canLoadMore = false
                })
                e.printStackTrace()
            }
        }
    }

    /**
     * Fetches the newest notices for the circle; a null body or a thrown error posts an empty
     * list, so the notice area is cleared.
     */
    fun getNewGGData(circleId: Long) {
        viewModelScope.launch {
            try {
                val httpParams = JsonObject().also {
                    it.addProperty("circleId", circleId)
                }
                val response = CircleAboutApi.api.getNewGGLIst(httpParams)
                if (response?.isSuccess() == true) {
                    if (response.data == null) {
                        circleGGLD.postValue(ArrayList())
                        return@launch
                    }
                    // This unchecked cast fails inside the try if the body has another type, and
                    // that failure also leads to an empty list.
                    val data = response.data as MutableList<NewGGNetData>
                    val dataList = mapGGData(data)
                    circleGGLD.postValue(dataList.toList())
                } else {
                    // A rejected response leaves the notice list untouched and reports failure
                    // through the shared UI state instead.
                    withContext(Dispatchers.Main) {
                        emitUiState(NormalUiStateData.FinishFailure())
                    }
                }
            } catch (e: Exception) {
                circleGGLD.postValue(ArrayList())
                e.printStackTrace()
            }
        }
    }

    /**
     * Reloads only the detail header without showing loading or failure states and without
     * reloading moments; failures leave the current detail in place.
     */
    fun refreshDetailData(circleId: Long) {
        viewModelScope.launch {
            try {
                val response = CircleAboutApi.api.getCircleDetail(circleId)
                if (response?.isSuccess() == true) {
                    withContext(Dispatchers.Main) {
                        // A missing body keeps the detail already shown.
                        if (response.data == null) {
                            return@withContext
                        }
                        val data = response.data as CircleDetailNetData
                        circleDetailLD.value = mapDetailData(data)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //endregion

    fun getQuestionTypeString(type: Int): String {
        // Codes 0 to 7 each map to a fixed question type label, and any other code, including
        // negatives, gets the fallback label.
        return when (type) {
            0 -> "单项选择题"
            1 -> "多项选择题"
            2 -> "不定项选择题"
            3 -> "判断题"
            4 -> "填空题"
            5 -> "简答题"
            6 -> "材料题"
            7 -> "实操题"
            else -> {
                "新题型"
            }
        }
    }
}
