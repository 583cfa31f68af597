/*
 * Builds the exercise-center screen: a statistics header, two fixed cards for the scenes titled
 * "精选题库" and "章节精炼", a two-column grid of the remaining scenes, and a quick-entry row for the last
 * practised paper. Each onResume asks the view model for data through reqData and getLastPrice.
 * The observers on liveDataCfgSuccess, liveDataCfgFailed and lastPriceLd then write the results
 * into the bound views. The grid adapter's header holds the wrong-question and collection tiles,
 * and footerBinding only exists once the adapter has been created. For that reason initView, which
 * attaches the adapter and creates mStatePage, must run before the observers that use both.
 */
package com.draremex.saas.exam.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.draremex.foundation.arch.state.StatePage
import com.draremex.foundation.arch.state.StatePageManager
import com.draremex.foundation.base.BaseFragment
import com.draremex.foundation.ext.dpInt
import com.draremex.foundation.ext.mainHandler
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.ext.statusBarHeight
import com.draremex.saas.core.base.utils.channel
import com.draremex.saas.core.newFeature.ex.margin
import com.draremex.saas.core.newFeature.ex.orFalse
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.core.share.ShareParams
import com.draremex.saas.core.share.WxShareUtils
import com.draremex.saas.core.ui.view.state.ifErrRetry
import com.draremex.saas.core.ui.view.state.newStdCfg
import com.draremex.saas.exam.R
import com.draremex.saas.exam.activity.ExamCollectionActivity
import com.draremex.saas.exam.activity.ExamWrongClassifyActivity
import com.draremex.saas.exam.adapter.ExamCenterAdapter
import com.draremex.saas.exam.databinding.FragmentExerciseCenterBinding
import com.draremex.saas.exam.databinding.LayoutExamCenterStatisticsFooterBinding
import com.draremex.saas.exam.dialog.ExerciseCenterExDialog
import com.draremex.saas.exam.net.responsebean.ErrorQuestionsInfo
import com.draremex.saas.exam.net.responsebean.ExerciseScene
import com.draremex.saas.exam.viewmodel.ExerciseCenterViewModel
import com.draremex.saas.router.AppRouter
import com.draremex.saas.router.service.EventTrackingService
import com.sankuai.waimai.router.Router
import org.json.JSONObject

/**
 * Hosts the screen inside a BaseFragment and gets its view model through the viewModels delegate.
 */
class ExerciseCenterFragment : BaseFragment<ExerciseCenterViewModel>() {

    private lateinit var binding: FragmentExerciseCenterBinding
    override val mViewModel: ExerciseCenterViewModel by viewModels()
    /**
     * Built lazily on first access, which is when initView attaches it to rvTks; building it also
     * inflates the header tiles.
     */
    private val mAdapter: ExamCenterAdapter by lazy {
        ExamCenterAdapter(R.layout.hx_saas_exam_item_center_cfg_list).also {
            // The grid has two columns, so a scene's spanCount picks half width (1) or full width
            // (2); setCfgData forces 1 on every grid scene.
            it.setGridSpanSizeLookup { gridLayoutManager, viewType, position ->
                it.data[position].spanCount
            }
            // getFooterView assigns footerBinding as a side effect, so setErrInfo and
            // setCollectionInfo only work after this lazy block has run.
            it.addHeaderView(getFooterView())
            it.setOnItemClickListener { adapter, view, position ->
                if (position >= 0 && position < it.data.size) {
                    val scene = it.data[position]
                    // Scenes whose type is "nonenone" are shown but do nothing on click, with no
                    // tracking and no navigation.
                    if (scene.type != "nonenone") {
                        val json = JSONObject().apply {
                            put("type", scene.type)
                        }
                        Router.getService(EventTrackingService::class.java, "/event_track_service")?.track("Practice_Scene", json)
                        // A scene with a null url is opened with an empty string.
                        AppRouter.open(requireActivity(), scene.url ?: "")
                    }
                }
            }
        }
    }


    private lateinit var footerBinding: LayoutExamCenterStatisticsFooterBinding
    /**
     * The shadow colour shared by the wrong-question and collection tiles in the header.
     */
    private val colorShadow: Int by lazy {
        Color.parseColor("#1C5A77CE")
    }

    companion object {
        const val SHOW_BACK = "SHOW_BACK"
        const val SHOW_TITLE = "SHOW_TITLE"
    }

    /**
     * True only when the argument exists and equals Boolean true; a missing key or a value of any
     * other type, such as the string "true", gives false.
     */
    private val showBack: Boolean by lazy {
        val r = arguments?.containsKey(SHOW_BACK).orFalse()
        if (r) {
            arguments?.get(SHOW_BACK) == true
        } else {
            false
        }
    }
    /**
     * Same rule as showBack, applied to the SHOW_TITLE argument.
     */
    private val showTitle: Boolean by lazy {
        val r = arguments?.containsKey(SHOW_TITLE).orFalse()
        if (r) {
            arguments?.get(SHOW_TITLE) == true
        } else {
            false
        }
    }

    private var exerciseCenterExDialog: ExerciseCenterExDialog? = null
    private val dp4 = SizeUtils.dp2px(4f)
    private val dp3 =  SizeUtils.dp2px(2.5f)
    private val dp10 = SizeUtils.dp2px(10f)
    /**
     * Width of the gap placed between descriptions when appendDescText joins them on one line.
     */
    private val dp15 = SizeUtils.dp2px(15f)
    private lateinit var mStatePage: StatePage

    /**
     * Joins a scene's describes into one styled text. In one-line mode ["A","B"] becomes "A", a
     * dp15-wide space, then "B". Otherwise, for spanCount 1 or 2, it becomes "A \n   \nB": a line
     * break, a line of three spaces and another break, which leaves a blank spacer line between
     * entries. Any other spanCount, or null describes, gives empty text.
     */
    private fun appendDescText(scene: ExerciseScene, oneLine: Boolean): SpannableStringBuilder {
        val describesSpanUtils = SpanUtils()
        if (oneLine) {
            scene.describes?.forEachIndexed { index, desc ->
                describesSpanUtils.append(desc.orEmpty())
                if (index < scene.describes!!.size - 1) {
                    describesSpanUtils.appendSpace(dp15)
                }
            }
            return describesSpanUtils.create()
        }
        // spanCount == 1
        if (scene.spanCount == 1) {
            val spanUtil = SpanUtils()
            scene.describes?.forEachIndexed { index, desc ->
                spanUtil.append(desc.orEmpty())
                if (index < scene.describes!!.size - 1) {
                    spanUtil.append(" \n").append("   \n")
                }
            }
            return spanUtil.create()
        }
        // spanCount == 2
        if (scene.spanCount == 2) {
            scene.describes?.forEachIndexed { index, desc ->
                describesSpanUtils.append(desc.orEmpty())
                if (index < scene.describes!!.size - 1) {
                    describesSpanUtils.append(" \n").append("   \n")
                }
            }
            return describesSpanUtils.create()
        }
        return describesSpanUtils.create()
    }

    /**
     * Matches the title exactly; a null list counts as not containing it.
     */
    private fun containsJX(exerciseSceneList: List<ExerciseScene>?): Boolean {
        return exerciseSceneList?.any { it.title == "精选题库" } ?: false
    }
    private fun containsZJ(exerciseSceneList: List<ExerciseScene>?): Boolean {
        return exerciseSceneList?.any { it.title == "章节精炼" } ?: false
    }

    /**
     * Returns the stored dialog if one is set, otherwise builds a new ExerciseCenterExDialog on
     * each read.
     */
    private val dialog: ExerciseCenterExDialog
    get() =
        exerciseCenterExDialog ?: ExerciseCenterExDialog()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached to the container here, because the fragment manager attaches
        // the returned root itself.
        binding = FragmentExerciseCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The order matters: initView creates mStatePage and the adapter (and so footerBinding) before
     * initObserver registers observers that use them. A visit event is tracked once for each view
     * creation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        Router.getService(EventTrackingService::class.java, "/event_track_service")?.track("Practice_Visit")
        initData()
    }

    /**
     * One listener is shared by the title buttons, the today button and the header tiles, and it
     * dispatches on the view id. rlZJ and rlJXTK are also given this listener, but their ids have
     * no branch until mergeZjAndJXView replaces their listeners.
     */
    private val onClick = View.OnClickListener {

        when (it.id) {
            R.id.ivBack -> {
                requireActivity().finish()
            }
            R.id.todayAnsQuestion -> {
                // Shown through the child fragment manager under the tag "frag_ex".
                dialog.show(childFragmentManager, "frag_ex")
            }
            R.id.ivRight -> {
                // Shares as a mini-program card; the bitmap is decoded from the drawable only when
                // the share utility asks for it, and success and failure are ignored.
                WxShareUtils.beginShare(ShareParams().apply {
                    manyShareType["mini"] = true
                    showText = "练习中心"
                    context = requireActivity()
                    shareBizType = 4
                    getBitmapWhenSharMini = {
                        ResourcesCompat.getDrawable(resources, R.drawable.pic_share_excise_cener, null)!!.toBitmap()
                    }
                    failure = {}
                    success = {}
                })
            }
            R.id.clWrongs -> {
                Router.getService(EventTrackingService::class.java, "/event_track_service")?.track("Practice_WrongTopic")
                ExamWrongClassifyActivity.start(requireActivity())
            }
            R.id.clCollections -> {
                ExamCollectionActivity.start(requireActivity())
            }
        }
    }

    /**
     * Exposes the shared listener so other code can route clicks through the same id dispatch.
     */
    fun getOnClick(): View.OnClickListener {
        return onClick
    }


    /**
     * Inflated without a parent so the adapter can size it. Although named a footer, it is added
     * as the adapter's header.
     */
    private fun getFooterView(): View {
        footerBinding = LayoutExamCenterStatisticsFooterBinding.inflate(layoutInflater, null, false).apply {
            clWrongs.shadowColor = colorShadow
            clCollections.shadowColor = colorShadow
            clWrongs.setOnClickListener(onClick)
            clCollections.setOnClickListener(onClick)
        }
        return footerBinding.root
    }


    @SuppressLint("SetTextI18n")
    private fun initObserver() {
        binding.appBarLayout.stateListAnimator = null
        binding.layoutTitle.ivBack.setOnClickListener(onClick)
        binding.layoutTitle.ivRight.setOnClickListener(onClick)
        binding.rlZJ.setOnClickListener(onClick)
        binding.rlJXTK.setOnClickListener(onClick)
        binding.todayAnsQuestion.setOnClickListener(onClick)
        // The error page appears only if no successful result has arrived yet, so a failed refresh
        // after a success keeps the old content on screen.
        mViewModel.liveDataCfgFailed.observe(viewLifecycleOwner) {
            if (mViewModel.liveDataCfgSuccess.value == null) {
                mStatePage.showError()
            }
        }

        // The pair's first part carries the configuration, meaning the tile info and the scene
        // list; the second carries the statistics. The two special titles go to the fixed cards,
        // and every other scene goes to the grid.
        mViewModel.liveDataCfgSuccess.observe(viewLifecycleOwner) {
            it?.first?.apply {
                mStatePage.showContent()
                setErrInfo(errorQuestionsInfo)
                setCollectionInfo(favoriteQuestionsInfo)
                mergeZjAndJXView(exerciseSceneList)
                setCfgData(exerciseSceneList?.filter { it.title != "章节精炼" && it.title != "精选题库" })
            }
            it?.second?.apply {
                binding.tvExerciseCount.text = doneQuestionCount.toString()
                // Rounds a fraction to a whole percent: 0.876 gives 87.6 + 0.5 = 88.1, which
                // truncates to 88. A null accuracy gives 0.
                binding.tvCorrectRate.text = ((questionAccuracy ?: 0f) * 100 + 0.5f).toInt().toString()
                binding.tvTodayExCount.text = todayQuestionCount?.toString() ?: "0"
                binding.tvExerciseTotalDay.text = persistenceDays.toString()
                binding.tvExerciseContinueDay.text = continuousDoneCount?.toString() ?: "0"
                binding.tvTodaySummary.text = getTodaySummary(todayQuestionCount ?: 0, todayDoneUserCount ?: 0, userPercentage)
            }


        }

        // finishRefresh runs on every emission, including null, so the pull-to-refresh spinner
        // stops once getLastPrice answers.
        mViewModel.lastPriceLd.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            if (it == null) {
                binding.rlQuickEnter.isVisible = false
                return@observe
            }
            // orZero sends a null paperStyle to the final branch, which hides the row. Style 11
            // and style 12 differ only in text, colours and the businessType in the URL (2 or 5).
            // A null categoryId is sent as 0.
            if (it.paperStyle.orZero() == 11) {
                binding.tvQuickEnterZName.text = it?.paperName
                if (!it.subjectName.isNullOrEmpty()) {
                    binding.tvQuickEnterKName.isVisible = true
                    binding.tvQuickEnterKName.text = it.subjectName
                } else {
                    binding.tvQuickEnterKName.isVisible = false
                }

                binding.rlQuickEnter.isVisible = true
                binding.tvQuickEnter.text = "精选题库"
                binding.tvQuickEnter.setTextColor(Color.parseColor("#FF8E25"))
                binding.tvQuickEnter.setBackgroundResource(R.drawable.bg_quick_j)
                // Each emission replaces the click handler, so the click always uses the paper
                // from the latest emission.
                binding.rlQuickEnter.throttleClick { _ ->
                    AppRouter.open(requireActivity(), "saas://saas/app/goExercise?businessId=${it.paperId}&businessType=2&businessParam=${it.categoryId ?: 0}")
                }
            } else if (it.paperStyle.orZero() == 12) {
                binding.tvQuickEnterZName.text = it?.categoryName
                if (!it.subjectName.isNullOrEmpty()) {
                    binding.tvQuickEnterKName.isVisible = true
                    binding.tvQuickEnterKName.text = it.subjectName
                } else {
                    binding.tvQuickEnterKName.isVisible = false
                }
                binding.rlQuickEnter.isVisible = true
                binding.tvQuickEnter.text = "章节精练"
                binding.tvQuickEnter.setTextColor(Color.parseColor("#6076FF"))
                binding.tvQuickEnter.setBackgroundResource(R.drawable.bg_quick_z)
                binding.rlQuickEnter.throttleClick { _ ->
                    AppRouter.open(requireActivity(), "saas://saas/app/goExercise?businessId=${it.paperId}&businessType=5&businessParam=${it.categoryId ?: 0}")
                }
            } else {
                binding.rlQuickEnter.isVisible = false
            }
        }

    }


    private fun initView() {
        binding.refreshLayout.setEnableLoadmore(false)
        // A pull refresh repeats both requests that onResume makes.
        binding.refreshLayout.setOnRefreshListener {
            mViewModel.reqData()
            mViewModel.getLastPrice()
        }

        binding.layoutTitle.apply {
            ivBack.isVisible = showBack
            tvTitle.isVisible = false
        }



        // Pushes the state view below a 44dp title bar plus the status bar, so loading and error
        // pages do not cover the header.
        binding.hintView.margin(0, 44.dpInt + requireActivity().statusBarHeight, 0, 0)
        // The retry callback runs initData only while the page is in its error state.
        mStatePage = StatePageManager.with(newStdCfg()).wrap(binding.hintView).retry {
            it.ifErrRetry {
                initData()
            }
        }

        // Two columns; each item's width comes from its spanCount through the adapter's span
        // lookup.
        binding.rvTks.layoutManager = GridLayoutManager(requireActivity(), 2)
        binding.rvTks.adapter = mAdapter
        binding.layoutTitle.tvTitle.text = "练习中心"
        binding.layoutTitle.ivRight.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_exercise_center_share, null))
        // The share icon is visible only when channel returns a value for the lambda; a null
        // result hides it.
        binding.layoutTitle.ivRight.visibility = channel({ View.VISIBLE }) ?: View.GONE
        binding.tvExerciseCount.paint.isFakeBoldText = true
        binding.tvCorrectRate.paint.isFakeBoldText = true
    }

    /**
     * Picks the layout for the two fixed scenes. When both are present the combined small row
     * shows and descriptions use the stacked multi-line form (showSmall false). When only one is
     * present its big card shows and the description goes on one line (showSmall true). When
     * neither is present all three are hidden.
     */
    private fun mergeZjAndJXView(exerciseSceneList: List<ExerciseScene>?) {
        val showSmall = if (containsZJ(exerciseSceneList) && containsJX(exerciseSceneList)) {
            binding.llZHAndJX.isVisible = true
            binding.rlBigJXTK.isVisible = false
            binding.rlBigZJ.isVisible = false
            false
        } else if (containsZJ(exerciseSceneList)) {
            binding.llZHAndJX.isVisible = false
            binding.rlBigZJ.isVisible = true
            binding.rlBigJXTK.isVisible = false
            true
        } else if (containsJX(exerciseSceneList)) {
            binding.llZHAndJX.isVisible = false
            binding.rlBigZJ.isVisible = false
            binding.rlBigJXTK.isVisible = true
            true
        } else {
            binding.llZHAndJX.isVisible = false
            binding.rlBigZJ.isVisible = false
            binding.rlBigJXTK.isVisible = false
            false
        }

        exerciseSceneList?.forEach{it ->
               if (it.title == "精选题库") {
                       // Both the small and the big text views are filled, so whichever layout is
                       // visible already has its text.
                       binding.tvJXTKDes.text = appendDescText(it, showSmall)
                       binding.tvJBigXTKDes.text = appendDescText(it, showSmall)
                   val listener = View.OnClickListener { _ ->
                       val json = JSONObject().apply {
                           put("type", it.type)
                       }
                       Router.getService(EventTrackingService::class.java, "/event_track_service")?.track("Practice_Scene", json)
                       AppRouter.open(requireActivity(), it.url ?: "")
                   }
                   binding.rlJXTK.setOnClickListener (listener)
                   binding.rlBigJXTK.setOnClickListener (listener)
               }
               if (it.title == "章节精炼") {
                       binding.tvZJDes.text = appendDescText(it, showSmall)
                       binding.tvBigZJDes.text = appendDescText(it, showSmall)
                   val listener = View.OnClickListener { _ ->
                       val json = JSONObject().apply {
                           put("type", it.type)
                       }
                       Router.getService(EventTrackingService::class.java, "/event_track_service")?.track("Practice_Scene", json)
                       // Unlike the other scene, this card ignores the scene's url and always
                       // opens the chapter list route.
                       AppRouter.open(requireContext(), "/app/chapterList")
                   }
                   binding.rlZJ.setOnClickListener (listener)
                   binding.rlBigZJ.setOnClickListener (listener)
               }
           }
    }

    /**
     * A null or empty list is passed through as it is. Otherwise every scene is set to spanCount
     * 1, which changes the objects passed in so the grid shows two per row. They are then copied
     * into a new list so the adapter owns a separate list.
     */
    private fun setCfgData(list: List<ExerciseScene>?) {
        if (list.isNullOrEmpty()) {
            mAdapter.setNewInstance(list?.toMutableList())
            return
        }
        list.forEach {
            it.spanCount = 1    
        }
        mAdapter.setNewInstance(ArrayList<ExerciseScene>().also { it.addAll(list) }.toMutableList())
    }

    private fun setCollectionInfo(info: ErrorQuestionsInfo?) {
        // The icon loads after 1000 ms. The activity check skips the load if the fragment
        // has been detached by then, because requireActivity() would throw.
        mainHandler.postDelayed({
            if (activity != null) {
                Glide.with(requireActivity()).load(info?.icon).into(footerBinding.ivCollection)
            }
        }, 1000)

        // The tile shows only when info is present and needShow is set.
        footerBinding.clCollections.isVisible = info != null && info.needShow
        footerBinding.tvCollectionNumber.text = "${info?.questionNum.toString()}道"
    }

    /**
     * Same delayed icon load and visibility rule as setCollectionInfo, applied to the
     * wrong-question tile.
     */
    private fun setErrInfo(info: ErrorQuestionsInfo?) {
        mainHandler.postDelayed({
            if (activity != null) {
                Glide.with(requireActivity()).load(info?.icon).into(footerBinding.ivWrongCollection)
            }
        }, 1000)
        footerBinding.clWrongs.isVisible = info != null && info.needShow
        footerBinding.tvWrongNumber.text = "${info?.questionNum.toString()}道"
    }


    override fun onResume() {
        super.onResume()
        // The loading page shows only before the first successful result, so returning from a
        // child screen reloads without hiding content.
        if (mViewModel.liveDataCfgSuccess.value == null) {
            mStatePage.showLoading()
        }
        mViewModel.reqData()
        mViewModel.getLastPrice()
    }

    /**
     * Called after the view is created and again from the state page's error retry.
     */
    fun initData() {

    }



    /**
     *
     * @param todayCount Int 今日答题数量
     * @param rate Float? 击败了多少用户的百分比
     * 如果今日答题数量>0
     * 则展示 “超过%的用户”
     * 如果今日答题数量==0
     * 且存在其他用户回答过问题，则展示 “今日10人已答题”
     * 否则展示 “您今日未开始做题”
     */
    private fun getTodaySummary(todayCount: Int, wholeStation: Int, rate: Float? = null): CharSequence {
        if (todayCount > 0) {
            val text = "超过${rate?.toInt() ?: 0}%的用户"
            return SpannableString(text).also {
                // The colour span starts at index 2, just after the two-character prefix, and ends
                // at '%'. With rate 37.8, toInt gives 37, the text becomes "超过37%的用户", and indices
                // 2 to 4 colour "37". The rate is truncated, not rounded.
                it.setSpan(ForegroundColorSpan(Color.parseColor("#FF272755")), 2 , text.indexOf("%") , SpannableString.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
        // A negative todayCount skips both branches and falls through to the not-started text.
        if (todayCount == 0 && wholeStation > 0) {
            return "今日${wholeStation}人已答题"
        }
        return "您今日未开始做题"
    }
}
