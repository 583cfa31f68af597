package com.draremex.saas.course.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.draremex.saas.course.fragment.CourseVideoListFragment
import com.google.gson.Gson
import com.draremex.lib.duration.DurationManager
import com.draremex.lib.duration.OnWatchTimeListener
import com.draremex.lib.duration.db.DurationRecordBean
import com.draremex.lib.duration.timer.IWatchTimer
import com.draremex.lib.live.base.IHXPlayer
import com.draremex.lib.live.base.OnPlayerListener
import com.draremex.lib.live.base.basebean.LineBean
import com.draremex.saas.core.base.utils.ScreenUtils
import com.draremex.saas.core.base.utils.channel
import com.draremex.saas.core.share.GenerateShareNetData
import com.draremex.saas.core.share.ShareGenerateRequest
import com.draremex.saas.core.share.WxShareMediaType
import com.draremex.saas.core.share.shareToWx
import com.draremex.saas.core.ui.dialog.ShareChannel
import com.draremex.saas.core.ui.dialog.ShareMultipleChannelDialog
import com.draremex.saas.course.R
import com.draremex.saas.course.bean.CourseDetailBean
import com.draremex.saas.course.courseai.SubTitleManagerUtil
import com.draremex.saas.course.databinding.ActivityCourseBinding
import com.draremex.saas.course.fragment.CourseBasePlayerFragment
import com.draremex.saas.course.fragment.CourseLivePlayBackPlayerFragment
import com.draremex.saas.course.fragment.CoursePracticeDialogFragment
import com.draremex.saas.course.fragment.CoursePracticeFragment
import com.draremex.saas.course.playeraction.controller.IPlayerControllerAction
import com.draremex.saas.course.playeraction.controller.LivePlayerControllerAction
import com.draremex.saas.course.playeraction.controller.OnPlayerPlayListener
import com.draremex.saas.course.protocol.CourseProtocolImpLiveCC
import com.draremex.saas.course.protocol.FragmentUiProvider
import com.draremex.saas.course.protocol.ICourseProtocol
import com.draremex.saas.course.protocol.ProtocolParam
import com.draremex.saas.course.pushQuestions.PushQuestionCallback
import com.draremex.saas.course.pushQuestions.PushQuestionChoreographer
import com.draremex.saas.course.pushQuestions.Question
import com.draremex.saas.course.pushQuestions.QuestionActionBean
import com.draremex.saas.course.suggestionup.SuggestionEnterActivity
import com.draremex.saas.course.viewmodel.ChatViewModel
import com.draremex.saas.course.viewmodel.CoursePracticeViewModel
import com.draremex.saas.course.viewmodel.CourseViewModel
import com.draremex.saas.course.viewmodel.VideoInitParam
import com.draremex.saas.course.viewmodel.downloadSubTitle
import com.draremex.saas.course.viewmodel.saveLastWatchRecordAsync
import com.sankuai.waimai.router.annotation.RouterUri
import java.util.concurrent.FutureTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 课程播放页：录播视频（courseType 1）、直播和直播回放（courseType 2）。
 *
 * Opened by the route /CourseActivity (CourseUriHandler, VideoUriHandler) or [startAction]; every extra is a
 * string, as the router passes them: courseId, coursePackageId, courseType, trainingPlanStageId,
 * trainingPlanStageName, stageInfo, trainingPlanId, trainingPlanModuleId, trainingPlanZTKId, trainingPlanZJId,
 * topicId and sameStage (the plan's sibling materials, AllNextPlay as JSON).
 *
 * The protocol (ICourseProtocol) supplies the player fragment (flPptBox), the detail fragment (flDetailBox) and,
 * once a live class plays, the small video box (flSmallBox); once the player fragment reports its views
 * (videoInitState) the protocol creates and starts the player, whose callbacks the PlayerListener* and
 * CourseActivity* helpers handle on the main thread through [ui].
 */
@RouterUri(path = ["/CourseActivity"])
class CourseActivity : BaseWifiObserverActivity(), FragmentUiProvider, PushQuestionCallback {

    companion object {
        /**
         * A course detail already at hand (a downloaded course, with its local file); the next CourseActivity
         * plays it instead of asking the server, then clears it.
         */
        var mCache: CourseDetailBean? = null

        /**
         * @param classId 课程ID
         * @param studyClassId 课程包（培训计划）ID, -1 when none
         * @param classType 1 视频课 2 直播课
         */
        fun startAction(
            context: Context,
            classId: Long,
            studyClassId: Long,
            classType: Int,
            trainingPlanStageId: Long = -1,
            trainingPlanStageName: String? = "",
            topicId: Long = 0
        ) {
            val intent = Intent(context, CourseActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("courseId", classId.toString())
            intent.putExtra("coursePackageId", studyClassId.toString())
            intent.putExtra("courseType", classType.toString())
            intent.putExtra("trainingPlanStageId", trainingPlanStageId.toString())
            intent.putExtra("trainingPlanStageName", trainingPlanStageName ?: "")
            intent.putExtra("topicId", topicId.toString())
            context.startActivity(intent)
        }
    }

    val _viewModel: CourseViewModel by ViewModelLazy(
        CourseViewModel::class, CourseViewModelStoreProducer(this), CourseViewModelFactoryProducer(this)
    )
    val _chatViewModel: ChatViewModel by ViewModelLazy(
        ChatViewModel::class, ChatViewModelStoreProducer(this), ChatViewModelFactoryProducer(this)
    )
    val _coursePracticeViewModel: CoursePracticeViewModel by ViewModelLazy(
        CoursePracticeViewModel::class, CoursePracticeViewModelStoreProducer(this), CoursePracticeViewModelFactoryProducer(this)
    )

    var _binding: ActivityCourseBinding? = null
    var _courseProtocol: ICourseProtocol? = null
    var _player: IHXPlayer? = null
    var _controllerAction: IPlayerControllerAction? = null
    val _watchTimer: IWatchTimer = DurationManager.instance.getWatchTimer()

    var _courseId: Long = -1
    var _coursePackageId: Long = -1
    /** 1 视频课 2 直播课 */
    var _courseType: Int = 1
    /** Playing position in seconds. */
    var _currentTime: Int = 0
    var _playCompleted = false
    /** Set once the learner allows playing over mobile data. */
    var _allowMonetPlay = false
    var _allNextPLay = AllNextPlay()

    var trainingPlanId: Long = -1
    var trainingPlanModuleId: Long = -1
    var trainingPlanZTKId: Long = -1
    var trainingPlanZJId: Long = -1
    var stageInfo: String = ""

    private var _nowIsLeaglNext = true

    /** False while a live replay has later sections to play, so the end does not offer the next material. */
    val nowIsLeaglNext: Boolean
        get() = _nowIsLeaglNext

    fun setNowIsLeaglNext(legal: Boolean) {
        _nowIsLeaglNext = legal
    }

    /** True when the course has homework (课后作业) to offer at the end. */
    var needShowKHZYEnter = false

    /** The watch record the timer is filling; a new one after each upload. */
    var durationRecordBean: DurationRecordBean? = null

    private var _fullScreen = false
    private var _continued = false
    private var _aiCommitShown = false

    private fun longExtra(key: String) = intent.getStringExtra(key)?.toLongOrNull() ?: -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val binding = ActivityCourseBinding.inflate(layoutInflater)
        _binding = binding
        setContentView(binding.root)

        _courseId = longExtra("courseId")
        _coursePackageId = longExtra("coursePackageId")
        _courseType = intent.getStringExtra("courseType")?.toIntOrNull() ?: 1
        trainingPlanId = longExtra("trainingPlanId")
        trainingPlanModuleId = longExtra("trainingPlanModuleId")
        trainingPlanZTKId = longExtra("trainingPlanZTKId")
        trainingPlanZJId = longExtra("trainingPlanZJId")
        stageInfo = intent.getStringExtra("stageInfo") ?: ""
        intent.getStringExtra("sameStage")?.let {
            _allNextPLay = try {
                Gson().fromJson(it, AllNextPlay::class.java) ?: AllNextPlay()
            } catch (e: Exception) {
                AllNextPlay()
            }
        }
        _viewModel.apply {
            setMaterialId(_courseId)
            setTrainingPlanId(trainingPlanId)
            setTrainingPlanStageId(longExtra("trainingPlanStageId"))
            setTrainingPlanStageName(intent.getStringExtra("trainingPlanStageName") ?: "")
            setTrainingPlanModuleId(trainingPlanModuleId)
            setTrainingPlanZTKId(trainingPlanZTKId)
            setTrainingPlanZJId(trainingPlanZJId)
            setStageInfo(stageInfo)
            // The outline tab lists the module's materials (17) or the special subject's (31).
            setUnderType(if (trainingPlanModuleId > 0) 17 else if (trainingPlanZTKId > 0) 31 else 0)
            setMCache(mCache)
        }
        mCache = null

        CourseProtocolImpLiveCC.uiProvider = this
        PushQuestionChoreographer.addCallback(this)
        _watchTimer.setTimeListener(_watchTimeListener)
        binding.pushQuestionPortrait.collapseCallback = { binding.pushExpandView.visibility = View.VISIBLE }
        binding.pushExpandView.setOnClickListener {
            it.visibility = View.GONE
            binding.pushQuestionPortrait.visibility = View.VISIBLE
        }

        _courseProtocol = ICourseProtocol.Factory.getProtocol(
            if (_courseType == 1) ICourseProtocol.Type.TYPE_VIDEO else ICourseProtocol.Type.TYPE_CC
        )
        // A video course's player page shows the loading and the load error itself; a live class's page
        // depends on the detail (live or replay), so it is added once the detail is there.
        if (_courseType == 1) addPlayerPages()

        observeViewModels()
        refreshPlayerBoxView()
        _viewModel.retrievalCourseDetail(
            _courseId, _coursePackageId, _courseType, 0,
            _viewModel.getTrainingPlanStageId(), intent.getStringExtra("topicId")?.toLongOrNull() ?: 0
        )
    }

    private fun observeViewModels() {
        _viewModel.getLoadDetailStatusLiveData().observe(this) { triple ->
            if (_courseType != 1 && supportFragmentManager.findFragmentById(R.id.flPptBox) == null) addPlayerPages()
            if (triple.first && triple.third != null) {
                @Suppress("UNCHECKED_CAST")
                NextAllowedUpdater(triple as Triple<Boolean, String, CourseDetailBean>, this).invoke()
            } else {
                setNowIsLeaglNext(false)
            }
        }
        _viewModel.getVideoInitState().observe(this) { onVideoInitState(it) }
        _viewModel.getCourseHomeWorkLD().observe(this) { needShowKHZYEnter = it?.homeworkId != null }
        _viewModel.getOnBackClickedLiveData().observe(this) {
            if (_binding?.flDownloadBox?.visibility == View.VISIBLE) hideDownloadList() else finish()
        }
        _viewModel.getOnMoreClickedLiveData().observe(this) { showMoreItems() }
        _viewModel.getOnClickedDownload().observe(this) { showDownloadList() }
        _viewModel.getReplayLiveData().observe(this) {
            if (it) {
                _playCompleted = false
                _controllerAction?.hidePlayCompleteTip()
                _controllerAction?.hidPlayNextTip()
                _player?.replay()
            }
        }
        _viewModel.getChangePptAndVideoLiveData().observe(this) { _player?.switchPpt(it) }
        _viewModel.getSwitchSubsectionLiveData().observe(this) { pair -> pair.first?.let { switchSubsection(it.bizId) } }
        CourseRecordObserver(this).invoke()

        // AI: the subtitle switch, the subtitles in step with the player, the rating prompt.
        _viewModel.getAiAboutInfoLd().observe(this) { onAiInfo() }
        _viewModel.getChangeBizLd().observe(this) { onAiInfo() }
        _viewModel.getSubTitlePathLiveData().observe(this) {
            if (it.isNotEmpty()) SubTitleManagerUtil.instance.analysisSubTitle(it)
        }
        _viewModel.getPLd().observe(this) { _controllerAction?.changeAiZMText(it ?: "") }
        _viewModel.getOnAIClickedLiveData().observe(this) {
            val open = _viewModel.getAiOpenStatus()
            _controllerAction?.changeAiZMVis(if (open) View.VISIBLE else View.GONE)
            _controllerAction?.changeAiTipsVis(if (open) View.VISIBLE else View.GONE)
            if (!open) _controllerAction?.changeAiZMText("")
        }
        _viewModel.dismissTipsLd.observe(this) { _controllerAction?.changeAiTipsVis(View.GONE) }
        _viewModel.getCommitZMResult().observe(this) { score ->
            if (score != null) {
                _controllerAction?.whenAiZmCommitSuccess(score)
                lifecycleScope.launch { bindDataDelayedResume() }
            }
        }

        // 随堂练习: answers go to the live player.
        _coursePracticeViewModel.submitLiveData.observe(this) {
            _player?.submitPracticeAnswer(it.first, it.second)
        }
    }

    /** Player page, detail page and, for a live class, the small box and the practice pages. */
    private fun addPlayerPages() {
        val protocol = _courseProtocol ?: return
        val transaction = supportFragmentManager.beginTransaction()
        protocol.getCoursePlayerFragment()?.let { transaction.replace(R.id.flPptBox, it) }
        protocol.getCourseDetailFragment()?.let { transaction.replace(R.id.flDetailBox, it) }
        if (_courseType != 1) {
            transaction.replace(R.id.flLivePractice, CoursePracticeFragment())
            transaction.replace(R.id.flLivePracticeDialog, CoursePracticeDialogFragment())
        }
        transaction.commitAllowingStateLoss()
    }

    /** Rebuilds the detail page, for the live status the protocol holds now. */
    fun initDetailFragment() {
        val fragment = _courseProtocol?.getCourseDetailFragment() ?: return
        if (fragment.isAdded) return
        supportFragmentManager.beginTransaction().replace(R.id.flDetailBox, fragment).commitAllowingStateLoss()
    }

    /**
     * The player page's views are ready (and, for a live class, the small box's): the protocol creates the
     * player in them and starts it.
     */
    private fun onVideoInitState(param: VideoInitParam) {
        if (!param.result || _player != null) return
        val detail = _viewModel.getLoadDetailStatusLiveData().value?.third ?: return
        val protocol = _courseProtocol ?: return
        _controllerAction = param.controllerAction
        _controllerAction?.addPlayerPlayListener(_allowNonWifiListener)
        (_controllerAction as? LivePlayerControllerAction)?.setLiveType(
            if (protocol.isPlayBack()) LivePlayerControllerAction.TYPE.PLAYBACK else LivePlayerControllerAction.TYPE.LIVE
        )
        if (_fullScreen) _controllerAction?.setTitleStr(detail.courseName ?: "")
        protocol.init(
            ProtocolParam(
                this, lifecycle, param.videoBox, param.smallBox, _playerListener,
                CourseActivityBroadcastListener(), CourseActivityInteractListener(),
                CourseActivityChatListener(this), CourseActivityLoginStatusListener(),
                CourseActivityPracticeListener(this), detail, _coursePackageId
            )
        )
        protocol.executeProtocol()
        bindPlayer()
        if (_courseType != 1) getQuestions()
    }

    /** The protocol's player, handed to the pages that drive it. */
    private fun bindPlayer() {
        _player = _courseProtocol?.getPlayer()
        _courseProtocol?.getCoursePlayerFragment()?.let {
            it.player = _player
            it.watchTimer = _watchTimer
        }
        _chatViewModel.initPlayerLiveData.postValue(_player)
    }

    /** Stops and releases the player, before another material opens in its place. */
    fun releasePlayer() {
        saveLastWatch()
        _watchTimer.stopTimer()
        _courseProtocol?.release()
        _player = null
    }

    /** Plays another section of a live replay. */
    private fun switchSubsection(bizId: Long) {
        val protocol = _courseProtocol ?: return
        val param = _viewModel.getVideoInitState().value ?: return
        saveLastWatch()
        _watchTimer.stopTimer()
        protocol.release()
        _player = null
        _continued = false
        protocol.setSubSectionId(bizId)
        _viewModel.whenLiveBizChange(bizId)
        _viewModel.getLoadDetailStatusLiveData().value?.let {
            @Suppress("UNCHECKED_CAST")
            NextAllowedUpdater(it as Triple<Boolean, String, CourseDetailBean>, this).invoke()
        }
        onVideoInitState(param)
    }

    /** A live replay may move on to the next material only from its last section. */
    fun intIsLastLiveBackStub(detail: CourseDetailBean) {
        val playbacks = detail.liveCoursePlayInfoResp?.playbackList
        _nowIsLeaglNext = playbacks.isNullOrEmpty() || _viewModel.getNowBizId() == playbacks.last().bizId
    }

    /** Shows the playing page again: no end-of-play tips. */
    fun switchPlayingPage() {
        _controllerAction?.hidePlayCompleteTip()
        _controllerAction?.hidPlayNextTip()
        _controllerAction?.hideLoadErrorTip()
    }

    /** Once per material: goes on from where the learner stopped last time (kept locally, else by the server). */
    fun continuePlay() {
        if (_continued) return
        _continued = true
        val protocol = _courseProtocol ?: return
        val detail = _viewModel.getLoadDetailStatusLiveData().value?.third
        _viewModel.getLastWatchRecord(protocol.getMediaId(), protocol.getMediaItemId(), _coursePackageId)
            .observe(this) { record ->
                val position = record?.lastWatchPosition?.takeIf { it > 0 } ?: detail?.lastWatchPosition?.toInt() ?: 0
                val duration = _player?.getDuration() ?: 0
                if (position > 0 && (duration <= 0 || position < duration)) {
                    _watchTimer.restartTimer(position, true)
                    _player?.seek(position)
                }
            }
    }

    /** Back to playing after the subtitle rating was sent. */
    fun doResume() {
        if (!_playCompleted) _player?.resume()
    }

    /** For a live class, the small video box (the second stream) comes up once the player is there. */
    fun showSmallBox() {
        val box = _courseProtocol?.getCourseSmallBoxFragment() ?: return
        if (_courseType == 1 || _courseProtocol?.isPlayBack() == true || box.isAdded) return
        supportFragmentManager.beginTransaction().replace(R.id.flSmallBox, box).commitAllowingStateLoss()
        _binding?.flSmallBox?.visibility = View.VISIBLE
    }

    /** The pushed questions of this class: the live one, or all of a replay's. */
    fun getQuestions() {
        val isPlayBack = _courseProtocol?.isPlayBack() ?: false
        lifecycleScope.launch {
            _viewModel.getLatestOrHistoriesPushQuestions(isPlayBack, _courseId)
                .collect(QuestionsCollector(isPlayBack, this@CourseActivity))
        }
    }

    /** Shows a pushed question in the view for the screen's orientation; answers are sent when submitted. */
    fun setupQuestionView(question: Question) {
        val binding = _binding ?: return
        val action = PushQuestionChoreographer.currentAction ?: return
        binding.pushExpandView.visibility = View.GONE
        binding.pushQuestionPortrait.question = question
        binding.pushQuestionLand.question = question
        binding.pushQuestionPortrait.onCommitAnswer = { q, answers ->
            lifecycleScope.launch { QuestionSubmitter(this@CourseActivity, q, action, answers.toList()).submit() }
        }
        binding.pushQuestionLand.onCommitAnswer = { q, answers ->
            lifecycleScope.launch { LandQuestionSubmitter(this@CourseActivity, q, action, answers.toList()).submit() }
        }
        binding.pushQuestionPortrait.visibility = if (_fullScreen) View.GONE else View.VISIBLE
        binding.pushQuestionLand.visibility = if (_fullScreen) View.VISIBLE else View.GONE
    }

    override fun onShowQuestion(action: QuestionActionBean) {
        lifecycleScope.launch { GetAndShowQuestionCoroutine(action, this@CourseActivity).run() }
    }

    override fun onQuestionTimeout() {
        ui {
            _binding?.pushQuestionPortrait?.offline()
            _binding?.pushQuestionLand?.offline()
            _binding?.pushExpandView?.visibility = View.GONE
        }
    }

    /** The subtitle switch shows for a material with AI subtitles, whose file is fetched here. */
    private fun onAiInfo() {
        if (_viewModel.haveAi()) {
            _controllerAction?.changeAiSwitchVis(View.VISIBLE)
            _viewModel.getAiAboutInfoViewData()?.let {
                _viewModel.downloadSubTitle(it.subTitleFileUrl, "subtitle/${it.id}")
            }
        } else {
            _controllerAction?.changeAiSwitchVis(View.GONE)
        }
    }

    /** Half way through, with the subtitles on, the learner is asked once to rate them. */
    fun checkShowAiCommit(time: Long) {
        val duration = _player?.getDuration() ?: 0
        if (!_aiCommitShown && duration > 0 && time * 2 >= duration && _viewModel.needShowCommitDialog()) {
            _aiCommitShown = true
            _controllerAction?.showCommitComView()
        }
    }

    // ---------------------------------------------------------------------------------------------
    // FragmentUiProvider: a finished live class with a replay plays in the replay page (seek, speed).

    override fun providePlayerFragment(): CourseBasePlayerFragment? {
        val live = _viewModel.getLoadDetailStatusLiveData().value?.third?.liveCoursePlayInfoResp
        return if (_courseType != 1 && !live?.playbackList.isNullOrEmpty()) CourseLivePlayBackPlayerFragment.newInstance() else null
    }

    override fun provideDetailFragment(): Fragment? = null

    // ---------------------------------------------------------------------------------------------
    // 分享 / 投屏 / 意见反馈

    private fun showMoreItems() {
        val title = Ref.ObjectRef<String?>()
        val description = _viewModel.getShareInfo().value?.second
        val bitmap = BitmapFactory.decodeResource(resources, com.draremex.saas.core.R.mipmap.ic_course_item_share)
        if (_fullScreen) {
            val descriptionRef = Ref.ObjectRef<String?>()
            val mediaType = channel({ ShareMiniProgramTypeWithTitle(title, this, descriptionRef).invoke() },
                { ShareWebLinkTypeWithTitle(title, this, descriptionRef).invoke() }) ?: WxShareMediaType.WebLink
            val dialog = ShareLandChannelDialog()
            dialog.isLive = _courseType != 1
            dialog.shareCallback = { shareChannel ->
                when (shareChannel) {
                    is ShareChannel.DlnaCastChannel -> (_courseProtocol?.getCoursePlayerFragment() as? com.draremex.saas.course.fragment.CourseVideoPlayerFragment)?.showDlnaDeviceDlg()
                    is ShareChannel.FeedbackChannel -> startActivity(Intent(this, SuggestionEnterActivity::class.java))
                    else -> lifecycleScope.launch {
                        ShareByChannelAction(shareChannel, this@CourseActivity, mediaType, bitmap, title, descriptionRef).invoke(this)
                    }
                }
            }
            dialog.show(supportFragmentManager, ShareLandChannelDialog::class.java.simpleName)
            return
        }
        val dialog = ShareMultipleChannelDialog()
        dialog.requestConfig = ShareGenerateRequest().apply {
            shareBizType = 2
            shareBizId = _courseId
        }
        val mediaType = channel({ ShowMoreItemsMiniProgramType(title, description).invoke() }, { ShowMoreItemsWebLinkType.invoke() })
            ?: WxShareMediaType.WebLink
        val channels = mutableListOf<ShareChannel>(ShareChannel.WxFriendChannel { data: GenerateShareNetData? ->
            data?.shareToWx(this, 0, mediaType, bitmap, title.element ?: description, description)
            dialog.dismissAllowingStateLoss()
        })
        channel({ ShowMoreItemsFeedbackChannel(channels, dialog, this).invoke() },
            { ShowMoreItemsAddChannels(channels, title, description, this, mediaType, bitmap, dialog).invoke() })
        if (_courseType == 1) channels.add(ShareChannel.DlnaCastChannel(ShareDlnaCallback(dialog, this)))
        dialog.channels = channels
        dialog.show(supportFragmentManager, ShareMultipleChannelDialog::class.java.simpleName)
    }

    /** The detail page's "下载": the list of the course's videos to download, over the page. */
    private fun showDownloadList() {
        if (supportFragmentManager.findFragmentById(R.id.flDownloadBox) == null) {
            supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.flDownloadBox, CourseVideoListFragment()).commitAllowingStateLoss()
        }
        _binding?.flDownloadBox?.visibility = View.VISIBLE
    }

    private fun hideDownloadList() {
        _binding?.flDownloadBox?.visibility = View.GONE
    }

    // ---------------------------------------------------------------------------------------------
    // 学习时长

    private val _watchTimeListener = object : OnWatchTimeListener {
        override fun onTimerOutput(sp: Int, ep: Int, st: Long, et: Long, needUpload: Boolean, isCreated: Boolean) {
            if (isCreated || durationRecordBean == null) generateRecord()
            durationRecordBean?.let {
                it.sp = sp
                it.ep = ep
                it.st = st
                it.et = et
                it.sr = FutureTask { _player?.getPlaySpeed() ?: 1f }.also { task -> runOnUiThread(task) }.get()
                if (needUpload) it.syncStatus = DurationRecordBean.UPLOAD_WATING
                DurationManager.instance.saveRecord(it)
                if (needUpload) {
                    DurationManager.instance.uploadRecord()
                    generateRecord()
                }
            }
        }
    }

    /** A new watch record for the playing material, stored with the study parameters its upload needs. */
    private fun generateRecord() {
        val protocol = _courseProtocol ?: return
        val detail = _viewModel.getLoadDetailStatusLiveData().value?.third
        durationRecordBean = DurationRecordBean().apply {
            appId = DurationRecordBean.APPID_SAAS
            channel = DurationRecordBean.CHANNEL_WEB
            courseId = _courseId
            coursePackageId = _coursePackageId
            mediaType = protocol.getMediaType()
            mediaId = protocol.getMediaId()
            mediaItemId = protocol.getMediaItemId()
            // the timer calls back on its own thread; the (Exo)player answers only on the main thread
            tt = FutureTask { _player?.getDuration() ?: 0L }.also { runOnUiThread(it) }.get().toInt()
            resolved1 = protocol.getResolved()
            rid = ""
        }
        lifecycleScope.launch(Dispatchers.IO) { GenerateRecordCoroutine(detail?.reportStudyParam, this@CourseActivity).run() }
    }

    private fun saveLastWatch() {
        val protocol = _courseProtocol ?: return
        val player = _player ?: return
        val position = player.getPosition().toInt()
        val name = protocol.getCourseName()
        val mediaId = protocol.getMediaId()
        val itemId = protocol.getMediaItemId()
        val mediaType = protocol.getMediaType()
        lifecycleScope.launch(Dispatchers.IO) {
            _viewModel.saveLastWatchRecordAsync(position, mediaId, itemId, _coursePackageId, mediaType, _courseId, name)
        }
    }

    // ---------------------------------------------------------------------------------------------
    // 生命周期 / 横竖屏 / 网络

    override fun onPause() {
        super.onPause()
        saveLastWatch()
        if (isFinishing) _watchTimer.stopTimer()
    }

    override fun onDestroy() {
        PushQuestionChoreographer.destroy(this)
        if (CourseProtocolImpLiveCC.uiProvider === this) CourseProtocolImpLiveCC.uiProvider = null
        _watchTimer.stopTimer()
        _watchTimer.onDestroy()
        _courseProtocol?.release()
        _player = null
        _binding = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (_fullScreen) {
            ScreenUtils.requestScreenPortrait(this)
        } else if (_binding?.flDownloadBox?.visibility == View.VISIBLE) {
            hideDownloadList()
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        _fullScreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        _viewModel.getConfigurationChangedLiveData().postValue(newConfig)
        _controllerAction?.setTitleStr(if (_fullScreen) _courseProtocol?.getCourseName() ?: "" else "")
        _controllerAction?.changeAiUIWhenConfigChange(newConfig)
        _binding?.let {
            if (it.pushQuestionPortrait.question != null || it.pushQuestionLand.question != null) {
                it.pushQuestionPortrait.visibility = if (_fullScreen) View.GONE else View.VISIBLE
                it.pushQuestionLand.visibility = if (_fullScreen) View.VISIBLE else View.GONE
            }
        }
        refreshPlayerBoxView()
    }

    /** Full screen: the player fills the window; otherwise a 16:9 box above the detail. */
    private fun refreshPlayerBoxView() {
        val binding = _binding ?: return
        val attrs = window.attributes
        val params = binding.flPptBox.layoutParams
        if (_fullScreen) {
            attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            params.height = ScreenUtils.getScreenWidth(this) * 9 / 16
        }
        window.attributes = attrs
        binding.flPptBox.layoutParams = params
        binding.flDetailBox.visibility = if (_fullScreen) View.GONE else View.VISIBLE
    }

    override fun handleWifiConnected() {
        _controllerAction?.hideNonWifiTip()
        _controllerAction?.hideNetDisconnectTip()
    }

    override fun handleMonetConnected() {
        _controllerAction?.hideNetDisconnectTip()
        if (!_allowMonetPlay && _player?.isPlayLocal() != true && _player?.isPlaying() == true) {
            _player?.pause()
            _controllerAction?.showNonWifiTip()
        }
    }

    override fun handleDisConnected() {
        if (_player?.isPlayLocal() != true) _controllerAction?.showNetDisconnectTip()
    }

    /** A tap on the non-Wi-Fi tip: the learner allows mobile data, so playback goes on. */
    private val _allowNonWifiListener = object : OnPlayerPlayListener {
        override fun onAllowNonWifi() {
            _allowMonetPlay = true
            _controllerAction?.hideNonWifiTip()
            _player?.start()
        }
        override fun onOperate(type: Int, des: String) {}
        override fun onClickPlay() {}
        override fun onClickPause() {}
        override fun onClickFullScreen(isFull: Boolean) {}
        override fun onClickAi() {}
        override fun onClickMore() {}
        override fun onCommitCom(score: Int) {}
        override fun onCloseCommitCom() {}
        override fun dlanCast() {}
        override fun onPlayNext() {}
        override fun onSeekBarSeeking(time: Int) {}
        override fun onSeekBarSeek(time: Int) {}
        override fun onClickBack() {}
    }

    // ---------------------------------------------------------------------------------------------
    // 播放器回调

    private val _playerListener = object : OnPlayerListener {
        override fun onInitFinished(definitionAndLineList: List<LineBean>?) {
            _viewModel.getLineLiveData().postValue(definitionAndLineList ?: emptyList())
        }

        override fun onInitFail(errCode: Int, errMsg: String) = ui(PlayerListenerOnInitFailAction(errCode, errMsg, this@CourseActivity))
        override fun onPlayStart() = ui(PlayerListenerOnPlayStartAction(this@CourseActivity))
        override fun onPlayStop() = ui(PlayerListenerOnPlayStopAction(this@CourseActivity))
        override fun onPlayPause() = ui(PlayerListenerOnPlayPauseAction(this@CourseActivity))
        override fun onPlayResume() = ui(PlayerListenerOnPlayResumeAction(this@CourseActivity))
        override fun onPlayComplete() = ui(PlayerListenerOnPlayCompleteAction(this@CourseActivity))
        override fun onPlayError(errCode: Int, msg: String) = ui(PlayerListenerOnPlayErrorAction(this@CourseActivity))
        override fun onPosition(position: Long) = ui(PlayerListenerOnPositionAction(this@CourseActivity, position))
        override fun onSeekBefore(position: Long) = ui(PlayerListenerOnSeekBeforeAction(position, this@CourseActivity))
        override fun onBufferStart() = ui(CourseActivityBufferStart(this@CourseActivity))
        override fun onBufferEnd() = ui(CourseActivityBufferEnd(this@CourseActivity))
        override fun onError(errCode: Int) = ui(PlayerListenerOnErrorAction(errCode, this@CourseActivity))
        override fun initSuccess() {
            bindPlayer()
            ui(CourseActivityInitSuccess(this@CourseActivity))
        }
    }
}
