/*
 * Builds a tabbed pager of chat, course-detail and optional catalog pages. The page set is rebuilt
 * from signals in the view model shared with the host activity. A detail-load result picks pages
 * by live business status, and a failed or empty load falls back to detail plus catalog. A
 * separate auto-start signal switches to chat plus detail when fewer than two pages exist. Every
 * rebuild clears the two parallel lists, refills them in matching order, then reattaches the one
 * lazily created adapter. Tab selection swaps in custom tab views that style the chosen label.
 */
package com.draremex.saas.course.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.course.R
import com.draremex.saas.course.bean.CourseDetailBean
import com.draremex.saas.course.databinding.FragmentLiveChatAndCourseDetailBinding
import com.draremex.saas.course.mlincourse.ZListFragmentFragment
import com.draremex.saas.course.protocol.CourseProtocolImpLiveCC
import com.draremex.saas.course.protocol.ICourseProtocol
import com.draremex.saas.course.viewmodel.CourseViewModel

/**
 * 根据直播状态显示对应的聊天、详情和目录标签页
 */
class LiveChatAndCourseDetailFragment : BaseCourseFragment() {

    /**
     * Set in onCreateView; every use goes through ?. so calls made while no layout is inflated do
     * nothing.
     */
    private var _binding: FragmentLiveChatAndCourseDetailBinding? = null

    /**
     * Scoped to the host activity, so its load results and auto-start flag come from the
     * activity's shared instance.
     */
    private val _courseViewModel: CourseViewModel by activityViewModels()

    /**
     * Parallel to _fragments: _titles[i] labels page _fragments[i]. Both must stay the same size,
     * because getPageTitle indexes _titles with positions bounded by _fragments.size.
     */
    private val _titles = mutableListOf<String>()
    private val _fragments = mutableListOf<Fragment>()

    /**
     * Created on first access without locking, so main-thread use only. The same instance is
     * reassigned to the pager on each rebuild so it reads the new lists.
     */
    private val _pageAdapter by lazy(LazyThreadSafetyMode.NONE) {

        // Only the visible page is moved to RESUMED; the other pages the pager keeps alive stop at
        // STARTED.
        object : FragmentStatePagerAdapter(
            childFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                return _fragments.size
            }

            /**
             * Returns the stored instance rather than making a new one.
             */
            override fun getItem(position: Int): Fragment {
                return _fragments[position]
            }

            override fun getPageTitle(position: Int): CharSequence {
                return _titles[position]
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLiveChatAndCourseDetailBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Four pages on each side covers the at most three pages built here, so swiping does not
        // destroy any of them.
        _binding?.viewPager?.offscreenPageLimit = 4
        // The Triple's first value is load success and third is the detail bean. Only success with
        // a non-null bean goes to dealLiveStatus; every other case falls back.
        _courseViewModel.getLoadDetailStatusLiveData().observe(viewLifecycleOwner) {
            if (it.first) {
                if (it.third != null) {
                    dealLiveStatus(it.third)
                } else {
                    dealLiveDataError()
                }
            } else {
                dealLiveDataError()
            }
        }
        _courseViewModel.autoStartLiveData.observe(viewLifecycleOwner) {
            // Acts only when fewer than two pages exist, for example a lone detail page (size 1).
            // A detail-plus-catalog layout (size 2) is left as it is.
            if (it && _fragments.size < 2) {
                _titles.clear()
                _fragments.clear()
                _titles.add("聊天")
                _titles.add("详情")
                _fragments.add(CourseLiveChatFragment.newInstance())
                _fragments.add(getDetailFragment())
                if (_courseViewModel.needShowMLTab()) {
                    _titles.add("课程目录")
                    _fragments.add(ZListFragmentFragment.newInstance())
                }
                // Assigning the adapter after linking the tab layout lets the tabs be rebuilt from
                // the adapter's titles.
                _binding?.apply {
                    tabLayout.setupWithViewPager(viewPager, false)
                    tabLayout.isVisible = true
                    viewPager.adapter = _pageAdapter
                }
            }
        }

        _binding?.apply {
            // Registered once; every later rebuild reuses this listener.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {

                    viewPager.setCurrentItem(tab?.position ?: 0, false)

                    // orZero turns a null tab count (no binding) into 0, so the loop is skipped.
                    for (index in 0 until _binding?.tabLayout?.tabCount.orZero()) {

                        val tabT = _binding?.tabLayout?.getTabAt(index)
                        // Tabs are matched by label text, not position, so the selected style
                        // follows the label.
                        if ("${tabT?.text}" == "${tab?.text}") {
                            // The old custom view is cleared before a freshly inflated one is set.
                            tabT?.customView = null
                            tabT?.customView = getTabView(true,"${tabT?.text}")
                        } else {
                            tabT?.customView = null
                            tabT?.customView = getTabView(false,"${tabT?.text}")
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                // The tab being left drops its custom view; onTabSelected then restyles every tab.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView = null
                }
            })
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Selecting page index 1 hides the soft keyboard for the activity's window. In
                    // chat layouts that page is detail; in fallback layouts it is the catalog.
                    if (position == 1) {
                        (context?.getSystemService(
                            Context.INPUT_METHOD_SERVICE
                        ) as? InputMethodManager)?.hideSoftInputFromWindow(
                            (context as Activity).window.decorView.windowToken, 0
                        )
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
    }

    /**
     * A null bean or null play info skips the whole block, leaving the lists and pager unchanged.
     * Example: an ended course with playback gives chat and detail, plus catalog when
     * needShowMLTab is true.
     */
    private fun dealLiveStatus(detailResp: CourseDetailBean?) {
        detailResp?.liveCoursePlayInfoResp?.apply {
            _titles.clear()
            _fragments.clear()
            var isAutoToChat = false
            when (liveBizStatus) {
                ICourseProtocol.BUSINESS_LIVE_END -> {
                    // True only when playbackList is non-null and non-empty; a null list makes the
                    // comparison null != false.
                    if (hasPlayback && playbackList?.isNullOrEmpty() == false) {
                        _titles.add("聊天")
                        _titles.add("课程详情")
                        _fragments.add(CourseLiveChatFragment.newInstance())
                        _fragments.add(getDetailFragment())
                        isAutoToChat = true
                    } else {
                        _titles.add("课程详情")
                        _fragments.add(getDetailFragment())
                    }
                }
                // Not-started and cancelled courses get no chat page.
                ICourseProtocol.BUSINESS_LIVE_NOT_START, ICourseProtocol.BUSINESS_LIVE_CANCEL -> {
                    _titles.add("课程详情")
                    _fragments.add(getDetailFragment())
                }
                ICourseProtocol.BUSINESS_LIVE_PROCESSING -> {
                    _titles.add("聊天")
                    _titles.add("课程详情")
                    _fragments.add(CourseLiveChatFragment.newInstance())
                    _fragments.add(getDetailFragment())
                    isAutoToChat = true
                }
                else -> Unit
            }
            // Unknown statuses reach here with empty lists, so the catalog may be the only page.
            if (_courseViewModel.needShowMLTab()) {
                _titles.add("课程目录")
                _fragments.add(ZListFragmentFragment.newInstance())
            }
            _binding?.apply {
                // With a single page the tab strip is hidden.
                tabLayout.isVisible = _titles.size > 1
                tabLayout.setupWithViewPager(viewPager, false)
                viewPager.adapter = _pageAdapter
                // When chat is not first, the pager opens on index 1. Example: not started with
                // catalog gives [detail, catalog] and opens the catalog.
                if (!isAutoToChat && _courseViewModel.needShowMLTab()) {
                    _binding?.viewPager?.setCurrentItem(1, false)
                }
            }
        }
    }

    /**
     * Fallback layout: detail, plus catalog when needShowMLTab is true.
     */
    private fun dealLiveDataError() {
        _titles.clear()
        _fragments.clear()
        _titles.add("课程详情")
        _fragments.add(getDetailFragment())
        if (_courseViewModel.needShowMLTab()) {
            _titles.add("课程目录")
            _fragments.add(ZListFragmentFragment.newInstance())
        }
        _binding?.apply {
            tabLayout.setupWithViewPager(viewPager, false)
            viewPager.adapter = _pageAdapter
            tabLayout.isVisible = _fragments.size > 1
            // Size 2 happens only when the catalog was added, so the pager opens on it.
            if (_titles.size == 2) {
                _binding?.viewPager?.setCurrentItem(1, false)
            }
        }
    }

    /**
     * Uses the provider's fragment when one is registered, else the default detail fragment; each
     * call makes a new page.
     */
    private fun getDetailFragment(): Fragment {
        return CourseProtocolImpLiveCC.uiProvider?.provideDetailFragment()
            ?: CourseDetailFragment.newInstance()
    }

    /**
     * A tab with exactly this label is drawn with the view_course_tab_ai layout in getTabView.
     */
    val aiTitle = "AI助手"
    /**
     * Both branches style the label the same way and differ only in the layout inflated. Selected
     * tabs are bold with the accent color; unselected ones get a 0xB3-alpha color and keep the
     * layout's typeface.
     */
    @SuppressLint("MissingInflatedId")
    fun getTabView(isSelected: Boolean, name: String) :View {
        var view: View
        if (name == aiTitle) {
             // Inflated with no parent, so the root's layout_ attributes are not applied.
             view = LayoutInflater.from(requireContext())
                .inflate(R.layout.view_course_tab_ai,null)

            val nameView = view.findViewById<TextView>(R.id.name)
            nameView.text = name
            if (isSelected) {
                var unit = TypedValue.COMPLEX_UNIT_PX
                var size = 16f
                // With COMPLEX_UNIT_PX applyDimension returns 16 unchanged, and setTextSize(float)
                // reads that as 16sp.
                var textSize = TypedValue.applyDimension(unit, size, nameView.resources.displayMetrics)
                nameView.setTypeface(Typeface.DEFAULT_BOLD)
                nameView.setTextColor(Color.parseColor("#6076ff"))
                nameView.setTextSize(textSize)
                nameView.gravity = Gravity.CENTER_HORIZONTAL
            }else {
                var unit = TypedValue.COMPLEX_UNIT_PX
                var size = 16f
                var textSize = TypedValue.applyDimension(unit, size, nameView.resources.displayMetrics)
                nameView.setTextColor(Color.parseColor("#b3272755"))
                nameView.setTextSize(textSize)
                nameView.gravity = Gravity.CENTER_HORIZONTAL
            }
        }else {
             view = LayoutInflater.from(requireContext())
                .inflate(R.layout.view_course_tab,null)

            val nameView = view.findViewById<TextView>(R.id.name)
            nameView.text = name
            if (isSelected) {
                var unit = TypedValue.COMPLEX_UNIT_PX
                var size = 16f
                var textSize = TypedValue.applyDimension(unit, size, nameView.resources.displayMetrics)
                nameView.setTypeface(Typeface.DEFAULT_BOLD)
                nameView.setTextColor(Color.parseColor("#6076ff"))
                nameView.setTextSize(textSize)
                nameView.gravity = Gravity.CENTER_HORIZONTAL
            }else {
                var unit = TypedValue.COMPLEX_UNIT_PX
                var size = 16f
                var textSize = TypedValue.applyDimension(unit, size, nameView.resources.displayMetrics)
                nameView.setTextColor(Color.parseColor("#b3272755"))
                nameView.setTextSize(textSize)
                nameView.gravity = Gravity.CENTER_HORIZONTAL
            }
        }
        return view
    }
}
