/*
 * Shows the enrollment page for one course and either enrolls the user or opens the screen that
 * plays or lists that course. onCreate inflates the layout and then sets up the views, the
 * listeners and the two-page ViewPager before it starts observing. The observer depends on the
 * fragments and tabs that initViewPager creates. getCourseWithEnroll returns a Triple. Its first
 * item is a mixed bean list that fills the header list, the tab choice and both fragments, its
 * second is the enrollment state, and its third supplies siteType and the audio details. hasEnroll
 * is written by handleEnrollView and read by the button's click listener, so the button's action
 * follows the latest enrollment result.
 */
package com.draremex.saas.sdk.findclass.activity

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
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.base.ext.safeToInt
import com.draremex.saas.core.base.ext.safeToLong
import com.draremex.saas.core.base.utils.ScreenUtils
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.core.newFeature.utils.ToolStatusBar
import com.draremex.saas.core.ui.view.flow.FlowLayout
import com.draremex.saas.core.ui.view.flow.TagAdapter
import com.draremex.saas.course.activity.CourseActivity
import com.draremex.saas.router.AppRouter
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ActivityFindCourseRegisterNewBinding
import com.draremex.saas.sdk.findclass.utils.LiveDataBus
import com.draremex.saas.sdk.findclass.viewmodel.FindCourseRegisterViewModel
import com.draremex.saas.sdk.studyclass.activity.CoursePackageActivity
import com.draremex.saas.sdk.studyclass.activity.MyPlanNewActivity
import com.draremex.saas.sdk.studyclass.adapter.CoursePackageAdapter
import com.draremex.saas.sdk.studyclass.adapter.PlanViewPageAdapter
import com.draremex.saas.sdk.studyclass.bean.MyPlanStandPartBean
import com.draremex.saas.sdk.studyclass.bean.PackageInfoBean
import com.draremex.saas.sdk.studyclass.bean.PlanItemBean
import com.draremex.saas.sdk.studyclass.fragment.PlanContentFragment
import com.draremex.saas.sdk.studyclass.fragment.PlanIntroduceFragment
import com.sankuai.waimai.router.annotation.RouterUri
import kotlin.math.abs

/**
 * The router annotation lets AppRouter open this screen by path as well as through startAction.
 */
@RouterUri(path = ["/app/trainingPlan/Enroll"])
class FindCourseRegisterNewActivity : BaseAppActivity<FindCourseRegisterViewModel>() {
    private var mPlanIntroduceFragment: PlanIntroduceFragment? = null
    private var mPlanContentFragment: PlanContentFragment? = null
    /**
     * Set only from the latest EnrollInfo; when true the button opens the content, otherwise it
     * sends an enroll request.
     */
    private var hasEnroll = false
    /**
     * siteType from the Triple's third item, 0 when that item or its field is null; it is passed
     * as siteType when opening a type 1 course.
     */
    var videoType = 0
    private val mFragments = arrayListOf<Fragment>()
    private val mTitles = arrayListOf<String>()
    private lateinit var binding: ActivityFindCourseRegisterNewBinding
    private val mPageAdapter by lazy { PlanViewPageAdapter(supportFragmentManager) }
    private val cpAdapter by lazy { CoursePackageAdapter() }
    /**
     * startAction stores every extra as a String, so the id and type are parsed back here on first
     * access.
     */
    private val courseType by lazy { intent.getStringExtra(COURSE_TYPE).safeToInt() }
    private val courseId by lazy { intent.getStringExtra(COURSE_ID).safeToLong() }
    private val courseName by lazy { intent.getStringExtra(COURSE_NAME) }
    override val mViewModel: FindCourseRegisterViewModel  by viewModels()
    /**
     * One TextView is shared as the selected tab's custom view, and onTabUnselected detaches it.
     * applyDimension with COMPLEX_UNIT_PX returns 15f unchanged, and setTextSize(float) reads that
     * as sp, so the text is 15sp.
     */
    private val textView by lazy {
        TextView(this).apply {
            setTextColor(Color.parseColor("#6076FF"))
            setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 15f, resources.displayMetrics))
            gravity = Gravity.CENTER_HORIZONTAL
        }
    }
    /**
     * An empty decoration adds no offsets and draws nothing.
     */
    private val itemDec by lazy { object : RecyclerView.ItemDecoration() {} }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFindCourseRegisterNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ToolStatusBar.immersive(window, true)
        initView()
        initOnListener()
        initViewPager()
        initObserve()
    }

    /**
     * Runs again after a successful enrollment so the page and button reflect the new state.
     */
    private fun initObserve() {
        showLoading()
        mViewModel.getCourseWithEnroll(courseId, courseType).observe(this) {
            hideLoading()
            videoType = it.third?.siteType.orZero()
            val data = it.first
            // With no beans, the header list, tabs and pager are hidden and the empty view is
            // shown instead.
            if (data.isEmpty()) {
                binding.headerRecycler.visibility = View.GONE
                binding.emptyData.visibility = View.VISIBLE
                binding.viewPager.visibility = View.GONE
                binding.tabLayout.visibility = View.GONE
                binding.ivBack.setImageResource(R.mipmap.icon_back_black)
            } else {
                // Expects the first bean to be the package info; its name becomes the title.
                binding.titleName.text = (data[0] as PackageInfoBean?)?.name
                binding.headerRecycler.visibility = View.VISIBLE
                binding.emptyData.visibility = View.GONE
                // Tabs and pager appear only for courseType 9; for other types the header list
                // alone shows the content.
                binding.tabLayout.visibility = if (courseType == 9) View.VISIBLE else View.GONE
                binding.viewPager.visibility = if (courseType == 9) View.VISIBLE else View.GONE
                val partList = data.filterIsInstance<MyPlanStandPartBean>().toList()
                // Opens the introduce tab (position 0) when the first stand part has a non-empty
                // pxxq; for example, a list with no MyPlanStandPartBean opens the content tab
                // (position 1).
                if (partList.isNotEmpty() && partList[0] != null && !TextUtils.isEmpty(partList[0].pxxq)) {
                    selectTab(binding.tabLayout.getTabAt(0))
                } else {
                    selectTab(binding.tabLayout.getTabAt(1))
                }
                // The same mixed list is split by bean type, with plan items going to the content
                // fragment and stand parts to the introduce fragment, while the header adapter
                // gets the whole list.
                mPlanContentFragment?.setStageList(data.filterIsInstance<PlanItemBean>().toList(),
                    false)
                mPlanIntroduceFragment?.setIntroduce(data.filterIsInstance<MyPlanStandPartBean>()
                    .toList())
                cpAdapter.setData(data, false, false)
            }
            // For audio courses (type 27) the title is overwritten with the audio course name, or
            // cleared when the name is null. Each detail view is shown only when its field has
            // text.
            if (courseType == 27) {
                val audioBean = it.third
                binding.titleName.text = audioBean?.courseName ?: ""
                binding.run {
                    if (!audioBean?.courseName.isNullOrEmpty()) {
                        tvRegisterName.visibility = View.VISIBLE
                        tvRegisterName.text = audioBean?.courseName
                    }
                    if (!audioBean?.categoryName.isNullOrEmpty()) {
                        tvRegisterCategory.visibility = View.VISIBLE
                        tvRegisterCategory.text = "类目：" + audioBean?.categoryName
                    }
                    if (!audioBean?.tagList.isNullOrEmpty()) {
                        tagRegister.visibility = View.VISIBLE
                        // Each tag is shown as a plain TextView in the flow layout.
                        tagRegister.adapter = object : TagAdapter<String>(audioBean?.tagList) {
                            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                                val tagView = TextView(this@FindCourseRegisterNewActivity)
                                tagView.text = t
                                return tagView
                            }
                        }
                    }
                    if (!audioBean?.introduction.isNullOrEmpty()) {
                        tvRegisterIntroTitle.visibility = View.VISIBLE
                        tvRegisterIntroContent.visibility = View.VISIBLE
                        tvRegisterIntroContent.text = audioBean?.introduction
                    }
                }
            }
            // The enrollment block is refreshed on every emission, even when the bean list is
            // empty.
            handleEnrollView(it.second)
        }
    }

    /**
     * For example, enrollNum 12 while not enrolled shows "12人 已" plus the subscribe name, and the
     * button reads "立即" plus that name. Once enrolled, the button reads "马上学习".
     */
    private fun handleEnrollView(enrollInfo: FindCourseRegisterViewModel.EnrollInfo) {
        binding.enrollContent.visibility = View.VISIBLE
        hasEnroll = enrollInfo.hasEnroll
        binding.btEnroll.text = if (enrollInfo.hasEnroll) {
            binding.enrollNum.text = "你已成功" + getString(R.string.subsribe_name)
            "马上学习"
        } else {
            binding.enrollNum.text =
                enrollInfo.enrollNum.toString() + "人 " + "已" + getString(R.string.subsribe_name)
            "立即" + getString(R.string.subsribe_name)
        }
    }

    private fun initOnListener() {
        binding.btEnroll.setOnClickListener {
            if (hasEnroll) {
                // Each course type opens its own destination, with video using siteType and audio
                // and meeting using router paths. Any other type does nothing on click.
                when (courseType) {
                    1 -> {
                        val map: HashMap<String, String> = hashMapOf(
                            "courseId" to courseId.toString(),
                            "coursePackageId" to "",
                            "siteType" to videoType.toString()
                        )
                        AppRouter.open(this, "/app/videoPlay", map)
                    }
                    2 -> {
                        CourseActivity.startAction(this, courseId, -1, 2)
                    }
                    8 -> CoursePackageActivity.startAction(this, courseId)
                    9 -> {
                        MyPlanNewActivity.startAction(this, courseId)
                    }
                    27 -> {
                        AppRouter.open(this, "/app/audioPlay",
                                mapOf("courseId" to courseId.toString()))
                    }
                    29 -> {
                        AppRouter.open(this, "/app/meetingPlay?courseId=$courseId")
                    }
                    else -> {
                    }
                }
            }else {
                // On success the page reloads, a toast is shown and courseId is posted on
                // LiveDataBus.refreshEnroll. On failure only a toast appears and hasEnroll stays
                // false.
                mViewModel.enrollSource(courseId, courseType).observe(this) {
                    if (it) {
                        initObserve()
                        showToast(getString(R.string.subsribe_name) + "成功")
                        LiveDataBus.refreshEnroll.setValue(courseId)
                    } else {
                        showToast(getString(R.string.subsribe_name) + "失败")
                    }
                }
            }
        }
        // Title bar alpha is the collapse distance divided by 140dp in pixels. At density 3, 140dp
        // is 420px, so an offset of -210 gives 0.5. From -420 onward f is at least 1, which
        // switches to the black back icon and the non-immersive status bar.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val absOffset = abs(verticalOffset * 1.0f)
            val f = absOffset / ScreenUtils.dp2px(140f)
            binding.titleBar.alpha = f
            try {
                if (f >= 1f) {
                    binding.ivBack.setImageResource(R.mipmap.icon_back_black)
                    ToolStatusBar.immersive(window, false)
                } else {
                    binding.ivBack.setImageResource(R.mipmap.icon_back_white)
                    ToolStatusBar.immersive(window, true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        // The custom text view moves to each newly selected tab, so only one tab shows the styled
        // label at a time.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                selectTab(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // The back icon finishes the screen, as does the throttled llBack click set in initView.
        binding.ivBack.setOnClickListener { finish() }
    }

    private fun initView() {
        // throttleClick comes from the foundation extensions; finish is called from inside it.
        viewScope(binding.llBack) {
            throttleClick { finish() }
        }
        // The title bar starts transparent and fades in through the AppBar offset listener.
        viewScope(binding.titleBar) { alpha = 0f }
        // The title bar and back button are moved below the status bar, because the window is
        // immersive and content is drawn under it.
        viewScope(binding.titleBar) { setPadding(0, BarUtils.getStatusBarHeight(), 0, 0) }
        val backLayoutParams = binding.llBack.layoutParams as RelativeLayout.LayoutParams
        backLayoutParams.topMargin = BarUtils.getStatusBarHeight()
        binding.llBack.layoutParams = backLayoutParams
        binding.headerRecycler.run {
            layoutManager = LinearLayoutManager(this@FindCourseRegisterNewActivity)
            adapter = cpAdapter
            addItemDecoration(itemDec)
        }
    }

    /**
     * ViewPager与TabLayout
     */
    private fun initViewPager() {
        mPlanIntroduceFragment = PlanIntroduceFragment.newInstance()
        mPlanContentFragment = PlanContentFragment.newInstance(courseId)
        mTitles.add(resources.getString(R.string.plan_introduce))
        mTitles.add(resources.getString(R.string.plan_content))
        mPlanIntroduceFragment?.let { mFragments.add(it) }
        mPlanContentFragment?.let { mFragments.add(it) }
        binding.viewPager.adapter = mPageAdapter
        mPageAdapter.setData(mFragments, mTitles)
        binding.tabLayout.setupWithViewPager(binding.viewPager, false)
    }

    /**
     * Switches the page without animation and uses page 0 when the tab is null. It then attaches
     * the shared text view to this tab, which detaches it from any previous tab.
     */
    private fun selectTab(tab: TabLayout.Tab?) {
        binding.viewPager.setCurrentItem(tab?.position ?: 0, false)
        textView.text = tab?.text ?: ""
        tab?.customView = textView
    }

    companion object {
        const val COURSE_ID = "courseId"
        const val COURSE_TYPE = "courseType"
        const val COURSE_NAME = "courseName"
        /**
         * A null context does nothing. The id and type are sent as Strings to match the parsing in
         * courseId and courseType.
         */
        fun startAction(context: Context?, id: Long, type: Int, name: String) {
            context?.run {
                val intent = Intent(this, FindCourseRegisterNewActivity::class.java)
                intent.putExtra(COURSE_ID, id.toString())
                intent.putExtra(COURSE_TYPE, type.toString())
                intent.putExtra(COURSE_NAME, name)
                startActivity(intent)
            }
        }
    }
}
