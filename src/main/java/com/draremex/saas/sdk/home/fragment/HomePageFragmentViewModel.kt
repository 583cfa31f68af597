package com.draremex.saas.sdk.home.fragment

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.draremex.foundation.base.BaseViewModel
import com.draremex.foundation.network.handleError
import com.draremex.foundation.network.ignoreErrorHandler
import com.draremex.saas.core.base.ext.liveData
import com.draremex.saas.core.base.utils.getChannel
import com.draremex.saas.core.newFeature.ex.orFalse
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.router.service.EventTrackingService
import com.draremex.saas.sdk.home.bean.ClockBackground
import com.draremex.saas.sdk.home.bean.ClockInPeopleBean
import com.draremex.saas.sdk.home.bean.ExcellentCourseBean
import com.draremex.saas.sdk.home.bean.HomeCfgValue
import com.draremex.saas.sdk.home.bean.RankInfoBean
import com.draremex.saas.sdk.home.bean.RecommendBean
import com.draremex.saas.sdk.home.bean.StudyBlockBean
import com.draremex.saas.sdk.home.bean.StudyBlockListBean
import com.draremex.saas.sdk.home.clockin.ClockInListViewData
import com.draremex.saas.sdk.studyclass.api.StudyClassApi
import com.draremex.saas.sdk.studyclass.bean.BannerVo
import com.draremex.saas.sdk.studyclass.bean.PostCourseBean
import com.draremex.saas.sdk.studyclass.bean.RecentVideoBean
import com.draremex.saas.sdk.studyroom.StudyRoomApi
import com.draremex.saas.sdk.tenant.api.TenantApi
import com.draremex.saas.user.LoginStorage
import com.mathew.slimadapter.ex.loadmore.ILoadMoreFooter
import com.sankuai.waimai.router.Router
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.Calendar
import java.util.concurrent.CancellationException

const val PAGE_SIZE = 20

class HomePageFragmentViewModel : BaseViewModel() {

    /**
     * Only its arrival matters: each value set in refresh re-runs every switchMap built on it, and
     * the Boolean itself is never read.
     */
    private val refreshDrive = MutableLiveData<Boolean>()
    private val haveNewZL = MutableLiveData<Boolean>()

    var nowViewShouldUp = false

    /**
     * banner轮播图
     */
    val bannerData: LiveData<List<BannerVo>> = refreshDrive.switchMap {
        // The lambda runs again each time refreshDrive receives a value, so banners are fetched
        // anew on every refresh.
        liveData(source = {
            val params = JsonObject().apply {
                addProperty("terminalType", "android")
            }
            StudyClassApi.api.getBanner(params)
        })
    }

    /**
     * 学习排行
     */
    val rankData: LiveData<List<RankInfoBean>> = refreshDrive.switchMap {
        // Two requests in sequence: the enabled rank configs are fetched first, and their
        // businessType values become the businessTypes array for the home page rank query. If the
        // config data is null, an empty array is still sent.
        liveData(source = {
            val params = JsonObject()
            val jsonArray = JsonArray()
            StudyClassApi.api.queryEnableRankConfig().data?.forEach {
                jsonArray.add(it.businessType)
            }
            params.add("businessTypes", jsonArray)
            StudyClassApi.api.queryHomePageRank(params)
        })
    }

    //启动打卡

    val clockInDrive = MutableLiveData<Boolean>()
    /**
     * 打卡活动
     */
    val clockInData: LiveData<List<ClockInListViewData>> = clockInDrive.switchMap {

        // Params are built once per trigger, outside the coroutine, and always ask for page 1 with
        // 10 items, so only the first ten activities are shown.
        val params=JsonObject()
        params.addProperty("currentPage",1)
        params.addProperty("pageSize",10)
        // Uses the androidx liveData builder directly. Any exception is caught silently, so on
        // failure nothing is emitted and observers keep the previous list.
        androidx.lifecycle.liveData {
            try {
                // Each activity becomes a ClockInListViewData, with null counts and ids replaced
                // by zero, a null status by false and a null name by an empty string.
                val list = StudyClassApi.api.getClockInData(params).data?.data?.map { data ->
                    val eventData = ClockInListViewData().also { eventData ->
                        eventData.id = data.activityId.orZero()
                        eventData.status = data.activityStatus.orZero()
                        eventData.myTodayStatus = data.todayPunchStatus.orFalse()
                        eventData.name = data.name.orEmpty()
                        eventData.dWCount = data.companyNum.orZero()
                        eventData.joinPeopleCount = data.personNum.orZero()
                        eventData.haveClockPeopleCount = data.todayPunchNum.orZero()
                        // The range is the two dates from getTime joined by a dash, for example
                        // "24.3.5-24.4.5".
                        eventData.time =
                            "${getTime(data.startTime.orZero())}-${getTime(data.endTime.orZero())}"
                        eventData.haveClockPeople = ArrayList<ClockInPeopleBean>().also {
                            it.addAll(data.punchUsers ?: emptyList())
                        }
                        // background holds a JSON string from which only key is kept, as
                        // styleType. A parse failure is caught here, so the item keeps its default
                        // styleType and is not dropped.
                        try {
                            val background = data.background
                            if (!background.isNullOrEmpty()) {

                                val clockBackground = Gson().fromJson(
                                    background,
                                    ClockBackground::class.java
                                )

                                eventData.styleType = clockBackground.key.orEmpty()
                            }
                        } catch (e: Exception) {

                            e.printStackTrace()
                        }
                    }
                    eventData
                }
                // A null list, meaning the response carried no data, emits an empty list so the
                // observer clears the section.
                list?.let {
                    emit(it)
                } ?: emit(emptyList())
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 获取机构配置
     */
    val jgConfig:LiveData<MutableList<HomeCfgValue>?> = refreshDrive.switchMap {
        // The first matching config record carries a JSON array string in configValue, which the
        // map step parses into a HomeCfgValue list.
        liveData(source = {
            StudyClassApi.api.queryHomeCfgByType(
                mapOf("configType" to "appConfig", "configKey" to "indexQuickEntry","configStatus" to "1")
            )
        }).map {
            // An empty or null response, or malformed JSON, yields an empty mutable list rather
            // than null.
            try {
                it?.getOrNull(0)?.let { home ->
                    Gson().fromJson<MutableList<HomeCfgValue>>(home.configValue, object : TypeToken<MutableList<HomeCfgValue>>() {}.type)
                } ?: mutableListOf()
            } catch (e: Exception) {
                handleError(e, ignoreErrorHandler)
                mutableListOf()
            }
        }
    }


    /** 是否存在新的直录直播*/
    val zlItemUpData = MutableLiveData<Boolean>()

    /**
     * Posts only when the response reports success with non-null data. In every other case
     * zlItemUpData is left unchanged, and exceptions are only printed.
     */
    fun isHaveNewZl() {
        viewModelScope.launch {
            try {
                StudyClassApi.api.haveNewZl()?.let {
                    if (it.isSuccess() && it.data != null) {
                        zlItemUpData.postValue(it.data.orFalse())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取首页推荐
     */
    val recommendData: LiveData<RecommendBean> = refreshDrive.switchMap {
        liveData(source = {
            StudyClassApi.api.getHomeRecommendCat()
        })
    }


    private var currentPage = 0
    /**
     * Set to true when a loadData run finishes without an exception, and to false otherwise.
     */
    val loadStatus = MutableLiveData<Boolean>()



    /**
     * Moves to LOADING when each load starts, then to NO_MORE or COMPLETED depending on the page
     * count.
     */
    val footerStateLive = MutableLiveData<ILoadMoreFooter.Status>()
    /**
     * 为你规划待办列表
     */
    val todoData = MutableLiveData<Pair<Int, StudyBlockListBean?>>()
    /**
     * Holds the latest load so that refresh can cancel it. Each loadData call replaces the
     * reference without cancelling the earlier job.
     */
    var loadDataJob: Job? = null
    /**
     * 更新待办事项
     */
    val needUpdateLive = MutableLiveData<StudyBlockBean>()
    /**
     * Re-queries the backlog for the single source item that was posted, adding parent fields only
     * when they are set. The result pairs the first returned record with the triggering bean, so
     * the first element is null if the list comes back empty.
     */
    val updateTodo = needUpdateLive.switchMap {
        liveData(source = {
            val params = JsonObject().apply {
                addProperty("sourceId", it.id)
                addProperty("sourceType", it.type)
                if (it.parentId != 0L) {
                    addProperty("parentId", it.parentId)
                }
                if (it.parentType.isNotEmpty()) {
                    addProperty("parentType", it.parentType)
                }
            }

            StudyClassApi.api.getStudyBacklogs(params)
        }).map { data ->
            //肯定有一个对象
            Pair(data.data.firstOrNull(), it)
        }
    }

    /**
     * 渠道数据变量
     * spt
     */
    val excellentCourseData = MutableLiveData<ExcellentCourseBean>()

    /**
     * 渠道数据变量
     * aqm
     */
    val recentlyUpdateData = MutableLiveData<Pair<Int, List<RecentVideoBean>?>>()

    /**
     * 机构名称
     */
    val companyNameLive = refreshDrive.switchMap {
        // The tenant whose id, as a string, equals defaultTenantId supplies the name, which is
        // empty if none matches. That name and the stored tenantId are set as event-tracking
        // people variables. Any exception yields an empty name.
        liveData(source = {
            val params = JsonObject().apply {
                addProperty("source", 2)
                addProperty("showTenants", false)
            }
            TenantApi.api.loginUserTenantList(params)
        }).map { bean ->
            try {
                val name = bean.tenantList.firstOrNull {
                    it.tenantId.toString() == bean.defaultTenantId
                }?.tenantName.orEmpty()
                Router.getService(
                    EventTrackingService::class.java,
                    "/event_track_service"
                )?.setPeopleVariable("tenant", name)
                Router.getService(
                    EventTrackingService::class.java,
                    "/event_track_service"
                )?.setPeopleVariable("tenantId", LoginStorage.get().tenantId.toString())
                name
            } catch (e: Exception) {
                handleError(e, ignoreErrorHandler)
                ""
            }
        }
    }
    /**
     * 更新直播课或录播课状态
     */
    val recentUpdateLive = MutableLiveData<RecentVideoBean>()
    /**
     * Sends the course id and type as a one-element JSON array, with null values becoming 0. The
     * second switchMap pairs the triggering bean with the first progress record, or returns a
     * LiveData that never emits when the list is empty.
     */
    val recentUpdateWatchRecordLive = recentUpdateLive.switchMap {
        liveData(source = {
            val postCourse = listOf(
                PostCourseBean(
                    courseId = it.resourceId ?: 0,
                    courseType = it.resourceType ?: 0
                )
            )
            val body =
                Gson().toJson(postCourse).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            StudyClassApi.api.getCourseProgress(body)
        }).switchMap { list ->
            list.firstOrNull()?.let { first -> MutableLiveData(Pair(it, first)) } ?: MutableLiveData()
        }
    }
    /**
     * 自习室入口信息
     */
    val studyRoomDrive = MutableLiveData<Boolean>()
    /**
     * Fetched on each studyRoomDrive value; refresh sets it together with refreshDrive.
     */
    val studyRoomEntrance = studyRoomDrive.switchMap {
        liveData(source = {
            StudyRoomApi.instance.getHomeEntrance(
                JsonObject()
            )
        })
    }

    private suspend fun getChannelData() {
        try {
            todoLoadMore = false

            if (getChannel() == "spt") {
                val data = StudyClassApi.api.getExcellentCourse().data
                data?.let {
                    excellentCourseData.postValue(it)
                    footerStateLive.postValue(ILoadMoreFooter.Status.NO_MORE)
                }
            } else if (getChannel() == "aqm") {
                getRecentlyUpdate(currentPage)
            }
        } catch (e: Exception) {
            handleError(e, ignoreErrorHandler)
            e.printStackTrace()
            throw e
        }
    }

    private suspend fun getRecentlyUpdate(page: Int) {
        try {
            val params = JsonObject().apply {
                addProperty("currentPage", page)
                addProperty("pageSize", 10)
            }
            val data = StudyClassApi.api.getRecentlyUpdate(params)
            recentlyUpdateData.postValue(Pair(page, data.data?.data))
            // A missing totalPage becomes Int.MAX_VALUE, which keeps load-more enabled. For
            // example, page 3 with totalPage 3 gives NO_MORE.
            val totalPage = data.data?.totalPage ?: Int.MAX_VALUE
            if (page >= totalPage) {
                footerStateLive.postValue(ILoadMoreFooter.Status.NO_MORE)
            } else {
                footerStateLive.postValue(ILoadMoreFooter.Status.COMPLETED)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Resets the footer to COMPLETED so that another load-more can be attempted, then
            // rethrows.
            footerStateLive.postValue(ILoadMoreFooter.Status.COMPLETED)
            throw e
        }
    }

    /**
     * 获取云学习待办列表信息
     */
    private suspend fun getTodo(page: Int) = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher and returns the raw backlog response for the requested page.
        val params = JsonObject().apply {
            addProperty("currentPage", page)
            addProperty("pageSize", PAGE_SIZE)
        }
        StudyClassApi.api.getStudyBacklogs(params)
    }

    /**
     *   时间格式化 yy.M.d
     */
    @SuppressLint("SimpleDateFormat")
    fun getTime(time: Long?): String {
        // A null timestamp yields an empty string.
        time ?: return ""
        try {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = time
            // Gives the two-digit year, the month (the zero-based value plus one) and the day,
            // without padding, in the default time zone; for example, 5 March 2024 gives "24.3.5".
            return "${calendar.get(Calendar.YEAR) % 100}.${calendar.get(Calendar.MONTH) + 1}.${calendar.get(Calendar.DAY_OF_MONTH)}"
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }

    }


    fun loadData() {
        // Incremented before the coroutine starts, so a failed load still advances the page and
        // the next call asks for the page after it.
        currentPage += 1
        loadDataJob = viewModelScope.launch {
            footerStateLive.postValue(ILoadMoreFooter.Status.LOADING)
            try {
                if (todoLoadMore == null || todoLoadMore == true) {
                    val data = getTodo(currentPage)
                    if (currentPage == 1 && data.data?.data.isNullOrEmpty()) {
                        todoData.postValue(Pair(currentPage, null))
                        getChannelData()
                    } else {
                        todoData.postValue(Pair(currentPage, data.data))
                        todoLoadMore = true
                        // A missing totalPage becomes Int.MAX_VALUE. For example, currentPage 2
                        // with totalPage 2 posts NO_MORE, while currentPage 1 posts COMPLETED.
                        val totalPage = data.data?.totalPage ?: Int.MAX_VALUE
                        if (currentPage >= totalPage) {
                            footerStateLive.postValue(ILoadMoreFooter.Status.NO_MORE)
                        } else {
                            footerStateLive.postValue(ILoadMoreFooter.Status.COMPLETED)
                        }
                    }
                } else {
                    getChannelData()
                }
                loadStatus.postValue(true)
            } catch (e: Exception) {
                loadStatus.postValue(false)
                e.printStackTrace()
                handleError(e, ignoreErrorHandler)
            }
        }
    }

    fun refresh() {
        // Cancelling first stops a page load that is still running from posting its results after
        // the reset. The values set below use setValue, so refresh must be called on the main
        // thread.
        loadDataJob?.cancel(CancellationException("page load job was canceled when refresh"))
        refreshDrive.value = true
        studyRoomDrive.value = true


        //重新拉取打卡
        clockInDrive.value=true

        currentPage = 0
        todoLoadMore = null//重置本地tag
        loadData()
    }

    var todoLoadMore: Boolean? = null

    val clockHeaderScrollLd = MutableLiveData<Pair<Long, Int>>()
    /**
     * Posts the id and position after a 1.5-second delay. The coroutine is tied only to
     * viewModelScope, so refresh does not cancel it.
     */
    fun startDeAndCo(id: Long, position: Int) {
        viewModelScope.launch {
            delay(1500)
            clockHeaderScrollLd.postValue(Pair(id, position))
        }
    }
}
