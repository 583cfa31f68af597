/*
 * Shows a day's list of questions as pages in a ViewPager2, with a TabLayout of shortened titles
 * above it, inside a StatePage that switches between loading, error, empty and content views. Data
 * comes from the activity-scoped DailyActivityViewModel: reqDailyList is called on start, on retry
 * and whenever a calendar day is picked, and its success LiveData fills the pager adapter and
 * jumps to the given index. onCreateView inflates the binding, then onViewCreated reads the
 * fromGroup argument and runs initView, initListener and initObserver before it shows loading and
 * calls initData. Page and tab changes update the ViewModel's checked item and report the selected
 * question to questionListener.
 */
package com.draremex.saas.exam.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.haibin.calendarview.Calendar
import com.draremex.foundation.arch.state.StatePage
import com.draremex.foundation.arch.state.StatePageManager
import com.draremex.saas.core.base.BaseSimpleAppFragment
import com.draremex.saas.core.ui.changeVisibilityToGone
import com.draremex.saas.core.ui.changeVisibilityToVisible
import com.draremex.saas.core.ui.view.IndicatorDrawable
import com.draremex.saas.core.ui.view.state.ifErrRetry
import com.draremex.saas.core.ui.view.state.newStdCfg
import com.draremex.saas.core.ui.view.state.setEmptyText
import com.draremex.saas.exam.R
import com.draremex.saas.exam.adapter.DailyQuestionPagerAdapter
import com.draremex.saas.exam.databinding.FragmentExerciseDailyRootBinding
import com.draremex.saas.exam.net.responsebean.DailyCalendarBean
import com.draremex.saas.exam.net.responsebean.DailyListBeanItem
import com.draremex.saas.exam.net.responsebean.QuestionDetailBean
import com.draremex.saas.exam.viewmodel.DailyActivityViewModel
import com.draremex.saas.exam.widget.daily.SaasDailyCalenderUtil

class DailyRootFragment : BaseSimpleAppFragment() {
    private lateinit var mStatePage: StatePage
    private lateinit var mBinding: FragmentExerciseDailyRootBinding

    /**
     * Set by the calendar observer: true when the chosen day formats the same as today's date.
     */
    private var today: Boolean = false
    private val mActivityViewModel: DailyActivityViewModel by activityViewModels()
    /**
     * Read from the arguments in onViewCreated; it picks the empty-list text and is passed to the
     * pager adapter.
     */
    private var fromGroup: Boolean = false

    /**
     * Null until initTabAndViewPager builds it; every read uses a safe call, so events that arrive
     * before that are ignored.
     */
    private var mPagerAdapter: DailyQuestionPagerAdapter? = null

    /**
     * Relies on TabLayout's view tree: child 0 is the tab strip, each tab view is a LinearLayout
     * with its TextView at index 1; any other shape yields null, and a null tab throws because of
     * the !! call.
     */
    private fun getTabTextView(tab: TabLayout.Tab?): TextView? {
        return (((mBinding.tabDaily.getChildAt(0) as? LinearLayout)
            ?.getChildAt(tab!!.position)
            ?.let { it as? LinearLayout })?.getChildAt(1) as? TextView)
    }

    /**
     * True only when the day's first scheme carries a DailyCalendarBean whose correct is true or
     * false; a null correct, a non-bean obj or no schemes gives false.
     */
    private fun hasDone(it: Calendar?): Boolean {
        var bean: DailyCalendarBean? = null
        if (it?.schemes?.isNullOrEmpty() == false) {
            val item = it?.schemes?.get(0)
            val obj = item?.obj
            if (obj is DailyCalendarBean) {
                bean = obj
            }
            return bean?.correct == true || bean?.correct == false
        }
        return false
    }

    fun initData() {
        mActivityViewModel.reqDailyList(this)
    }

    private fun initListener() {
        mBinding.vpDaily.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The bounds check keeps a bad position from throwing, e.g. with 3 items position
                // 3 fails 3 <= 2 and the checked item becomes null.
                val checkedItem = mPagerAdapter?.data?.let { itDailyList ->
                    if (itDailyList.isNotEmpty() && position >= 0 && position <= itDailyList.size - 1) {
                        itDailyList[position]
                    } else null
                }
                mActivityViewModel.mCheckedItem = checkedItem
            }
        })
    }

    /**
     * The whole list is replaced on each success, so a full notifyDataSetChanged is used instead
     * of ranged updates.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initObserver() {
        mActivityViewModel.liveDataCalenderFragState.observe(this.viewLifecycleOwner) {
            val viewFrame = mBinding.viewFrame
            // True shows the calendar overlay and fades it to full opacity over the duration taken
            // from resources.
            if (it) {
                viewFrame.changeVisibilityToVisible()
                ViewCompat.animate(viewFrame).alpha(1f).setDuration(
                    viewFrame.resources.getInteger(R.integer.hx_saas_exam_daily_calender_anim_in_time)
                        .toLong()
                ).start()
            } else {
                // The view is hidden at once and its alpha is animated back to 0, so the next show
                // fades in from transparent again.
                viewFrame.changeVisibilityToGone()
                ViewCompat.animate(viewFrame).alpha(0f).setDuration(
                    viewFrame.resources.getInteger(R.integer.hx_saas_exam_daily_calender_anim_in_time)
                        .toLong()
                ).start()
            }
        }

        mActivityViewModel.liveDataDailyListErr.observe(this.viewLifecycleOwner) {
            mStatePage.showError()
        }
        mActivityViewModel.liveDataDailyListSuccess.observe(this.viewLifecycleOwner) { result ->
            val dailyList = result.second
            // A null or empty list shows the empty page, with different text when opened from a
            // group.
            if (dailyList.isNullOrEmpty()) {
                mStatePage.setEmptyText(
                    if (fromGroup) resources.getString(R.string.circle_exam_daily_list_empty)
                    else resources.getString(R.string.hx_saas_exam_daily_list_empty)
                )
                mStatePage.showEmpty()
            } else {
                // With one question the tabs and their divider are hidden, since there is nothing
                // to switch between.
                if (dailyList.size == 1) {
                    mBinding.tabDivider.visibility = View.GONE
                    mBinding.tabDaily.visibility = View.GONE
                } else {
                    mBinding.tabDivider.visibility = View.VISIBLE
                    mBinding.tabDaily.visibility = View.VISIBLE
                }
                mStatePage.showContent()
                mPagerAdapter?.let {
                    // refreshFlag is incremented before the new list is set, so the adapter sees a
                    // changed value on every refresh.
                    it.refreshFlag++
                    it.data = dailyList.toMutableList()
                    it.notifyDataSetChanged()
                }
                // result.first is the page to open and result.second the list; the index is
                // applied after the adapter is notified, so the new pages exist.
                val index = result.first
                mBinding.vpDaily.setCurrentItem(index)
            }
        }
        // Today is requested with no date and mCurCheckedDate cleared; any other day is stored and
        // passed as the date, and loading shows until the success or error LiveData answers.
        mActivityViewModel.liveDataOnCalenderChecked.observe(this.viewLifecycleOwner) {
            val convertDay = SaasDailyCalenderUtil.convertDay(it)
            val formatToday = SaasDailyCalenderUtil.formatToday()
            today = formatToday == convertDay
            if (convertDay == formatToday) {
                mActivityViewModel.mCurCheckedDate = null
                mStatePage.showLoading()
                mActivityViewModel.reqDailyList(this)
            } else {
                mActivityViewModel.mCurCheckedDate = convertDay
                mStatePage.showLoading()
                mActivityViewModel.reqDailyList(this, convertDay)
            }
        }

        // Second page callback, registered after the one in initListener; it reports the newly
        // shown question to questionListener.
        mBinding.vpDaily.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                questionListener?.onQuestionSelected(position, getCurrentQuestion())
            }
        })
        mBinding.tabDaily.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Fires alongside the styling listener added earlier in initTabAndViewPager, since
            // initView runs before initObserver.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    questionListener?.onQuestionSelected(it.position, getCurrentQuestion(it.position))
                }
            }
        })
    }

    private fun initTabAndViewPager() {
        mBinding.tabDaily.setSelectedTabIndicatorColor(resources.getColor(R.color.color_6076FF))
        mBinding.tabDaily.setSelectedTabIndicator(
            IndicatorDrawable()
        )
        val viewGroup = (mBinding.tabDaily.getChildAt(0) as? LinearLayout)
        viewGroup?.setBackgroundColor(Color.TRANSPARENT)

        // The adapter gets the questionListener value held at this moment, while the callbacks in
        // this class read the field each time they fire.
        mPagerAdapter = DailyQuestionPagerAdapter(
            fromGroup,
            data = null,
            activity = this,
            questionListener = questionListener
        )
        mBinding.vpDaily.adapter = mPagerAdapter
        // Keeps one page on each side of the current one alive.
        mBinding.vpDaily.offscreenPageLimit = 1

        TabLayoutMediator(
            mBinding.tabDaily,
            mBinding.vpDaily
        ) { tab, position ->
            val dailyList = mPagerAdapter?.data ?: return@TabLayoutMediator
            // Guards against positions beyond the current list while the mediator rebuilds tabs.
            if (position < 0 || position > dailyList.size - 1) {
                return@TabLayoutMediator
            }
            // For example, a 14-character title becomes its first 10 characters followed by the
            // ellipsis.
            var title = dailyList[position].title
            // Long titles are cut to 10 characters plus an ellipsis
            if (!title.isNullOrEmpty() && title.length > 10) {
                title = title.substring(0, 10) + "…"
            }
            tab.text = title
        }.attach()
        // Selected tabs get bold text and unselected ones normal text; both first apply the same
        // text appearance style.
        mBinding.tabDaily.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                getTabTextView(tab)?.let {
                    // setTextAppearance(int) exists from API 23; older versions need the overload
                    // that takes a Context.
                    if (Build.VERSION.SDK_INT >= 23) {
                        it.setTextAppearance(R.style.hx_saas_exam_TabLayoutTextSize)
                    } else {
                        it.setTextAppearance(
                            it.context,
                            R.style.hx_saas_exam_TabLayoutTextSize
                        )
                    }
                    // The typeface is set after the style so that the weight chosen here is the
                    // one that applies.
                    it.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                getTabTextView(tab)?.let {
                    if (Build.VERSION.SDK_INT >= 23) {
                        it.setTextAppearance(R.style.hx_saas_exam_TabLayoutTextSize)
                    } else {
                        it.setTextAppearance(
                            it.context,
                            R.style.hx_saas_exam_TabLayoutTextSize
                        )
                    }
                    it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
            }
        })
    }

    private fun initView() {
        // Wraps the root layout in a state page; the retry handler passes initData to ifErrRetry,
        // so a retry issues a fresh request.
        mStatePage = StatePageManager.with(newStdCfg()).wrap(mBinding.dailyRoot).retry { it.ifErrRetry { initData() } }
        initTabAndViewPager()
        // Starts the calendar overlay transparent so the first show fades in.
        mBinding.viewFrame.alpha = 0f
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentExerciseDailyRootBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    fun newInstance(fromGroup: Boolean = false): DailyRootFragment =
        DailyRootFragment().apply {
            arguments = Bundle().apply {
                putBoolean("fromGroup", fromGroup)
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Missing arguments fall back to false.
        fromGroup = arguments?.getBoolean("fromGroup") ?: false
        initView()
        initListener()
        initObserver()
        // Loading is shown before the request so the page is covered until a result or error
        // arrives.
        mStatePage.showLoading()

        initData()
    }

    interface OnQuestionListener {
        fun onQuestionSelected(index: Int, question: QuestionDetailBean?)
        fun onContainerCreated(index: Int, fragment: ExamBaseFragment)
    }

    /**
     * Receives question selections from page changes, tab selections and question detail updates.
     */
    var questionListener: OnQuestionListener? = null

    /**
     * The default index is read from the pager when the call is made, not when the detail later
     * changes.
     */
    fun observeQuestionDetail(
        index: Int = currentQuestionIndex,
        fragment: ExamBaseFragment
    ) {
        // Observes on each resume of the given fragment, so a recreated fragment view gets a new
        // observer bound to its new view lifecycle.
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            private var observedOwner: LifecycleOwner? = null

            override fun onResume(owner: LifecycleOwner) {
                val viewOwner = fragment.viewLifecycleOwner
                // The same view owner is skipped, so resuming again without a new view does not
                // add duplicate observers.
                if (observedOwner === viewOwner) return
                observedOwner = viewOwner
                fragment.examActivityViewModel.questionDetailLiveData.observe(viewOwner) {
                    questionListener?.onQuestionSelected(index, getCurrentQuestion(index))
                }
            }
        })
    }

    /**
     * Reads the binding, so it throws if used before onCreateView has set mBinding.
     */
    val currentQuestionIndex: Int
        get() = mBinding.vpDaily.currentItem

    fun getCurrentQuestion(index: Int = currentQuestionIndex): QuestionDetailBean? {
        // Any missing link, such as no adapter, no fragment at that index or no loaded data, makes
        // the result null.
        return mPagerAdapter?.getQuestionFragmentByIndex(index)?.question?.value?.data?.questionDetailBean
    }
}
