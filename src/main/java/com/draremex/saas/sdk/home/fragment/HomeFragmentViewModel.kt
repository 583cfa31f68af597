/*
 * Loads the home screen as a chain of suspend steps: banner, quick-entry config, recommendations,
 * the paged study to-do list, then channel-specific content. Every section goes to the UI through
 * one shared flow, while later pages, single refreshed items, the banner, the company name and
 * course progress go out through separate LiveData fields. A single pageIndex and the checkTodo
 * flag are shared, so to-do paging must finish before the channel's own paging starts from page 1.
 * refresh() must run first, because it sets pageIndex to 1 and starts the chain.
 */
package com.draremex.saas.sdk.home.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.draremex.foundation.base.BaseViewModel
import com.draremex.foundation.network.handleError
import com.draremex.foundation.network.toFlow
import com.draremex.foundation.network.toastErrorHandler
import com.draremex.saas.core.base.utils.getChannel
import com.draremex.saas.core.commonBean.CourseProgressBean
import com.draremex.saas.sdk.home.adapter.HomeAdapter
import com.draremex.saas.sdk.home.bean.HomeCfgValue
import com.draremex.saas.sdk.home.bean.HomeListBean
import com.draremex.saas.sdk.home.bean.StudyBlockBean
import com.draremex.saas.sdk.studyclass.api.StudyClassApi
import com.draremex.saas.sdk.studyclass.bean.BannerVo
import com.draremex.saas.sdk.studyclass.bean.PostCourseBean
import com.draremex.saas.sdk.studyclass.bean.RecentVideoBean
import com.draremex.saas.sdk.studyclass.repository.CoursePackageModel

import com.mathew.slimadapter.ex.loadmore.ILoadMoreFooter

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class HomeFragmentViewModel : BaseViewModel() {

    /**
     * Holds the next page to request for whichever list is currently paging; refresh() sets it to
     * 1, and the to-do list resets it to 1 when it hands paging over to the channel content.
     */
    private var pageIndex = 0
    private val homeList = arrayListOf<HomeListBean>()
    private val model by lazy { HomeFragmentModel() }
    /**
     * True while the to-do list may still have more pages; once it is false, loadMore() pages the
     * channel content instead.
     */
    var checkTodo = true

    /**
     * Each emission is a complete section (title, items, optional footer); the collector appends
     * it to the list.
     */
    val homeListFlow = MutableSharedFlow<List<HomeListBean>>()
    val homeBannerLiveData = MutableLiveData<List<BannerVo>>()
    val loadMoreUpdate = MutableLiveData<List<HomeListBean>>()
    val itemUpdate = MutableLiveData<StudyBlockBean>()
    val companyName = MutableLiveData<String>()
    private val coursePackageModel = CoursePackageModel()

    val recentUpdateLive = MutableLiveData<List<RecentVideoBean>>()
    /**
     * Each new recent-video page is mapped to course keys, using 0 for a null id or type, and the
     * progress query is re-run for that page only.
     */
    val recentUpdateWatchRecordLive: LiveData<List<CourseProgressBean>?> =
        recentUpdateLive.switchMap {
            coursePackageModel.getCourseProgress(it.map { bean ->
                PostCourseBean(
                    bean.resourceId ?: 0L,
                    bean.resourceType ?: 0
                )
            })
                .asLiveData(viewModelScope.coroutineContext)
        }

    /**
     * Only the two listed channels load extra content; any other channel value ends the chain
     * here.
     */
    suspend fun getChannelData() {
        when (getChannel()) {
            "spt" -> getCourseData()
            "aqm" -> getRecentlyUpdate()
        }
    }

    // 精品课程，没有分页
    private suspend fun getCourseData() {
        model.getExcellentCourse()
            .catch {}
            .collect {
                // Not paged, so the footer is always NO_MORE, and the title is added only when
                // plans exist.
                val list = arrayListOf<HomeListBean>().apply {
                    if (!it.plans.isNullOrEmpty()) {
                        add(object : HomeAdapter.TitleBean("精品课程", false) {
                            override fun getViewType() = 7
                        })
                    }
                    addAll(it.plans ?: emptyList())
                    add(HomeAdapter.FooterBean(ILoadMoreFooter.Status.NO_MORE))
                }
                homeListFlow.emit(list)
            }
    }


    // 快速入口
    suspend fun getHomeConfig() {
        toFlow {
            StudyClassApi.api.queryHomeCfgByType(
                hashMapOf(
                    "configType" to "appConfig",
                    "configKey" to "indexQuickEntry",
                    "configStatus" to "1"
                )
            )
        }
            .catch {}
            .collect {
                if (!it.isNullOrEmpty()) {
                    // Only the first config record is read; its configValue is a JSON array of
                    // quick entries.
                    try {
                        val json = it.get(0)?.configValue
                        val token = object : TypeToken<List<HomeCfgValue>>() {}.type
                        // A parse failure is only printed, so the chain still moves on to the
                        // recommendations.
                        homeListFlow.emit(Gson().fromJson<List<HomeCfgValue>>(json, token))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // This runs only if the request succeeded, because the empty catch above swallows
                // failures without continuing the chain.
                getRecommend10()
            }
    }

    // 最近更新
    private suspend fun getRecentlyUpdate() {
        model.getRecentlyCourse(currentPage = pageIndex, 10)
            .catch {}
            .collect {
                val list = arrayListOf<HomeListBean>()
                // The title appears only on the first page and only when that page has items.
                if (pageIndex == 1 && !it.data.isNullOrEmpty()) {
                    list.add(object : HomeAdapter.TitleBean("最近更新", false) {
                        override fun getViewType() = 9
                    })
                }
                it?.data?.let { data ->
                    if (pageIndex == 1) {
                        if (data.isNotEmpty()) {
                            list.addAll(data)
                            list.add(
                                HomeAdapter.FooterBean(
                                    if (data.size < 10) ILoadMoreFooter.Status.NO_MORE else ILoadMoreFooter.Status.LOADING
                                )
                            )
                        }
                        homeListFlow.emit(list)
                    } else loadMoreUpdate.postValue(data)
                    recentUpdateLive.postValue(data)
                    // The page advances only when data is non-null, so a null response leads to
                    // the same page being requested again.
                    pageIndex++
                }
            }
    }


    // 推荐10个
    private suspend fun getRecommend10() {
        model.getRecommends()
            .catch {
                // A failure still moves on to the to-do list, so the chain continues.
                getTodoList()
            }
            .collect { bean ->
                bean?.let { recommend ->
                    recommend.list?.let { list ->
                        val mList = list.toMutableList<HomeListBean>()
                        // The title goes in at index 0, above the recommended items.
                        mList.add(
                            0, object : HomeAdapter.TitleBean(
                                recommend.moduleName ?: "推荐栏目", false
                            ) {
                                override fun getViewType(): Int = 3
                            }
                        )
                        homeListFlow.emit(mList)
                    }
                }
                getTodoList()
            }
    }


    // 学习待办
    suspend fun getTodoList() {
        // Once to-do paging is finished, a load-more request pages the channel content instead.
        if (pageIndex != 1 && !checkTodo) {
            getChannelData()
            return
        }
        model.getStudyBlockList(pageIndex, 10)
            .catch {
                // Only a first-page failure falls through to the channel content; a later-page
                // failure leaves the state unchanged.
                if (pageIndex == 1) {
                    checkTodo = false
                    getChannelData()
                }
            }
            .collect {
                // An empty first page skips the to-do section entirely.
                if (pageIndex == 1 && it?.data.isNullOrEmpty()) {
                    checkTodo = false
                    getChannelData()
                    return@collect
                }
                if (pageIndex == 1) {
                    checkTodo = true
                    val list = it.data.toMutableList<HomeListBean>().apply {
                        add(0, object : HomeAdapter.TitleBean("本周学习待办", false) {
                            override fun getViewType() = 5
                        })
                        add(
                            HomeAdapter.FooterBean(
                                if (it.data.size < 10) {
                                    ILoadMoreFooter.Status.NO_MORE
                                } else {
                                    ILoadMoreFooter.Status.LOADING
                                }
                            )
                        )
                    }
                    // For example, a first page of 4 items shows NO_MORE but still moves to page
                    // 2. The next load-more gets fewer than 10 items, so checkTodo turns false,
                    // pageIndex resets to 1, and channel content loads from page 1.
                    pageIndex++
                    homeListFlow.emit(list)
                } else {
                    checkTodo = it.data.size >= 10
                    // When the to-do list ends, resetting to 1 lets getRecentlyUpdate start with
                    // its titled first page.
                    pageIndex = if (checkTodo) pageIndex + 1 else 1
                    loadMoreUpdate.postValue(it.data)
                    if (!checkTodo) getChannelData()
                }
            }
    }

    /**
     * The banner is the first link in the chain, and getHomeConfig runs whether the banner request
     * succeeds or fails.
     */
    private fun loadData() {
        viewModelScope.launch {
            model.getHomeBanner()
                .catch {
                    getHomeConfig()
                }
                .collect {
                    it?.let { banner -> homeBannerLiveData.postValue(banner) }
                    getHomeConfig()
                }
        }
    }

    fun loadMore() {
        viewModelScope.launch {
            getTodoList()
        }
    }

    fun refresh() {
        // Both values must be reset before loadData(), because every step of the chain reads them.
        checkTodo = true
        pageIndex = 1
        homeList.clear()
        loadData()
        loadCompanyName()
    }

    // 刷新最近一个待办
    fun refreshLastTodo(bean: StudyBlockBean) {
        viewModelScope.launch {
            model.refreshStudyBlock(
                sourceId = bean.id,
                sourceType = bean.type,
                parentId = bean.parentId,
                parentType = bean.parentType,
            )
                .catch {}
                .collect {
                    // Only the first returned block replaces the shown item; an empty result
                    // changes nothing.
                    if (it.data.isNotEmpty()) {
                        it.data[0]?.let { bean ->
                            itemUpdate.postValue(bean)
                        }
                    }
                }
        }
    }


    // 首页的公司名称
    private fun loadCompanyName() {
        viewModelScope.launch {
            model.getCompanyName()
                .catch {
                    // Setting value directly relies on viewModelScope running on the main thread;
                    // on failure the name is cleared and the error is shown through the toast
                    // handler.
                    companyName.value = ""
                    handleError(it, toastErrorHandler)
                }
                .collect {
                    companyName.value = it
                }
        }
    }


}
