/*
 * Runs a keyword search inside one training plan, given by the "courseId" extra, and opens
 * whichever learning item the user picks from the results. Typing in the search field, clicking a
 * history entry or pressing the IME search key all lead to checkInput, which records the keyword
 * and starts PlanDetailSearchViewModel.search. Results, search history, plan name and cover come
 * back through LiveData observers set up in bindData. Those observers switch between four mutually
 * exclusive view states: idle, typing, results and no-data. The view model's lastList is read
 * directly by the history adapter, so every change to it must be followed by a notify call.
 */
package com.draremex.saas.sdk.findclass.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.base.ext.showAllowStateLoss
import com.draremex.saas.core.base.utils.ScreenUtils
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.core.commonBean.Material
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.core.newFeature.image
import com.draremex.saas.core.newFeature.utils.ToolStatusBar
import com.draremex.saas.core.ui.changeVisibilityToGone
import com.draremex.saas.core.ui.changeVisibilityToVisible
import com.draremex.saas.course.activity.CourseActivity
import com.draremex.saas.course.download.coursedownload.CourseDownloadListActivity
import com.draremex.saas.course.download.utils.ResHandleUtils
import com.draremex.saas.exam.dialog.shwork.SCIsFinishDialog
import com.draremex.saas.exam.dialog.shwork.SCNotStartDialog
import com.draremex.saas.exam.viewmodel.examJumpAction
import com.draremex.saas.router.AppRouter
import com.draremex.saas.router.SaasRouterUtil
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ActivityPlanDetailSearchBinding
import com.draremex.saas.sdk.databinding.ItemSearchLastBinding
import com.draremex.saas.sdk.findclass.doclearn.PdfLearnActivity
import com.draremex.saas.sdk.findclass.viewmodel.PlanDetailSearchViewModel
import com.draremex.saas.sdk.studyclass.activity.CoursePackageActivity
import com.draremex.saas.sdk.studyclass.activity.OfflineTrainingActivity
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType
import com.draremex.saas.sdk.studyclass.adapter.IItemOnClickListener
import com.draremex.saas.sdk.studyclass.adapter.StageListAdapter
import com.draremex.saas.sdk.studyclass.view.TeachInfoDialog
import com.draremex.saas.sdk.taro.HomeworkTaroActivity
import com.draremex.saas.sdk.taro.OfflineCourseTaroActivity
import com.sankuai.waimai.router.annotation.RouterUri
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue

/**
 * Registered with the router under this path, so the screen can be opened by URI as well as
 * through startAction.
 */
@RouterUri(path = ["/planDetailSearchActivity"])
class PlanDetailSearchActivity : BaseAppActivity<PlanDetailSearchViewModel>() {

    /**
     * Result list adapter, created on first use in initView or initStageCallBack; with
     * defaultOpenAllNode set, every stage node is shown expanded when data arrives.
     */
    private val cpAdapter by lazy {
        StageListAdapter().apply {
            this.defaultOpenAllNode = true
        }
    }

    /**
     * Assigned in onCreate before any listener is attached; every listener below reads it, so none
     * may fire before onCreate has inflated the layout.
     */
    private lateinit var binding: ActivityPlanDetailSearchBinding

    /**
     * Read once from the launching intent, falling back to -1 when the extra is absent; it is
     * reused as the plan id for the view model and as the parent id passed to most destination
     * screens.
     */
    private val courseId by lazy {
        intent.getLongExtra("courseId", -1)
    }

    // 编辑文字的监听,输入内容时触发
    private val editTextChangedListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        // Copies each edit into both fake header fields so they always show the real query; an
        // empty result hides the clear icon and shows the history state, anything else shows the
        // typing state.
        override fun afterTextChanged(s: Editable?) {
            binding.etfakeSearchWhenUp.setText(s)
            binding.etfakeSearchWhenDown.setText(s)
            if (TextUtils.isEmpty(s.toString())) {
                binding.clearImage.visibility = View.GONE
                whenEditNotInputView()
            } else {
                binding.clearImage.visibility = View.VISIBLE
                whenEditHaveInput()
            }
        }
    }

    /**
     * Runs on both gaining and losing focus and only re-chooses the view state from the current
     * text.
     */
    private val edSearchFocusChangeListener = View.OnFocusChangeListener { _, _ ->
        if (binding.etSearch.text.toString().isEmpty()) {
            whenEditNotInputView()
        } else {
            whenEditHaveInput()
        }
    }

    // 监听键盘上的事件
    private val editTextListener =
        TextView.OnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Only a non-empty field hides the keyboard and searches; pressing search on an
                // empty field does nothing here, and checkInput trims again, so a field of spaces
                // still ends in the keyword toast.
                EditorInfo.IME_ACTION_SEARCH -> {
                    if (!TextUtils.isEmpty(binding.etSearch.text.toString())) {
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
                        checkInput()
                    }
                }
            }
            // Returning true for every action id consumes all editor actions, so the IME never
            // applies its own default handling.
            true
        }

    /**
     * Reads mViewModel.lastList live instead of holding a copy, so callers must call
     * notifyDataSetChanged after the view model changes that list.
     */
    private val lastAdapter by lazy {
        object : RecyclerView.Adapter<LastSearchViewHolder>() {
            override fun getItemCount(): Int {
                return mViewModel.lastList.size
            }

            override fun onBindViewHolder(holder: LastSearchViewHolder, position: Int) {
                holder.bind(mViewModel.lastList[position])
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): LastSearchViewHolder {
                return LastSearchViewHolder(
                    ItemSearchLastBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

    }

    /**
     * Inner so each history chip can reach the activity's binding and its search flow.
     */
    inner class LastSearchViewHolder(val viewBinding: ItemSearchLastBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(content: String) {
            viewBinding.tvLastSearch.text = content
            // Tapping a chip writes it into the search field, which also fires the text watcher
            // and mirrors it into the fake fields, places the cursor at the end and runs the same
            // search as the keyboard action.
            viewBinding.root.setOnClickListener {
                binding.etSearch.setText(content)
                binding.etSearch.setSelection(content.length)
                checkInput()
                hideSoft()
            }
        }

    }


    override val mViewModel: PlanDetailSearchViewModel by viewModels()
    /**
     * Order matters: the binding must exist before initView and initListener touch views, and
     * observers are registered in bindData before getData starts the loads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlanDetailSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initListener()
        bindData()
        getData()
    }

    private fun bindData() {
        // Each history update refreshes the title and clear button visibility and then redraws the
        // chips from lastList.
        bind(mViewModel.lastLiveData) {
            mergerLastDataLast()
            lastAdapter.notifyDataSetChanged()
        }

        // Appends one identification per center, in order, taking the first item marked as default
        // choice and using an empty string when a center has none or is null.
        bind(mViewModel.selectorLiveData) {
            it?.forEach { center ->
                mViewModel.identifications.add(center?.items?.firstOrNull { item ->
                    item.defaultChoice == true
                }?.identification ?: "")
            }
        }

        // The pair carries the plan name first and the cover image URL second; the default picture
        // is shown until the cover loads.
        bind(mViewModel.nameAndCoverLD) {
            binding.tvPLanName.text = it.first
            image().load(binding.coverImg) {
                url = it.second
                placeHolder = {
                    drawable = resources.getDrawable(R.drawable.icon_default_pic)
                }
            }
        }

        // Ends the loading shown by checkInput; a null or empty result list switches to the
        // no-data state, otherwise the results are handed to cpAdapter.
        bind(mViewModel.bottomListLd) {
            hideLoading()
            if (it.isNullOrEmpty()) {
                whenSearchNoDataView()
            } else {
                whenSearchHaveDataView(it)
            }
        }
    }

    /**
     * Searches with the trimmed text, for example "  java " becomes "java". It records the keyword
     * in history and refreshes the chips before the search call. Input that trims to empty only
     * shows a toast asking for a keyword.
     */
    private fun checkInput() {
        getInputData().also {
            if (it.isNotEmpty()) {
                showLoading()
                mViewModel.handleLast(it)
                lastAdapter.notifyDataSetChanged()
                hideSoft()
                mViewModel.search(courseId, it)
            } else {
                showToast("请输入关键字")
            }
        }
    }

    private fun getInputData(): String {
        return binding.etSearch.text.toString().trim()
    }

    /**
     * Hides the keyboard using the window's token, so it works no matter which view has focus.
     */
    private fun hideSoft() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    private fun initListener() {
        initStageCallBack()
        binding.tvCancel.setOnClickListener {
            finish()
        }
        // Clearing goes through setText, so the text watcher then hides this icon and brings back
        // the history state.
        binding.clearImage.throttleClick {
            binding.etSearch.setText("")
        }
        binding.etSearch.setOnEditorActionListener(editTextListener)
        binding.etSearch.addTextChangedListener(editTextChangedListener)
        //搜索框焦点切换监听
        binding.etSearch.onFocusChangeListener = edSearchFocusChangeListener
        binding.clearLast.setOnClickListener {
            mViewModel.clearHistory()
        }
        // Alpha is the absolute scroll distance divided by 120dp in pixels. At 3x density, 120dp
        // is 360px, so scrollY 180 gives 0.5 and keeps the lower fake field with an immersive
        // status bar. From scrollY 360 on, alpha is at least 1, and the header field at the top
        // replaces it with a non-immersive bar.
        binding.sl.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            try {
                //根据滑动距离切换上下两个搜索框
                val disTop = scrollY.toFloat().absoluteValue
                val alpha: Float = disTop / ScreenUtils.dp2px(120f)
                if (alpha >= 1) {
                    //滑动距离达到120dp
                    binding.llFakeSearchWhenDown.visibility = View.GONE //隐藏掉 在下面的搜索框
                    binding.llFakeSearchWhenUp.visibility = View.VISIBLE //显示出 在上面的搜索框
                    ToolStatusBar.immersive(window, false)
                } else {
                    binding.llFakeSearchWhenDown.visibility = View.VISIBLE
                    binding.llFakeSearchWhenUp.visibility = View.GONE
                    ToolStatusBar.immersive(window, true)
                }
            } catch (e: Exception) {
                e.toString()
            }
        }

        //模拟放大镜的搜索框点击
        val listener = View.OnClickListener {
            whenEditHaveInput()
            binding.etSearch.requestFocus()
            showSoft()
        }
        binding.fakeSearIcon1.setOnClickListener(listener)
        binding.fakeSearIcon2.setOnClickListener(listener)
        binding.etfakeSearchWhenDown.setOnClickListener(listener)
        binding.etfakeSearchWhenUp.setOnClickListener(listener)

        binding.tvFakeCancelWhenDown.throttleClick {
            finish()
        }

        binding.tvFakeCancelWhenUp.throttleClick {
            finish()
        }
        binding.iconSearch.throttleClick {
            checkInput()
        }
    }

    private fun initStageCallBack() {
        // Opens the destination matching the clicked item's type. Work runs in lifecycleScope
        // because the exam branch calls a suspend function, so it is cancelled if the activity is
        // destroyed. A type not listed here does nothing.
        cpAdapter.setOnClickListener(object : IItemOnClickListener {
            override fun onClickByType(
                type: Int,
                bean: Material,
                color: String,
                list: ArrayList<Material>?
            ) {
                lifecycleScope.launch {
                    // 按内容类型跳转
                    when (type) {
                        8 -> {
                            CoursePackageActivity.startAction(
                                this@PlanDetailSearchActivity,
                                bean.materialId
                            )
                        }


                        14 -> {
                            OfflineTrainingActivity.startAction(
                                this@PlanDetailSearchActivity,
                                bean.materialId,
                                businessId = courseId
                            )
                        }

                        20 -> {
                            OfflineCourseTaroActivity.startAction(
                                this@PlanDetailSearchActivity,
                                bean.materialId,
                                color = color
                            )
                        }

                        22 -> {
                            HomeworkTaroActivity.startAction(
                                this@PlanDetailSearchActivity,
                                bean.materialId,
                                color = color
                            )
                        }

                        // The video route takes only string parameters, so ids are converted with
                        // toString and missing topicId and siteType become "0" through orZero.
                        1 -> {
                            val param = hashMapOf(
                                "courseId" to bean.materialId.toString(),
                                "coursePackageId" to courseId.toString(),
                                "courseType" to "1",
                                "trainingPlanStageId" to bean.trainingPlanStageId.toString(),
                                "trainingPlanStageName" to bean.trainingPlanStageName.toString(),
                                "projectStageId" to bean.projectStageId.toString(),
                                "topicId" to bean.topicId.orZero().toString(),
                                "siteType" to bean.siteType.orZero().toString()
                            )
                            AppRouter.open(this@PlanDetailSearchActivity, "/app/videoPlay", param)
                        }

                        // Passes classType 2 and falls back to topic id 0 when the item has none.
                        2 -> {
                            CourseActivity.startAction(
                                this@PlanDetailSearchActivity,
                                bean.materialId,
                                courseId,
                                classType = 2,
                                bean.trainingPlanStageId,
                                bean.trainingPlanStageName,
                                bean.topicId ?: 0L
                            )
                        }

                        3 -> {
                            SaasRouterUtil.navigate2Exercise(
                                this@PlanDetailSearchActivity,
                                businessId = bean.materialId,
                                businessType = 1,
                                courseId = courseId,
                                courseType = 9
                            )
                        }

                        4 -> {
                            this@PlanDetailSearchActivity.toExamDetailAction(
                                this@PlanDetailSearchActivity,
                                bean.materialId
                            )
                        }

                        5 -> {
                            ResHandleUtils.goResPage(
                                this@PlanDetailSearchActivity,
                                bean.url,
                                bean.materialName,
                                bean.fileSize ?: 0L
                            )
                        }

                        // Builds the survey page URL from the stored domain followed by
                        // "/train/survey/" and the item id, then opens it in the web view route.
                        6 -> {
                            AppRouter.open(
                                this@PlanDetailSearchActivity,
                                "/WebViewActivity",
                                mapOf(
                                    "URL" to CommonDataStore.domainUrl + "/train/survey/" + bean.materialId
                                )
                            )
                        }

                        // The audio route receives this screen's courseId as the training plan id,
                        // alongside the stage id and the item id as course id.
                        27 -> {
                            val param = hashMapOf(
                                "trainingPlanId" to courseId.toString(),
                                "trainingPlanStageId" to bean.trainingPlanStageId.toString(),
                                "courseId" to bean.materialId.toString()
                            )
                            AppRouter.open(this@PlanDetailSearchActivity, "/app/audioPlay", param)
                        }

                        28 -> {
                            PdfLearnActivity.startAction(
                                this@PlanDetailSearchActivity,
                                bean.materialId
                            )
                        }

                        // Shown with state loss allowed, so the dialog can still be committed
                        // after onSaveInstanceState.
                        29 -> {
                            TeachInfoDialog(bean.materialType, bean.materialId).showAllowStateLoss(
                                supportFragmentManager,
                                ""
                            )
                        }
                    }
                }
            }

            // Opens the download list for the clicked module and stage plan.
            override fun onClickDownload(moduleId: Long, stagePlanId: Long) {
                CourseDownloadListActivity.startAction(
                    moduleId,
                    stagePlanId, this@PlanDetailSearchActivity
                )
            }

            // Reuses the single cached dialog updated with the new time, and shows it
            // synchronously with showNow.
            override fun onSCHasFinish(time: String) {
                getScHasFinishDialog(time)?.showNow(supportFragmentManager, "")
            }

            // Same flow as the finished case, using the cached not-started dialog.
            override fun onSCNotStart(time: String) {
                getSCNotStartDialog(time)?.showNow(supportFragmentManager, "")

            }
        })
    }

    /**
     * Each header gets the status bar height plus 15dp of top padding, so it stays clear of the
     * status bar once the window is immersive. The upper fake header keeps its own bottom padding
     * and also gets 15dp on the left.
     */
    private fun initView() {
        ToolStatusBar.immersive(window, true);
        mViewModel.planID = courseId
        viewScope(binding.llRealSearch) {
            this.setPadding(
                0, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(15f),
                0, 0
            )
        }
        viewScope(binding.llFakeSearchWhenUp) {
            this.setPadding(
                SizeUtils.dp2px(15f), BarUtils.getStatusBarHeight() + SizeUtils.dp2px(15f),
                0, this.paddingBottom
            )
        }

        viewScope(binding.llFakeSearchWhenDown) {
            this.setPadding(
                0, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(15f),
                0, 0
            )
        }
        binding.lastSearchList.adapter = lastAdapter
        // The flexbox layout lays the history chips out in rows and wraps them onto new lines when
        // a row is full.
        binding.lastSearchList.layoutManager = FlexboxLayoutManager(
            this,
            FlexDirection.ROW, FlexWrap.WRAP
        )
        // Focus and the keyboard are requested 100 ms after setup rather than at once, so the
        // field is laid out before showSoftInput is called.
        binding.etSearch.postDelayed(this::showSearchView, 100)
        viewScope(binding.rvSearch) {
            layoutManager = LinearLayoutManager(this@PlanDetailSearchActivity)
            adapter = cpAdapter
        }
    }


    /**
     * Shows the history title and clear button only while lastList has at least one entry; it only
     * changes visibility and does not redraw the chips.
     */
    private fun mergerLastDataLast() {
        if (mViewModel.lastList.size > 0) {
            binding.clearLast.changeVisibilityToVisible()
            binding.lastSearchTitle.changeVisibilityToVisible()
        } else {
            binding.clearLast.changeVisibilityToGone()
            binding.lastSearchTitle.changeVisibilityToGone()
        }
    }

    /**
     * Focuses the real search field and forces the keyboard open; used once, from the delayed call
     * in initView.
     */
    private fun showSearchView() {
        binding.etSearch.requestFocus()
        val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(binding.etSearch, InputMethodManager.SHOW_FORCED)
    }

    /**
     * Unlike showSearchView, this does not request focus, so callers focus the field first.
     */
    private fun showSoft() {
        val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(binding.etSearch, InputMethodManager.SHOW_FORCED)
    }

    /**
     * Typing state: the search panel shows with history, no-data and results all hidden.
     */
    private fun whenEditHaveInput() {
        binding.llContent.visibility = View.GONE
        binding.searchLay.visibility = View.VISIBLE
        binding.llLastSearchText.visibility = View.GONE
        binding.lastSearchList.visibility = View.GONE
        binding.llNoData.visibility = View.GONE
    }

    /**
     * Idle state: history reappears in the search panel, and its title and clear button follow
     * whether lastList is empty.
     */
    private fun whenEditNotInputView() {
        binding.llContent.visibility = View.GONE
        binding.searchLay.visibility = View.VISIBLE
        binding.llNoData.visibility = View.GONE
        binding.llLastSearchText.visibility = View.VISIBLE
        binding.lastSearchList.visibility = View.VISIBLE
        mergerLastDataLast()
    }

    /**
     * Results state: the search panel is replaced by the content list, and the adapter receives
     * the new list.
     */
    private fun whenSearchHaveDataView(bottomList: List<ICoursePackageItemViewType>) {
        binding.searchLay.visibility = View.GONE
        binding.llContent.visibility = View.VISIBLE
        cpAdapter.setData(list = bottomList)
    }

    /**
     * No-data state: the search panel stays visible but shows only the empty message, with history
     * hidden.
     */
    private fun whenSearchNoDataView() {
        binding.searchLay.visibility = View.VISIBLE
        binding.llContent.visibility = View.GONE
        binding.llLastSearchText.visibility = View.GONE
        binding.lastSearchList.visibility = View.GONE
        binding.llNoData.visibility = View.VISIBLE
    }

    /**
     * Null until the first click that needs it; after that the same instance is reused, see the
     * getters below.
     */
    private var scNotStartDialog: SCNotStartDialog? = null

    private var sCHasFinishDialog: SCIsFinishDialog? = null


    /**
     * The dialog is built once. Later calls return the same instance with the new startTime set
     * on it.
     */
    fun getSCNotStartDialog(startTime: String): SCNotStartDialog? {
        // Only the first call builds the dialog, putting startTime on a new Bridge.
        if (scNotStartDialog == null) {
            scNotStartDialog = SCNotStartDialog(SCNotStartDialog.Bridge().apply {
                this.time = startTime
            })
        }
        // Setting the time on every call is what gives a reused dialog the latest start time; on
        // the first call it just repeats the value set above.
        scNotStartDialog?.bridge?.time = startTime
        return scNotStartDialog
    }

    /**
     * Same caching as the not-started dialog, with each call's finishTime set on it.
     */
    fun getScHasFinishDialog(finishTime: String): SCIsFinishDialog? {
        // Same single-instance pattern, building the dialog with finishTime on the first call
        // only.
        if (sCHasFinishDialog == null) {
            sCHasFinishDialog = SCIsFinishDialog(SCIsFinishDialog.Bridge().apply {
                this.time = finishTime
            })
        }
        // Updates the cached dialog's bridge so later calls show the latest finish time.
        sCHasFinishDialog?.bridge?.time = finishTime
        return sCHasFinishDialog
    }

    /**
     * Starts both loads whose results arrive through the observers registered in bindData.
     */
    private fun getData() {
        mViewModel.getLast()
        mViewModel.getSelectors()
    }

    /**
     * Forwards to the shared exam jump logic; being suspend, it must be called from a coroutine
     * such as the click handler's lifecycleScope launch.
     */
    suspend fun toExamDetailAction(context: Context, businessId: Long) {
        examJumpAction(context, businessId)
    }

    companion object {

        /**
         * Does nothing when context is null. planID is stored under the "courseId" key, which is
         * the key the courseId property reads back.
         */
        fun startAction(context: Context?, planID: Long, courseType: Int) {
            context?.let {
                it.startActivity(Intent(it, PlanDetailSearchActivity::class.java).apply {
                    putExtra("courseId", planID)
                    putExtra("courseType", courseType)
                })
            }
        }
    }
}
