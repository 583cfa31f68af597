/*
 * Shows the detail screen of an enrolled study plan: the plan, stage and project ids are read from
 * the launching intent, and the view model's plan-detail list fills a header list, the title and
 * an introduce/content tab pager. onCreate sets the binding, passes the stage and project ids to
 * the view model, then runs initView, initData and initListener in that order. initData builds the
 * pager before it observes data, because the observer picks a tab and hands data to both
 * fragments. One shared TextView serves as the custom view of whichever tab is selected. A
 * listener on the app bar scroll fades the title bar in and switches the icon colours.
 */
package com.draremex.saas.sdk.studyclass.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.base.ext.safeToLong
import com.draremex.saas.core.base.utils.ScreenUtils
import com.draremex.saas.core.base.utils.isNCME
import com.draremex.saas.core.newFeature.utils.ToolStatusBar
import com.draremex.saas.exam.dialog.shwork.SCIsFinishDialog
import com.draremex.saas.exam.dialog.shwork.SCNotStartDialog
import com.draremex.saas.exam.viewmodel.examJumpAction
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ActivityMyPlanNewAcivityBinding
import com.draremex.saas.sdk.findclass.activity.PlanDetailSearchActivity
import com.draremex.saas.sdk.studyclass.adapter.CoursePackageAdapter
import com.draremex.saas.sdk.studyclass.adapter.PlanViewPageAdapter
import com.draremex.saas.sdk.studyclass.bean.MyPlanStandPartBean
import com.draremex.saas.sdk.studyclass.bean.PackageInfoBean
import com.draremex.saas.sdk.studyclass.fragment.PlanContentFragment
import com.draremex.saas.sdk.studyclass.fragment.PlanIntroduceFragment
import com.draremex.saas.sdk.studyclass.viewmodel.MyPlanViewModel
import com.sankuai.waimai.router.annotation.RouterUri
import kotlin.math.abs

/**
 * 学习计划详情
 */
@RouterUri(path = ["/app/trainingPlan/haveEnroll"])
class MyPlanNewActivity : BaseAppActivity<MyPlanViewModel>() {
    /**
     * Ids travel as string extras (see startAction) and are parsed here, so a missing extra
     * becomes "0" and then 0.
     */
    private val planId: Long by lazy {
        (intent.getStringExtra(PLAN_ID) ?: "0").safeToLong(0L)
    }
    private val stageId: Long by lazy {
        (intent.getStringExtra(STAGE_ID) ?: "0").safeToLong(0L)
    }
    /**
     * startAction writes this extra only when isNCME() is true, so a default of -1 there still
     * reads back as 0 here if the extra was never written.
     */
    private val projectId: Long by lazy {
        (intent.getStringExtra("projectId") ?: "0").safeToLong(0L)
    }

    companion object {
        const val PLAN_ID = "planId"
        const val STAGE_ID = "projectStageId"
        /**
         * Does nothing when context is null; the plan id is always sent, while the stage and
         * project ids are sent only under isNCME().
         */
        fun startAction(
            context: Context?,
            id: Long,
            projectStageId: Long = 0,
            projectId: Long = -1
        ) {
            context?.let {
                Intent(context, MyPlanNewActivity::class.java).let { intent ->
                    intent.putExtra(PLAN_ID, id.toString())
                    if (isNCME()) {
                        intent.putExtra(STAGE_ID, projectStageId.toString())
                        intent.putExtra("projectId", projectId.toString())
                    }
                    context.startActivity(intent)
                }
            }
        }
    }

    /**
     * Receives the whole plan-detail list, package info included, and renders it in
     * headerRecycler.
     */
    private val cpAdapter: CoursePackageAdapter by lazy { CoursePackageAdapter() }

    override val mViewModel: MyPlanViewModel by viewModels()

    /**
     * Both fragments are created in initViewPager; the observers call them through safe calls, so
     * they are skipped while still null.
     */
    private var mPlanContentFragment: PlanContentFragment? = null
    private var mPlanIntroduceFragment: PlanIntroduceFragment? = null

    private var sCHasFinishDialog: SCIsFinishDialog? = null
    private var scNotStartDialog: SCNotStartDialog? = null
    /**
     * Parallel lists: index 0 is the introduce page and index 1 the content page, in the same
     * order for titles and fragments.
     */
    private var mFragments = ArrayList<androidx.fragment.app.Fragment>()
    private var mTitles = ArrayList<String>()

    private val mPageAdapter: PlanViewPageAdapter by lazy {
        PlanViewPageAdapter(supportFragmentManager)
    }

    /**
     * A single view is shared by all tabs; selectTab attaches it to the selected tab and
     * onTabUnselected detaches it, so it is never parented by two tabs at once.
     */
    private val textView by lazy {
        TextView(this@MyPlanNewActivity).apply {
            setTextColor(Color.parseColor("#6076FF"))
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 15f, resources.displayMetrics)
            gravity = Gravity.CENTER_HORIZONTAL
        }
    }

    /**
     * The tabs are built from the adapter's titles, so tab 0 is introduce and tab 1 is content;
     * initObserve relies on these positions when it picks the opening tab.
     */
    private fun initViewPager() {
        mPlanContentFragment = PlanContentFragment.newInstance(planId)
        mPlanIntroduceFragment = PlanIntroduceFragment.newInstance()
        mTitles.add(resources.getString(R.string.plan_introduce))
        mTitles.add(resources.getString(R.string.plan_content))
        mPlanIntroduceFragment?.let { mFragments.add(it) }
        mPlanContentFragment?.let { mFragments.add(it) }
        binding.viewPager.adapter = mPageAdapter
        mPageAdapter.setData(mFragments, mTitles)
        binding.tabLayout.setupWithViewPager(binding.viewPager, false)
    }

    /**
     * Overrides nothing, so it adds no offsets and draws nothing.
     */
    private val itemDec by lazy {
        object : RecyclerView.ItemDecoration() {}
    }

    /**
     * Saves the ids parsed from the intent (0 when absent) under the "lastStudyWatch" preferences
     * each time initData runs.
     */
    private fun saveLastWatch() {
        SPUtils.getInstance("lastStudyWatch").put("planId", planId)
        SPUtils.getInstance("lastStudyWatch").put("projectStageId", stageId)
        SPUtils.getInstance("lastStudyWatch").put("projectId", projectId)
    }

    private fun initObserve() {
        showLoading()
        // The loading indicator shown just above is hidden on the first emission, whatever the
        // result.
        mViewModel.getPlanDetail(planId).observe(this) { planDetail ->
            hideLoading()
            binding.titleName.visibility = View.VISIBLE
            // On a null or empty list the sections are still shown and the back icon turns black,
            // but the title text is left unchanged.
            if (planDetail.isNullOrEmpty()) {
                binding.headerRecycler.visibility = View.VISIBLE
                binding.emptyData.visibility = View.GONE
                binding.viewPager.visibility = View.VISIBLE
                binding.tabLayout.visibility = View.VISIBLE
                binding.ivBack.setImageResource(R.mipmap.icon_back_black)
            } else {
                // Expects the first item to be a PackageInfoBean or null; its name becomes the
                // title.
                binding.titleName.text = (planDetail[0] as PackageInfoBean?)?.name
                binding.headerRecycler.visibility = View.VISIBLE
                binding.emptyData.visibility = View.GONE
                binding.viewPager.visibility = View.VISIBLE
                binding.tabLayout.visibility = View.VISIBLE
                val standPartList = mutableListOf<MyPlanStandPartBean>()
                planDetail.forEach {
                    if (it is MyPlanStandPartBean) {
                        standPartList.add(it)
                    }
                }
                // The opening tab depends on the first stand-part's pxxq: for [PackageInfoBean,
                // stand-part with pxxq ""] it is empty, so tab 1 (content) opens; with non-empty
                // text, tab 0 (introduce) opens.
                if (standPartList.isNotEmpty() && standPartList[0] != null && !TextUtils.isEmpty(
                        standPartList[0].pxxq
                    )
                ) {
                    selectTab(binding.tabLayout.getTabAt(0))
                } else {
                    selectTab(binding.tabLayout.getTabAt(1))
                }
                // The same stand-part filter is run again, and its result is handed to the
                // introduce page.
                mPlanIntroduceFragment?.apply {
                    val introduceStandPartList = mutableListOf<MyPlanStandPartBean>()
                    planDetail.forEach {
                        if (it is MyPlanStandPartBean) {
                            introduceStandPartList.add(it)
                        }
                    }
                    setIntroduce(introduceStandPartList)
                }
                cpAdapter.setData(planDetail, false, false)
            }
        }

        // Stage data arrives on a separate stream and goes only to the content page.
        bind(mViewModel.bottomListLd) { detail ->
            mPlanContentFragment?.setStageList(detail)
        }
    }

    /**
     * The pager must exist before initObserve, because the observer selects tabs and uses the
     * fragments it creates.
     */
    fun initData() {
        initViewPager()
        initObserve()
        saveLastWatch()
    }

    fun initListener() {
        // The title bar alpha is |offset| / 140dp; for example, if 140dp is 420px, an offset of
        // -210 gives 0.5 with white icons and an immersive status bar, and an offset of -420 or
        // beyond gives 1 or more, which switches to black icons.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val totalScrollRange = abs(
                (verticalOffset * 1.0F)
            )
            val fadingHeight = ScreenUtils.dp2px(140f)
            try {
                (totalScrollRange / fadingHeight).also {
                    binding.titleBar.alpha = it
                    if (it >= 1) {
                        binding.ivBack.setImageResource(R.mipmap.icon_back_black)
                        ToolStatusBar.immersive(window, false)
                        binding.toSearch.setImageResource(R.drawable.ic_detail_saerch_black)
                    } else {
                        binding.toSearch.setImageResource(R.drawable.ic_plan_detail_search)
                        binding.ivBack.setImageResource(R.mipmap.icon_back_white)
                        ToolStatusBar.immersive(window, true)
                    }
                }
            } catch (e: Exception) {
                e.toString()
            }
        })

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                selectTab(tab)
            }

            // Clears the custom view so the shared TextView can be attached to the newly selected
            // tab.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * A null tab jumps to page 0 and shows an empty label; the page change is made without smooth
     * scrolling.
     */
    private fun selectTab(tab: TabLayout.Tab?) {
        binding.viewPager.setCurrentItem(tab?.position ?: 0, false)
        textView.text = tab?.text ?: ""
        tab?.customView = textView
    }


    fun initView() {

        viewScope(binding.llBack) {
            throttleClick {
                finish()
            }
        }
        binding.toSearch.throttleClick {
            PlanDetailSearchActivity.startAction(this@MyPlanNewActivity, planId, -1)
        }

        viewScope(binding.titleBar) {}
        viewScope(binding.titleBar) {}
        //添加顶部占位
        binding.llBack.layoutParams =
            (binding.llBack.layoutParams as RelativeLayout.LayoutParams).apply {
                topMargin = BarUtils.getStatusBarHeight()
            }
        binding.llSearch.layoutParams =
            (binding.llSearch.layoutParams as RelativeLayout.LayoutParams).apply {
                topMargin = BarUtils.getStatusBarHeight()
            }
        // A vertical list of the plan's package items, backed by cpAdapter.
        binding.headerRecycler.run {
            layoutManager = LinearLayoutManager(this@MyPlanNewActivity)
            adapter = cpAdapter
            addItemDecoration(itemDec)
        }
    }

    /**
     * The dialog is created only once, so startTime applies only on the first call; later calls
     * return the cached dialog with its original time.
     */
    fun getSCNotStartDialog(startTime: String): SCNotStartDialog? {
        if (scNotStartDialog == null) {
            scNotStartDialog = SCNotStartDialog(SCNotStartDialog.Bridge().apply {
                time = startTime
            })
        }
        return scNotStartDialog
    }

    /**
     * Cached like the not-start dialog: only the first finishTime is used.
     */
    fun getScHasFinishDialog(finishTime: String): SCIsFinishDialog? {
        if (sCHasFinishDialog == null) {
            sCHasFinishDialog = SCIsFinishDialog(SCIsFinishDialog.Bridge().apply {
                time = finishTime
            })
        }
        return sCHasFinishDialog
    }

    /**
     * The view model receives the project and stage ids before initData makes the plan-detail
     * request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_plan_new_acivity)
        binding = ActivityMyPlanNewAcivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ToolStatusBar.immersive(window, true)
        mViewModel.initVarious(projectId = projectId, projectStageId = stageId)
        initView()
        initData()
        initListener()
    }

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMyPlanNewAcivityBinding

    /**
     * Must be called from a coroutine; it only forwards to examJumpAction.
     */
    suspend fun toExamDetailAction(context: Context, businessId: Long) {
        examJumpAction(context, businessId)
    }
}
