/*
 * Backs a course playback screen for video and live courses. retrievalCourseDetail stores the
 * course ids, then loads the detail unless mCache is set. It publishes the detail through
 * loadDetailStatusLiveData and then starts the AI-info and AI-assistant requests. setProtocol
 * later reads that same published detail to fetch the user's course record, so it does nothing
 * until a detail has arrived. Per-material AI info is kept in aiInfoBeanMap and switched through
 * nowBizId. Download lists are built by mapping details into DownloadVideoBean entries. UI events
 * and request results travel through many MutableLiveData fields with plain getters and setters.
 */
package com.draremex.saas.course.viewmodel

import android.content.res.Configuration
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.EncryptUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.draremex.foundation.base.BaseViewModel
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.network.exception.CodeErrorException
import com.draremex.foundation.network.safeLaunch
import com.draremex.lib.live.base.basebean.LineBean
import com.draremex.saas.core.base.ext.liveData
import com.draremex.saas.core.commonBean.AiAssistantNetData
import com.draremex.saas.core.newFeature.ex.empty
import com.draremex.saas.core.newFeature.ex.orFalse
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.core.ui.dialog.ShareChannel
import com.draremex.saas.course.api.AiAboutInfoViewData
import com.draremex.saas.course.api.CourseDetailApi
import com.draremex.saas.course.bean.CourseDetailBean
import com.draremex.saas.course.bean.CourseHomeworkBean
import com.draremex.saas.course.bean.CourseRecordBean
import com.draremex.saas.course.bean.LivePlayback
import com.draremex.saas.course.bean.ReportStudyParam
import com.draremex.saas.course.bean.attachCache
import com.draremex.saas.course.bean.toJson
import com.draremex.saas.course.courseai.SubTitleManagerUtil
import com.draremex.saas.course.db.LastWatchRecordBean
import com.draremex.saas.course.download.core.DownloadEngine
import com.draremex.saas.course.download.db.DownloadVideoBean
import com.draremex.saas.course.mlincourse.MuListViewData
import com.draremex.saas.course.protocol.ICourseProtocol
import com.draremex.saas.course.pushQuestions.LiveCustomMsg
import com.draremex.saas.course.pushQuestions.PushQuestionRecord
import com.draremex.saas.course.pushQuestions.QuestionActionBean
import com.draremex.saas.course.pushQuestions.UserAnswerCatalog
import com.draremex.saas.course.sourse.CourseDetailRepository
import com.draremex.saas.course.suggestionup.UpSuggestionUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.nio.charset.Charset

/**
 * Screen state lives in plain fields and in MutableLiveData. Network calls mostly go through
 * viewModelScope.safeLaunch with three lambdas: the request, a handler for the response, and a
 * handler for failures. Timer and subtitle jobs run in presenterScope instead, which onCleared
 * cancels.
 */
class CourseViewModel : BaseViewModel() {

    // 需要手动触发任务销毁的操作 scope
    private val presenterScope by lazy { PresenterScope() }

    private val timeCountDown = 5
    var time = timeCountDown
    /**
     * Job of the tips timer started by startDismissTipsTimer; onAiClicked cancels it before
     * toggling the AI overlay.
     */
    private var dismissJob: Job? = null
    /**
     * Receives true from the tips timer, three seconds after it starts.
     */
    var dismissTipsLd: MutableLiveData<Boolean> = MutableLiveData()

    // 悬浮层控制相关
    private var aiOpenStatus = false

    fun getAiOpenStatus(): Boolean {
        return aiOpenStatus
    }

    fun setAiOpenStatus(value: Boolean) {
        aiOpenStatus = value
    }

    // 是否需要展示学习工具
    fun needShowMLTab(): Boolean {
        return underType == 17 || underType == 31
    }

    /**
     * Replaced through setProtocol, which also triggers a fresh course-record query.
     */
    private var protocol: ICourseProtocol? = null

    fun getProtocol(): ICourseProtocol? {
        return protocol
    }

    /**
     * Runs in its own IO scope, separate from viewModelScope and presenterScope. It needs the
     * detail already published in loadDetailStatusLiveData and that detail's reportStudyParam; if
     * either is null it returns silently and nothing is posted.
     */
    private fun getCourseRecord(p: ICourseProtocol?) {
        CoroutineScope(Dispatchers.IO).launch {
            val params = loadDetailStatusLiveData.value?.third ?: return@launch
            val reportStudyParam: ReportStudyParam = params.reportStudyParam ?: return@launch
            // Null ids in reportStudyParam are sent as 0. The media item id is sent only for live
            // courses (courseType 2) when a protocol is given; otherwise it is null.
            val record = _courseDetailRepository.getUserCourseRecord(
                reportStudyParam.unitId ?: 0,
                reportStudyParam.periodId ?: 0,
                when (courseType) {
                    // Course type is mapped to the record type: a video course (1) gives 2. A live
                    // course gives 1 while isLiving() is true and 4 otherwise. Any other
                    // courseType, including the initial 0, gives 3.
                    1 -> 2
                    2 -> if (params.liveCoursePlayInfoResp?.isLiving() == true) 1 else 4
                    else -> 3
                },
                reportStudyParam.type ?: 0,
                reportStudyParam.materialId ?: 0,
                reportStudyParam.courseId ?: 0,
                if (courseType == 2 && p != null) p.getMediaItemId() else null
            ).data
            // postValue is used because this runs off the main thread; a null record leaves
            // courseRecordLive unchanged.
            if (record != null) {
                courseRecordLive.postValue(Pair(record, reportStudyParam))
            }
        }
    }

    /**
     * Passing null still runs the record query, just without a media item id.
     */
    fun setProtocol(value: ICourseProtocol?) {
        protocol = value
        getCourseRecord(value)
    }

    private var hasSpecialBiz = false
    fun getHasSpecialBiz(): Boolean {
        return hasSpecialBiz
    }

    fun setHasSpecialBiz(value: Boolean) {
        hasSpecialBiz = value
    }

    /**
     * courseId, courseType, periodId, projectStageId and topicId are all written by
     * retrievalCourseDetail and replayed by retryRequestDetail.
     */
    private var courseId: Long = 0L //当前课程ID 课节ID
    //1是视频课
    //2是直播课
    private var courseType = 0
    private var periodId: Long = 0L
    private var projectStageId: Long = 0L
    private var topicId: Long = 0

    fun getCourseType(): Int {
        return courseType
    }

    /**
     * Stores the ids first, so later calls such as commitZMCom and fetchCollectStatus use this
     * course. On IO it resolves the detail, attaches cache data, fills the live last-watch record
     * and the default nowBizId, and then posts the result. Only after that does it request the AI
     * info and the assistant config. Any type other than 1 takes the live request path.
     */
    fun retrievalCourseDetail(
        courseId: Long,
        coursePackageId: Long,
        type: Int,
        periodId: Long = 0,
        stageId: Long = 0,
        topicId: Long = 0
    ) {
        this.courseId = courseId
        this.coursePackageId = coursePackageId
        courseType = type
        this.periodId = periodId
        projectStageId = stageId
        this.topicId = topicId
        viewModelScope.launch(Dispatchers.IO) {
            loadingLiveData.postValue(true)
            // A detail injected with setMCache skips both requests. In that case shareInfo is not
            // posted and attachCache is not applied.
            var detail: CourseDetailBean? = mCache
            var msg: String? = null
            // 没有缓存时才请求详情
            if (detail == null) {
                if (type != 1) {
                    val json = _courseDetailRepository.getLiveCourseDetail(
                        courseId, coursePackageId, 100, 100, projectStageId, 1, topicId
                    )
                    // A failed response is reported through UpSuggestionUtils but does not stop
                    // the flow. Its data is usually null, which makes the final Triple report
                    // failure.
                    if (!json.isSuccess()) {
                        UpSuggestionUtils.commit(3, "获取直播详情异常：courseId :$courseId\n${json.m ?: ""}")
                    }
                    // Cover image and course name for sharing; missing values become empty
                    // strings.
                    shareInfo.postValue(Pair(json.data?.coverImageUrl ?: "", json.data?.courseName ?: ""))
                    msg = json.m
                    detail = json.data
                } else {
                    val json = _courseDetailRepository.getVideoCourseDetail(
                        courseId, coursePackageId, 1, 1, projectStageId, 1, topicId
                    )
                    if (!json.isSuccess()) {
                        UpSuggestionUtils.commit(3, "获取视频详情异常：courseId :$courseId\n${json.m ?: ""}")
                    }
                    shareInfo.postValue(Pair(json.data?.coverImageUrl ?: "", json.data?.courseName ?: ""))
                    shareInfo.postValue(Pair(json.data?.coverImageUrl ?: "", json.data?.courseName ?: ""))
                    msg = json.m
                    detail = json.data
                }
                // Cache parameters carried by the response are applied to the bean only when both
                // are present.
                val cacheParams = detail?.cacheParams
                if (detail != null && cacheParams != null) {
                    detail.attachCache(cacheParams)
                }
            }
            // Loading is cleared before results are posted, and homework is posted even when the
            // detail is null.
            loadingLiveData.postValue(false)
            courseHomeWorkLD.postValue(detail?.courseHomework)
            if (detail != null && type != 1) {
                // For live courses the last watched subsection is looked up by live id and package
                // id before the detail is published, so observers receive it already filled in.
                detail.liveCoursePlayInfoResp?.let { live ->
                    live.lastWatchRecord = _courseDetailRepository.getLastLiveSubsection(
                        live.liveId.toString(),
                        coursePackageId.toString()
                    )
                }
            }
            // Only courseType 2 picks a default playback. For example, playbacks with bizIds 88
            // and 91 set nowBizId to 88. An empty list leaves nowBizId at its previous value, -1
            // on first load.
            if (getCourseType() == 2) {
                val playbackList = detail?.liveCoursePlayInfoResp?.playbackList
                if (detail != null && !playbackList.isNullOrEmpty()) {
                    nowBizId = playbackList[0].bizId
                }
            }
            // First element is exactly detail != null; the second is the server message, which
            // stays null on the cached path.
            loadDetailStatusLiveData.postValue(Triple(detail != null, msg, detail))
            if (detail != null) {
                // AI info is requested only for a loaded detail, while the assistant config is
                // requested in every case.
                hardLegalAi()
            }
            getAiAssistantConfig(courseId, type)
        }
    }

    private fun hardLegalAi() {
        // The AI info request is made only on API level 26 or higher; older devices never fill
        // aiAboutInfoViewData through it.
        if (Build.VERSION.SDK_INT >= 26) {
            getAiAboutInfo()
        }
    }

    /**
     * Reloads with the stored ids; a non-null mCache still short-circuits the network.
     */
    fun retryRequestDetail() {
        retrievalCourseDetail(
            courseId,
            coursePackageId,
            courseType,
            periodId,
            projectStageId,
            topicId
        )
    }

    fun onCloseCommitCom() {
        // Null is posted as a pure signal, so observers must not expect a payload.
        onCloseCommitConViewLiveData.postValue(null)
    }

    private fun cancelJob() {
        if (dismissJob?.isActive == true) dismissJob?.cancel()
    }

    /**
     * Cancelling presenterScope stops the tips timer and any delayed subtitle post still pending.
     */
    override fun onCleared() {
        super.onCleared()
        presenterScope.cancel()
    }

    /**
     * The job is stored in dismissJob before its first delay ends. After three seconds it posts
     * true, and then cancelJob cancels this same job. The following delay therefore throws a
     * cancellation, so true is posted once.
     */
    fun startDismissTipsTimer() {
        dismissJob = presenterScope.launch {
            delay(3000)
            while (true) {
                dismissTipsLd.postValue(true)
                cancelJob()
                delay(3000)
            }
        }
    }

    private val videoInitState: MutableLiveData<VideoInitParam> = MutableLiveData()

    fun getVideoInitState(): MutableLiveData<VideoInitParam> {
        return videoInitState
    }

    private val changePptAndVideoLiveData: MutableLiveData<Boolean> = MutableLiveData()

    fun getChangePptAndVideoLiveData(): MutableLiveData<Boolean> {
        return changePptAndVideoLiveData
    }

    private val configurationChangedLiveData: MutableLiveData<Configuration> = MutableLiveData()

    // 屏幕旋转相关
    fun getConfigurationChangedLiveData(): MutableLiveData<Configuration> {
        return configurationChangedLiveData
    }
    /**
     * Starts as false, so observers get an initial value before any replay request.
     */
    private val replayLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    fun getReplayLiveData(): MutableLiveData<Boolean> {
        return replayLiveData
    }
    // 切换课节
    private val switchSubsectionLiveData: MutableLiveData<Pair<LivePlayback?, Boolean>> =
        MutableLiveData()

    fun getSwitchSubsectionLiveData(): MutableLiveData<Pair<LivePlayback?, Boolean>> {
        return switchSubsectionLiveData
    }

    // 线路切换相关
    private val lineLiveData: MutableLiveData<List<LineBean>> = MutableLiveData()

    fun getLineLiveData(): MutableLiveData<List<LineBean>> {
        return lineLiveData
    }

    // 课程作业接口
    private val courseHomeWorkLD: MutableLiveData<CourseHomeworkBean> = MutableLiveData()

    fun getCourseHomeWorkLD(): MutableLiveData<CourseHomeworkBean> {
        return courseHomeWorkLD
    }

    /**
     * 是否加载课程成功
     * 接口返回信息
     * 课程详情
     * */
    private val loadDetailStatusLiveData: MutableLiveData<Triple<Boolean, String?, CourseDetailBean?>> =
        MutableLiveData()

    fun getLoadDetailStatusLiveData(): MutableLiveData<Triple<Boolean, String?, CourseDetailBean?>> {
        return loadDetailStatusLiveData
    }

    val autoStartLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Set to true when detail loading starts and to false once the detail is resolved.
     */
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val playCompleted: MutableLiveData<Boolean> = MutableLiveData()

    val castAction: MutableLiveData<Int> = MutableLiveData()

    /**
     * Initial layout pair is (true, false).
     */
    var switchLayoutShowPpt: MutableLiveData<Pair<Boolean, Boolean>> = MutableLiveData(Pair(true,false))

    // 播放器顶部相关
    private val onBackClickedLiveData: MutableLiveData<Any> = MutableLiveData()

    private val onShareClickedLiveData: MutableLiveData<ShareChannel> = MutableLiveData()

    private val onAIClickedLiveData: MutableLiveData<Any> = MutableLiveData()

    private val onMoreClickedLiveData: MutableLiveData<Any> = MutableLiveData()

    // 播放器底部相关
    private val onTpClickedLiveData: MutableLiveData<Any> = MutableLiveData()

    // 上报建议相关
    private val onTpClickedUpSuggestionLiveData: MutableLiveData<Any> = MutableLiveData()

    // 关闭提交弹窗相关
    private val onCloseCommitConViewLiveData: MutableLiveData<Any> = MutableLiveData()

    // 下载相关
    private val onClickedDownload: MutableLiveData<Any> = MutableLiveData()

    // 分享相关
    private val shareInfo: MutableLiveData<Pair<String,String>> = MutableLiveData()


    /**
     * Carries the record together with the ReportStudyParam used to query it.
     */
    private var courseRecordLive: MutableLiveData<Pair<CourseRecordBean, ReportStudyParam>> =
        MutableLiveData()

    /**
     * Pair of a list-kind flag and the items, built by getDataByZTKId or getDataByModuleId.
     */
    private var mLListLD: MutableLiveData<Pair<Boolean, List<MuListViewData>>> = MutableLiveData()

    // 页面数据相关
    private var coursePackageId: Long = 0L

    fun getOnClickedDownload(): MutableLiveData<Any> {
        return onClickedDownload
    }

    fun getOnAIClickedLiveData(): MutableLiveData<Any> {
        return onAIClickedLiveData
    }

    fun getOnBackClickedLiveData(): MutableLiveData<Any> {
        return onBackClickedLiveData
    }

    fun getOnShareClickedLiveData(): MutableLiveData<ShareChannel> {
        return onShareClickedLiveData
    }

    fun getOnMoreClickedLiveData(): MutableLiveData<Any> {
        return onMoreClickedLiveData
    }

    fun getOnTpClickedLiveData(): MutableLiveData<Any> {
        return onTpClickedLiveData
    }

    fun getOnTpClickedUpSuggestionLiveData(): MutableLiveData<Any> {
        return onTpClickedUpSuggestionLiveData
    }

    fun getOnCloseCommitConViewLiveData(): MutableLiveData<Any> {
        return onCloseCommitConViewLiveData
    }

    /**
     * These click handlers assign .value directly, so they must be called on the main thread; each
     * posts true as a one-shot signal.
     */
    fun onBackClicked() {
        onBackClickedLiveData.value = true
    }

    fun onClickedDownloadBtn() {
        onClickedDownload.value = true
    }

    fun onMoreClick() {
        onMoreClickedLiveData.value = true
    }

    fun onTpClick() {
        onTpClickedLiveData.value = true
    }

    fun onUpSuggestion() {
        onTpClickedUpSuggestionLiveData.value = true
    }

    // 记录有阶段的列表数据
    private var trainingPlanId: Long = -1

    fun getTrainingPlanId(): Long {
        return trainingPlanId
    }

    fun setTrainingPlanId(value: Long) {
        trainingPlanId = value
    }

    /**
     * Read by needShowMLTab.
     */
    private var underType = 0

    fun getUnderType(): Int {
        return underType
    }

    fun setUnderType(value: Int) {
        underType = value
    }

    private var trainingPlanModuleId: Long = -1

    fun getTrainingPlanModuleId(): Long {
        return trainingPlanModuleId
    }

    fun setTrainingPlanModuleId(value: Long) {
        trainingPlanModuleId = value
    }


    private var trainingPlanZTKId: Long = -1

    fun getTrainingPlanZTKId(): Long {
        return trainingPlanZTKId
    }

    fun setTrainingPlanZTKId(value: Long) {
        trainingPlanZTKId = value
    }


    private var trainingPlanZJId: Long = -1

    fun getTrainingPlanZJId(): Long {
        return trainingPlanZJId
    }

    fun setTrainingPlanZJId(value: Long) {
        trainingPlanZJId = value
    }

    /**
     * Starts as the shared empty constant from the extension module.
     */
    private var stageInfo: String = empty

    fun getStageInfo(): String {
        return stageInfo
    }

    fun setStageInfo(str: String) {
        stageInfo = str
    }


    /**
     * Compared with each material's materialId in the list builders to mark the current item; -1
     * matches only a material whose id is also -1.
     */
    private var materialId: Long = -1

    fun getMaterialId(): Long {
        return materialId
    }

    fun setMaterialId(value: Long) {
        materialId = value
    }

    /**
     * AI counts as available only when the current info has a non-empty subtitle file URL.
     */
    fun haveAi(): Boolean {
        return !aiAboutInfoViewData?.subTitleFileUrl.isNullOrEmpty()
    }

    //ai相关
    fun needShowCommitDialog(): Boolean {
        if (haveAi()) {
            val data = aiAboutInfoViewData
            return (data?.canCommentSubtitle.orFalse() && aiOpenStatus)
        }
        return false
    }

    /**
     * Subtitle rating goes through commitZMCom, which sends commentType 1.
     */
    fun onCommitComClicked(score: Int) {
        commitZMCom(score)
    }

    /**
     * Any running tips timer is cancelled first. Opening the overlay starts a new three-second
     * timer, while closing it leaves no timer running.
     */
    fun onAiClicked() {
        dismissJob?.cancel()
        aiOpenStatus = !aiOpenStatus//关闭悬浮窗 也先取消之前计时器
        if (aiOpenStatus) startDismissTipsTimer()
        // Assigned with .value, so this must run on the main thread.
        onAIClickedLiveData.value = true
    }

    /**
     * Sends a subtitle rating. For video courses the material is the detail's resourceId;
     * otherwise it is nowBizId, which is -1 if no playback was selected. commitZMResult receives
     * the score on success, or null plus a toast on a failed response or exception.
     */
    fun commitZMCom(score: Int) {
        viewModelScope.safeLaunch({
            val params = JsonObject()
            params.addProperty("sourceId", courseId)
            if (getCourseType() == 1) {
                params.addProperty("materialId", loadDetailStatusLiveData.value?.third?.resourceId)
            } else {
                params.addProperty("materialId", getNowBizId())
            }
            params.addProperty("materialType", courseType)
            params.addProperty("score", score)
            params.addProperty("commentPlatform", 1)
            params.addProperty("commentType", 1)
            // The request lambda returns this response, which safeLaunch hands to the second
            // lambda as it.
            _api.aiCommitCom(params)
        }, {
            if (it.isSuccess()) {
                getCommitZMResult().postValue(score)
            } else {
                getCommitZMResult().postValue(null)
                showToast("网络异常")
            }
        }, {
            getCommitZMResult().postValue(null)
            showToast("网络异常")
        })
    }

    /**
     * Same request as commitZMCom but with commentType 2, and results go to commitZyResult.
     */
    fun commitZYCom(score: Int) {
        viewModelScope.safeLaunch({
            val params = JsonObject()
            params.addProperty("sourceId", courseId)
            if (getCourseType() == 1) {
                params.addProperty("materialId", loadDetailStatusLiveData.value?.third?.resourceId)
            } else {
                params.addProperty("materialId", getNowBizId())
            }
            params.addProperty("materialType", courseType)
            params.addProperty("score", score)
            params.addProperty("commentPlatform", 1)
            params.addProperty("commentType", 2)
            _api.aiCommitCom(params)
        }, {
            if (it.isSuccess()) {
                getCommitZyResult().postValue(score)
                // 当前课节已评价过总结
                for (entry in getAiInfoBeanMap().entries) {
                    // On success, every cached AI entry whose id equals nowBizId stops allowing
                    // summary comments, so the same playback cannot be rated twice in this
                    // session.
                    if (getNowBizId() == entry.value.id) {
                        entry.value.canCommentSummary = false
                    }
                }
            } else {
                getCommitZyResult().postValue(null)
                showToast("网络异常")
            }
        }, {
            getCommitZyResult().postValue(null)
            showToast("网络异常")
        })
    }

    private var commitZyResult: MutableLiveData<Int> = MutableLiveData()

    fun getCommitZyResult(): MutableLiveData<Int> {
        return commitZyResult
    }

    /**
     * Replacing the LiveData instance leaves observers of the old instance without further
     * updates.
     */
    fun setCommitZyResult(value: MutableLiveData<Int>) {
        commitZyResult = value
    }

    /**
     * Pending delayed subtitle post from onPos; cancelled on each new position.
     */
    private var mJ: Job? = null
    /**
     * Receives the text s produced by SubTitleManagerUtil for a playback position.
     */
    private var pLd: MutableLiveData<String> = MutableLiveData()
    fun getMJ(): Job? {
        return mJ
    }

    fun getPLd(): MutableLiveData<String> {
        return pLd
    }


    fun setMJ(value: Job?) {
        mJ = value
    }

    fun setPLd(value: MutableLiveData<String>) {
        pLd = value
    }

    /**
     * Cancels any pending post, so only the latest position's text is delivered. A null or
     * non-positive i posts s immediately. Otherwise the post waits i divided by the playback
     * speed, in milliseconds: i = 3000 at sp = 1.5 waits 2000 ms.
     */
    fun onPos(time: Int, sp: Float) {
        mJ?.cancel()
        SubTitleManagerUtil.instance.getT(time, sp) { i, s ->
            if ((i ?: 0) <= 0) {
                getPLd().postValue(s)
            } else {
                setMJ(presenterScope.launch(Dispatchers.IO) {
                    delay(((i ?: 0) / sp).toLong())
                    getPLd().postValue(s)
                })
            }
        }
    }

    fun getCommitZMResult(): MutableLiveData<Int> {
        return commitZMResult
    }

    fun setCommitZMResult(value: MutableLiveData<Int>) {
        commitZMResult = value
    }

    private var commitZMResult: MutableLiveData<Int> = MutableLiveData()

    fun setAiAboutInfoLd(aiD: MutableLiveData<AiAboutInfoViewData>) {
        aiAboutInfoLd = aiD
    }

    fun getAiAboutInfoLd(): MutableLiveData<AiAboutInfoViewData> {
        return aiAboutInfoLd
    }

    private var aiAboutInfoLd: MutableLiveData<AiAboutInfoViewData> = MutableLiveData()

    fun setAiAboutInfoViewData(value: AiAboutInfoViewData?) {
        aiAboutInfoViewData = value
    }

    fun getAiAboutInfoViewData(): AiAboutInfoViewData? {
        return aiAboutInfoViewData
    }

    /**
     * Current AI info read by haveAi and needShowCommitDialog. It changes through getAiAboutInfo,
     * whenLiveBizChange and setAiAboutInfoViewData.
     */
    private var aiAboutInfoViewData: AiAboutInfoViewData? = null

    /**
     * Waits one second, then requests AI info by courseId. A failed response, an exception or an
     * empty source list clears the info and posts null. A video course uses only the first source
     * entry. A live course caches every entry and selects the one for nowBizId.
     */
    private fun getAiAboutInfo() {
        viewModelScope.safeLaunch({
            JsonObject().apply { addProperty("sourceId", courseId) }.let {
                delay(1000)
                _api.getCourseAiAboutInfo(it)
            }
        }, {
            if (it.isSuccess()) {
                val aiBaseList = it.data?.sourceInfos
                if (aiBaseList.isNullOrEmpty()) {
                    aiAboutInfoViewData = null
                    getAiAboutInfoLd().postValue(aiAboutInfoViewData)
                } else if (courseType == 1) {
                    // 视频课
                    val aiInfo = AiAboutInfoViewData()
                    // A missing materialId becomes -1, which is also the map key "-1".
                    aiInfo.id = aiBaseList[0]?.materialId ?: -1
                    aiInfo.canCommentSubtitle = aiBaseList[0]?.canCommentSubtitle.orFalse()
                    aiInfo.canCommentSummary = aiBaseList[0]?.canCommentSummary.orFalse()
                    aiInfo.subTitleFileUrl = aiBaseList[0]?.subTitleFileUrl ?: ""
                    aiInfo.summary = aiBaseList[0]?.summary?.toList() ?: arrayListOf()
                    aiInfoBeanMap[aiInfo.id.toString()] = aiInfo
                    aiAboutInfoViewData = aiInfo
                    getAiAboutInfoLd().postValue(aiAboutInfoViewData)
                } else {
                    // 直播逻辑
                    // 1 看有没有回放 但要注意 nowBizId != -1也就是 播放回放的状态
                    loadDetailStatusLiveData.value?.third?.liveCoursePlayInfoResp?.let { resp ->
                        //2 保存所有回放的ai信息 再按当前回放切换
                        if (resp.hasPlayback && !resp.playbackList.isNullOrEmpty()) {
                            // 有回放提供 并且 有具体的回放回放课程
                            aiBaseList.forEach { base ->
                                val aiInfo = AiAboutInfoViewData()
                                // Each source is cached under its materialId; a repeated id
                                // overwrites the earlier entry. Every iteration also posts its
                                // entry.
                                aiInfo.id = base?.materialId ?: -1
                                aiInfo.canCommentSubtitle = base?.canCommentSubtitle.orFalse()
                                aiInfo.canCommentSummary = base?.canCommentSummary.orFalse()
                                aiInfo.subTitleFileUrl = base?.subTitleFileUrl ?: ""
                                aiInfo.summary = base?.summary?.toList() ?: arrayListOf()
                                aiInfoBeanMap[aiInfo.id.toString()] = aiInfo
                                aiAboutInfoViewData = aiInfo
                                getAiAboutInfoLd().postValue(aiAboutInfoViewData)
                            }
                            // 初始化一下 aiAbout 状态
                            aiAboutInfoViewData = aiInfoBeanMap[nowBizId.toString()]
                            getAiAboutInfoLd().postValue(aiAboutInfoViewData)
                        } else {
                            // 没有回放 清空
                            aiAboutInfoViewData = null
                            getAiAboutInfoLd().postValue(aiAboutInfoViewData)
                        }
                    }
                }
            } else {
                aiAboutInfoViewData = null
                getAiAboutInfoLd().postValue(aiAboutInfoViewData)
            }
        }, {
            aiAboutInfoViewData = null
            getAiAboutInfoLd().postValue(aiAboutInfoViewData)
        })
    }

    /**
     * -1 means no playback is selected. The value serves as materialId in ratings and as the
     * lookup key into aiInfoBeanMap.
     */
    private var nowBizId = -1L

    fun getNowBizId(): Long {
        return nowBizId
    }

    fun setNowBizId(value:Long){
        nowBizId = value
    }

    /**
     * Switches the current AI info to the cached entry for the new playback, or to null if none
     * was cached. The result goes to changeBizLd, not to aiAboutInfoLd.
     */
    fun whenLiveBizChange(newBizId: Long) {
        nowBizId = newBizId
        aiAboutInfoViewData = aiInfoBeanMap[newBizId.toString()]
        changeBizLd.postValue(aiAboutInfoViewData)
    }

    private var changeBizLd: MutableLiveData<AiAboutInfoViewData> = MutableLiveData()

    fun getChangeBizLd(): MutableLiveData<AiAboutInfoViewData> {
        return changeBizLd
    }

    fun setChangeBizLd(ld: MutableLiveData<AiAboutInfoViewData>) {
        changeBizLd = ld
    }

    /**
     * Keys are materialId strings. In this class entries are only added or overwritten, never
     * removed.
     */
    private var aiInfoBeanMap: HashMap<String, AiAboutInfoViewData> = HashMap()


    fun getAiInfoBeanMap(): HashMap<String, AiAboutInfoViewData> {
        return aiInfoBeanMap
    }

    fun setAiInfoBeanMap(map: HashMap<String, AiAboutInfoViewData>) {
        aiInfoBeanMap = map
    }

    private var aiAssistantShowLD: MutableLiveData<AiAssistantNetData> = MutableLiveData()

    /**
     * Requests the assistant config for this course with bizType 1. It posts the data, or null on
     * a failed response, empty data or an exception.
     */
    private fun getAiAssistantConfig(mCourseId: Long, courseType: Int) {
        viewModelScope.safeLaunch({
            JsonObject().apply {
                addProperty("bizType", 1)
                addProperty("materialId", mCourseId)
                addProperty("materialType", courseType)
            }.let {
                _api.getAiAssistantConfig(it)
            }
        }, {
            if (it.isSuccess() && it.data != null) {
                aiAssistantShowLD.postValue(it.data)
            } else {
                aiAssistantShowLD.postValue(null)
            }
        }, {
            aiAssistantShowLD.postValue(null)
        })
    }

    fun setAiAssistantShowLD(ld: MutableLiveData<AiAssistantNetData>) {
        aiAssistantShowLD = ld
    }

    fun getAiAssistantShowLD(): MutableLiveData<AiAssistantNetData> {
        return aiAssistantShowLD
    }

    /**
     * Created on first use and shared by the detail, record, collection and watch-record calls.
     */
    internal val _courseDetailRepository: CourseDetailRepository by lazy { courseDetailRepositoryProvider() }

    /**
     * When set before retrievalCourseDetail, this bean is used instead of the network detail.
     */
    private var mCache: CourseDetailBean? = null

    fun getMCache(): CourseDetailBean? {
        return mCache
    }

    fun setMCache(value: CourseDetailBean?) {
        mCache = value
    }

    /**
     * Produces the JSON stored as extraInfo on each download bean.
     */
    private fun convert2Json(it: CourseDetailBean?): String {
        return it?.toJson() ?: ""
    }
    fun getShareInfo(): MutableLiveData<Pair<String, String>> {
        return shareInfo
    }

    // 下载使用的都是这两个字段
    private val courseVideoList: MutableList<CourseDetailBean> = mutableListOf()

    fun getCourseVideoList(): MutableList<CourseDetailBean> {
        return courseVideoList
    }

    private val downloadVideoList: MutableLiveData<List<DownloadVideoBean>> = MutableLiveData()

    fun getDownloadVideoList(): MutableLiveData<List<DownloadVideoBean>> {
        return downloadVideoList
    }

    private val downloadVideoListErr: MutableLiveData<String> = MutableLiveData()

    fun getDownloadVideoListErr(): MutableLiveData<String> {
        return downloadVideoListErr
    }

    /**
     * With no stage id (-1), only the already loaded detail is mapped; if there is none, null is
     * assigned to the error LiveData. With a stage id, the stage's courses are fetched, stored in
     * courseVideoList and mapped. A failed or empty response only shows a toast, while an
     * exception sets the error to an empty string.
     */
    fun fetchDownloadVideos() {
        if (trainingPlanStageId == -1L) {
            val cache = loadDetailStatusLiveData.value?.third
            if (cache == null) {
                // Assigned with .value, so this branch must be called on the main thread.
                downloadVideoListErr.value = null
            } else
                downloadVideoList.postValue(mapResultList(listOf(cache)))
        } else {
            viewModelScope.launch {
                viewModelScope.safeLaunch({
                    fetchDownloadVideoBody(_courseDetailRepository, trainingPlanStageId)
                }, {
                    if (!it.isSuccess() || it.data.isNullOrEmpty()) {
                        showToast("数据错误")
                    } else {
                        courseVideoList.clear()
                        courseVideoList.addAll(it.data.orEmpty())

                        val dd = mapResultList(courseVideoList)
                        downloadVideoList.postValue(dd)
                    }
                }, {
                    downloadVideoListErr.value = ""
                    showToast("网络错误,请稍后再试")
                })
            }
        }
    }

    /**
     * Classifies each bean in a fixed order and writes courseType back onto the input. A video
     * play-info forces type 1 even if courseType was 2. Next, type 1 is mapped as video. A live
     * play-info forces type 2. A bare type 2 goes to mapLive, which adds nothing without
     * playbacks. Beans matching none are skipped, and a null list gives an empty result.
     */
    internal fun mapResultList(results: List<CourseDetailBean>?): MutableList<DownloadVideoBean> {
        val result: MutableList<DownloadVideoBean> = mutableListOf()
        if (results != null) {
            for (it in results) {
                when {
                    it.videoCoursePlayInfoResp != null -> {
                        it.courseType = 1
                        mapVideo(it, result)
                    }
                    else -> {
                        if (it.courseType != null && it.courseType == 1) {
                            mapVideo(it, result)
                        } else if (it.liveCoursePlayInfoResp != null) {
                            it.courseType = 2
                            mapLive(it, result)
                        } else if (it.courseType != null && it.courseType == 2) {
                            mapLive(it, result)
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Produces one bean per course; missing duration and size become 0 and a missing courseId
     * becomes -1.
     */
    private fun mapVideo(it: CourseDetailBean, videos: MutableList<DownloadVideoBean>) {
        val bean = DownloadVideoBean()
        bean.apply {
            bean.fileId = it.videoCoursePlayInfoResp?.fileId
            bean.fileName = it.courseName
            bean.duration = it.videoCoursePlayInfoResp?.duration ?: 0
            // mp4 地址直接使用 否则需要解密
            val path = if (it.videoCoursePlayInfoResp?.originalUrl?.endsWith(".mp4") == true) {
                it.videoCoursePlayInfoResp?.originalUrl
            } else {
                val temp = it.videoCoursePlayInfoResp?.originalUrl
                decryptUrl(temp)
            }
            bean.downloadUrl = path
            bean.fileSize = it.videoCoursePlayInfoResp?.fileSize ?: 0
            bean.trainingPlanStageId = getTrainingPlanStageId()
            bean.trainingPlanStageName = trainingPlanStageName
            bean.courseId = it.courseId ?: -1
            bean.coursePackageId = coursePackageId
            bean.courseType = it.courseType ?: 1
            bean.extraInfo = convert2Json(it)
            // The task is obtained from DownloadEngine using the final URL, file id and course
            // type, so those must be set before this call.
            bean.task =
                DownloadEngine.findOrCreateTask(
                    bean.downloadUrl,
                    bean.fileId,
                    bean.courseType
                )
        }
        // Called only after every field is filled, then the bean is appended.
        bean.genUnique()
        videos.add(bean)
    }

    /**
     * Produces one bean per playback, using its bizId as file id and its offline package URL. The
     * shared index numbers the titles in list order; no playbacks means nothing is added.
     */
    private fun mapLive(it: CourseDetailBean, videos: MutableList<DownloadVideoBean>) {
        if (it.liveCoursePlayInfoResp?.playbackList.isNullOrEmpty().not()) {
            var index = 0
            it.liveCoursePlayInfoResp?.playbackList?.forEach { sub ->
                val bean = DownloadVideoBean()
                bean.apply {
                    bean.liveId = it.liveCoursePlayInfoResp?.liveId?.toString()
                    bean.fileId = sub.bizId.toString()
                    bean.fileName = getLiveDownloadTitle(it, index++)
                    bean.duration = sub.duration
                    bean.downloadUrl = sub.offlinePackageUrl
                    bean.fileSize = sub.fileSize
                    bean.trainingPlanStageId = getTrainingPlanStageId()
                    bean.trainingPlanStageName = trainingPlanStageName
                    bean.courseId = it.courseId ?: -1
                    bean.coursePackageId = coursePackageId
                    bean.courseType = it.courseType ?: 1
                    bean.extraInfo = convert2Json(it)
                    bean.task =
                        DownloadEngine.findOrCreateTask(
                            bean.downloadUrl,
                            bean.fileId,
                            bean.courseType
                        )
                }
                bean.genUnique()
                videos.add(bean)
            }
        }
    }

    /**
     * A single playback keeps the plain course name. Three playbacks give "Name(1)", "Name(2)" and
     * "Name(3)", because the index is shifted to start at 1.
     */
    private fun getLiveDownloadTitle(it: CourseDetailBean, index: Int): String? {
        val size = it.liveCoursePlayInfoResp?.playbackList?.size ?: 0
        return if (size <= 1) {
            it.courseName
        } else {
            "${it.courseName}(${index + 1})"
        }
    }

    /**
     * Treats the URL as a hex string and decrypts it with AES/ECB/PKCS5Padding, a fixed key and no
     * IV, then reads the bytes as UTF-8. Any exception is printed and the input URL is returned
     * unchanged.
     */
    private fun decryptUrl(url: String?): String? {
        try {
            return String(
                EncryptUtils.decryptHexStringAES(
                    url.orEmpty(),
                    "PLACEHOLDER_KEY_".toByteArray(Charsets.UTF_8),
                    "AES/ECB/PKCS5Padding",
                    null
                ),
                Charset.forName("UTF-8")
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return url
    }

    //app用户(课节)是否收藏
    private val isVideoCollected: MutableLiveData<Boolean> = MutableLiveData()

    fun getSubTitlePathLiveData(): MutableLiveData<String> {
        return subTitlePathLiveData
    }
    private val subTitlePathLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Success requires both a successful response and data == true, so a true value is what gets
     * posted. Exceptions are ignored without a toast.
     */
    fun collectVideo(elementType: Int, elementIds: List<String>) {
        viewModelScope.safeLaunch({
            //elementIds contentId,课节ID
            _courseDetailRepository.collectCourse(elementType, elementIds)
        }, {
            if (it.isSuccess() && it.data == true) {
                isVideoCollected.postValue(it.data ?: true)
                showToast("已收藏, 可在\"我的\"页面查看哦~")
            } else {
                showToast("加入收藏失败, 请稍后再试")
            }
        }, {
        })
    }

    /**
     * Posts false only when the server confirms with data == true; exceptions are ignored
     * silently.
     */
    fun unCollectVideo(elementType: Int, elementIds: List<String>) {
        viewModelScope.safeLaunch({
            //elementIds contentId,课节ID
            _courseDetailRepository.unCollectCourse(elementType, elementIds)
        }, {
            if (it.isSuccess() && it.data == true) {
                showToast("已取消收藏")
                isVideoCollected.postValue(false)
            } else {
                showToast("取消收藏失败, 请稍后再试")
            }
        }, {
        })
    }

    fun isVideoCollected(): MutableLiveData<Boolean> {
        return isVideoCollected
    }

    /**
     * Queries only the current courseId. The first result's exist flag is posted; failures and
     * empty data leave the state unchanged.
     */
    fun fetchCollectStatus(elementType: Int) {
        val mList = listOf("$courseId")
        viewModelScope.safeLaunch({
            _courseDetailRepository.fetchCollectStatus(elementType, mList)
        }, {
            if (it.isSuccess()) {
                it.data?.firstOrNull()?.run {
                    isVideoCollected.postValue(this.exist)
                }
            }
        }, {
        })
    }

    /**
     * Delegates to downloadSubTitle with the same URL and file name.
     */
    fun getSubTitle(url: String, fileName: String) {
        downloadSubTitle(url, fileName)
    }

    /**
     * -1 sends fetchDownloadVideos down the single-course path and is also copied into every
     * download bean.
     */
    private var trainingPlanStageId: Long = -1
    private var trainingPlanStageName: String? = ""


    fun getTrainingPlanStageId(): Long {
        return trainingPlanStageId
    }

    fun setTrainingPlanStageId(value: Long) {
        this.trainingPlanStageId = value
    }

    fun setTrainingPlanStageName(value: String? = "") {
        this.trainingPlanStageName = value
    }

    fun getTrainingPlanStageName(): String? {
        return trainingPlanStageName
    }

    /**
     * Flattens each stage's children into list items and copies the plan, stage and ZTK ids onto
     * each material. An item is current only when its materialId matches and its stage id is
     * non-null and equal to zjId. Stage type 1 produces chapter items, with the first child as
     * header and the stage name as zName. Other types produce isXN items.
     */
    fun getDataByZTKId(planId: Long, stageId: Long, ztkId: Long, zjId: Long) {
        viewModelScope.safeLaunch({
            getDataByZtkIdBody(ztkId)
        }, {
            val list: MutableList<MuListViewData> = mutableListOf()
            if (it.isSuccess()) {
                it.data?.forEach { cell ->
                    cell.childMaterialList?.let { children ->
                        for ((index,matal) in children.withIndex()) {
                            val item = MuListViewData()
                            item.material = matal
                            item.material?.run {
                                parentPLanId = planId
                                projectStageId = stageId
                                parentStageId = stageId
                                parentZTKId = ztkId
                            }
                            // 当前专题下 materialID 和 资源阶段ID 同时相等 才是当前课程
                            val sign =
                                (matal.materialId == getMaterialId()) &&
                                    cell.specialSubjectStageId != null &&
                                    zjId == cell.specialSubjectStageId
                            item.isCurrent = sign
                            // Type=1是章节 其他就是专项练习
                            if (cell.specialSubjectStageType != 1) {
                                item.isXN = true //这是专项练习的列表
                                item.material?.parentZJId = cell.specialSubjectStageId.orZero()//当前所属专项阶段ID
                            } else {
                                item.isXN = false //这是章节的列表
                                item.isHeader = index == 0
                                item.zName = cell.specialSubjectStageName ?: "" //章节名
                                item.material?.parentZJId = cell.specialSubjectStageId.orZero()
                            }
                            list.add(item)
                        }
                    }
                }
                // The list kind comes from the first item; an empty list posts nothing.
                if (list.size > 0) mLListLD.postValue(Pair(list[0].isXN, list))
            } else {
                showToast("网络异常")
            }
        }, {
        })
    }

    /**
     * Only the first returned element's children are used. Every item is a non-header, non-chapter
     * entry, and current is decided by materialId alone. The posted flag is always true; a failed
     * or empty response shows a toast.
     */
    fun getDataByModuleId(planId: Long, stageId: Long, moduleId: Long) {
        viewModelScope.safeLaunch({
            getDataByModuleIdBody(stageId, moduleId)
        }, {
            if (it.isSuccess() && (it.data?.size ?: 0) > 0) {
                var list: MutableList<MuListViewData>? = null
                it.data?.let { item ->
                    item[0]?.childMaterialList?.let { matal ->
                        list = ArrayList(matal.size)
                        matal.forEach { cell ->
                            val data = MuListViewData().apply {
                                this.isHeader = false
                                this.zName = empty
                                material = cell
                                material?.parentModuleId = moduleId
                                material?.parentStageId = stageId
                                material?.projectStageId = stageId
                                material?.parentPLanId = planId

                                isCurrent = cell.materialId == getMaterialId()
                            }
                            list?.add(data)
                        }
                    }
                }
                if ((list?.size ?: 0) > 0) mLListLD.postValue(Pair(true, list!!))
            } else {
                showToast("网络异常")
            }
        }, {
        })
    }

    fun getMLListLD(): MutableLiveData<Pair<Boolean, List<MuListViewData>>> {
        return mLListLD
    }

    fun setMLListLD(ld: MutableLiveData<Pair<Boolean, List<MuListViewData>>>) {
        mLListLD = ld
    }

    fun getCourseRecordLive(): MutableLiveData<Pair<CourseRecordBean, ReportStudyParam>> {
        return courseRecordLive
    }

    fun setCourseRecordLive(data: MutableLiveData<Pair<CourseRecordBean, ReportStudyParam>>) {
        courseRecordLive = data
    }

    /**
     * Created on first use by fetchDataSingleThread and used by all direct API calls here.
     */
    internal val _api: CourseDetailApi by lazy { fetchDataSingleThread() }
    /**
     * Wraps the request in liveData and exposes it as a Flow. A null recordId is sent as JSON
     * null, since Gson's addProperty stores null numbers that way.
     */
    fun getPushedQuestionDetail(liveId: Long, recordId: Long? = null): Flow<PushQuestionRecord> {
        return liveData({
            val params = JsonObject().apply {
                addProperty("hxLiveId", liveId)
                addProperty("pushRecordId", recordId)
            }
            _api.getLivePushLatestQuestionInfo(params)
        }).asFlow()
    }

    /**
     * Lists push-question records for the course; the playback flag separates live-session records
     * from playback ones.
     */
    fun getLatestOrHistoriesPushQuestions(
        isPlayback: Boolean,
        courseId: Long
    ): Flow<List<LiveCustomMsg<QuestionActionBean>>> {
        return liveData({
            val params = JsonObject().apply {
                addProperty("courseId", courseId)
                addProperty("playback", isPlayback)
            }
            _api.listMaterialCcPushRecord(params)
        }).asFlow()
    }

    /**
     * The course id goes in as exerciseBizId and the push record as extensionBizId; null ids are
     * sent as JSON null.
     */
    fun getLastQuestionAnswerRecord(pushRecordId: Long?, courseId: Long?): Flow<UserAnswerCatalog> {
        return liveData({
            val params = JsonObject().apply {
                addProperty("exerciseScence", 9)
                addProperty("exerciseBizId", courseId)
                addProperty("extensionBizId", pushRecordId)
                addProperty("includeQuestionCatalog", 4)
                addProperty("includeQuestionInfo", 5)
                addProperty("includeUserAnswer", 6)
            }
            _api.getLatestExercisePaperDetail(params)
        }).asFlow()
    }

    /**
     * Builds one request that both assigns the single pushed question and records the user's
     * answer. The answer strings go in order into the answer array. CodeErrorException failures
     * reach errorHandler instead of the Flow.
     */
    fun completeLivePushQuestionPractice(
        questionId: Long?,
        courseId: Long,
        liveId: Long?,
        pushRecordId: Long?,
        answer: List<String>,
        errorHandler: (CodeErrorException) -> Unit
    ): Flow<Boolean> {
        return liveData({
            val params = JsonObject().apply {
                add(
                    "startAssignQuestionPaper", JsonObject().apply {
                        add("assignQuestions", JsonArray().apply {
                            add(questionId)
                        })
                        addProperty("exerciseScence", 9)
                        addProperty("exerciseBizId", courseId)
                        addProperty("extensionBizId", pushRecordId)
                        add("extraParams", JsonObject().apply {
                            addProperty("liveId", liveId)
                            addProperty("pushRecordId", pushRecordId)
                        })
                    })
                add("questionRecords", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("terminalType", "app")
                        addProperty("questionId", questionId)
                        add("answer", JsonArray().apply {
                            answer.forEach {
                                add(it)
                            }
                        })
                    })
                })
            }
            _api.completeLivePushQuestionPractice(params)
        }, errorHandler = errorHandler).asFlow()
    }

    /**
     * Launched in GlobalScope, so the save is not tied to this ViewModel's lifetime. All ids are
     * stored as strings.
     */
    fun saveLastWatchRecord(
        mediaType: Int,
        courseId: Long,
        courseName: String,
        mediaId: Long,
        itemMediaId: Long,
        coursePackageId: Long,
        position: Int
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            val record = LastWatchRecordBean().apply {
                this.mediaType = mediaType.toString()
                this.mediaId = mediaId.toString()
                this.itemMediaId = itemMediaId.toString()
                this.courseId = courseId.toString()
                this.courseName = courseName
                this.coursePackageId = coursePackageId.toString()
                this.lastWatchPosition = position
            }
            _courseDetailRepository.saveLastWatchRecord(record)
        }
    }

    /**
     * Uses the lifecycle liveData builder on IO. It emits the repository result, which may be null
     * when nothing was saved, once it is observed.
     */
    fun getLastWatchRecord(
        mediaId: Long,
        itemMediaId: Long,
        coursePackageId: Long
    ): LiveData<LastWatchRecordBean?> {
        return liveData(Dispatchers.IO) {
            emit(
                _courseDetailRepository.getLastWatchPosition(
                    mediaId.toString(),
                    itemMediaId.toString(),
                    coursePackageId.toString()
                )
            )
        }
    }
}
