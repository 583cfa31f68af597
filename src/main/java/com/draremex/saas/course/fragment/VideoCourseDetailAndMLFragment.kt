/*
 * Builds a tabbed pager for a course screen: a detail page always, a catalogue page when the
 * shared view model asks for it, and an AI page added later once the view model's AI info arrives
 * with a non-empty summary. Two parallel lists, titles and fragments, back the pager adapter, so
 * index i of one must match index i of the other, and every add goes to both. onViewCreated
 * refills the lists, links the tab layout to the pager and restyles the tabs by swapping in custom
 * views on each selection. The adapter reads the lists live, so it must be notified after they
 * grow.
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.course.R
import com.draremex.saas.course.courseai.CourseAiFragment
import com.draremex.saas.course.databinding.FragmentLiveChatAndCourseDetailBinding
import com.draremex.saas.course.mlincourse.ZListFragmentFragment
import com.draremex.saas.course.protocol.CourseProtocolImpLiveCC
import com.draremex.saas.course.viewmodel.CourseViewModel

class VideoCourseDetailAndMLFragment : BaseCourseFragment() {
    private var _binding: FragmentLiveChatAndCourseDetailBinding? = null
    /**
     * activityViewModels shares one instance with the host activity and its other fragments, and
     * both needShowMLTab and the AI LiveData are read from it.
     */
    private val _courseViewModel : CourseViewModel by activityViewModels()

    private val _titles: MutableList<String> = ArrayList()

    private val _fragments : MutableList<Fragment> = ArrayList()

    /**
     * The adapter is created on first access with no locking, since it is only touched from
     * onViewCreated and a LiveData observer. Pages are children of this fragment, and only the
     * visible page is resumed.
     */
    private val _pageAdapter by lazy(LazyThreadSafetyMode.NONE) {
        object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return _fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return _fragments[position]
            }

            override fun getPageTitle(position: Int): CharSequence {
                return _titles[position]
            }
        }
    }

    private fun getDetailFragment(): Fragment {
        // A fragment from the registered uiProvider wins, and CourseDetailFragment is used when
        // the provider is absent or returns null.
        return CourseProtocolImpLiveCC.uiProvider?.provideDetailFragment() ?: CourseDetailFragment.newInstance()
    }

    @SuppressLint("MissingInflatedId")
    fun getTabView(isSelected: Boolean, name: String): View {
        // The AI tab is chosen by its title text and gets its own layout, with the same styling
        // rules as the other tabs.
        if (name == "AI助手") {
            val view = LayoutInflater.from(requireContext()).inflate(R.layout.view_course_tab_ai, null)
            val textView = view.findViewById<TextView>(R.id.name)
            textView.text = name
            if (isSelected) {
                val valText = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16f, textView.getResources().getDisplayMetrics())
                textView.typeface = Typeface.DEFAULT_BOLD
                textView.setTextColor(Color.parseColor("#6076ff"))
                textView.textSize = valText
                textView.gravity = Gravity.CENTER_HORIZONTAL
            } else {
                val valText = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16f, textView.getResources().getDisplayMetrics())
                textView.setTextColor(Color.parseColor("#b3272755"))
                textView.textSize = valText
                textView.gravity = Gravity.CENTER_HORIZONTAL
            }
            return view
        }
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.view_course_tab, null)
        val textView = view.findViewById<TextView>(R.id.name)
        textView.text = name
        if (isSelected) {
            val valText = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX,
                16f,
                textView.getResources().getDisplayMetrics()
            )
            textView.typeface = Typeface.DEFAULT_BOLD
            textView.setTextColor(Color.parseColor("#6076ff"))
            textView.textSize = valText
            textView.gravity = Gravity.CENTER_HORIZONTAL
        } else {
            val valText = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX,
                16f,
                textView.getResources().getDisplayMetrics()
            )
            textView.setTextColor(Color.parseColor("#b3272755"))
            textView.textSize = valText
            textView.gravity = Gravity.CENTER_HORIZONTAL
        }
        return view
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentLiveChatAndCourseDetailBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment instance, and so these lists, can outlive its view; without clearing, a
        // recreated view would show every page twice.
        _titles.clear()
        _fragments.clear()

        _titles.add("详情")
        _fragments.add(getDetailFragment())

        if (_courseViewModel.needShowMLTab()) {
            _titles.add("目录")
            _fragments.add(ZListFragmentFragment())
        }

        _binding?.let { binding ->
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab falls back to page 0, and the jump is made without a scroll
                    // animation.
                    binding.viewPager.setCurrentItem(tab?.position ?: 0, false)

                    // Every tab's view is rebuilt, and only the one whose title equals the
                    // selected tab's title is styled as selected. Titles stay unique because the
                    // AI title is guarded by a contains check.
                    val tabCount = _binding?.tabLayout?.tabCount.orZero()
                    for (index in 0 until tabCount) {
                        _binding?.tabLayout?.getTabAt(index)?.let { tabAt ->
                            if (tabAt.text.toString() == tab?.text.toString()) {
                                //set tabSelect
                                tabAt.customView = null
                                var tabView = getTabView(true, tabAt.text.toString())
                                tabAt.customView = tabView
                            } else {
                                //set tabUnSelect
                                tabAt.customView = null
                                var tabView = getTabView(false, tabAt.text.toString())
                                tabAt.customView = tabView
                            }
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // Only the old tab's view is dropped here, because onTabSelected then
                        // rebuilds views for all tabs.
                        tab.customView = null
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) { }
            })

            binding.viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    // Page 1 is the catalogue when it is shown, or otherwise the AI page once it
                    // is added. Landing on it hides the soft keyboard.
                    if (position == 1) {
                        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let { imm ->
                            imm.hideSoftInputFromWindow((context as Activity).window.decorView.windowToken, 0)
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

            // autoRefresh is false, so the tabs do not follow later adapter changes on their own,
            // which is why the AI branch calls this again.
            binding.tabLayout.setupWithViewPager(_binding?.viewPager, false)
            // A lone detail page needs no tab strip.
            binding.tabLayout.visibility = if (_titles.size > 1) View.VISIBLE else View.GONE
            binding.viewPager.adapter = _pageAdapter

            // Example: with needShowMLTab true the titles are ["详情","目录"], so the pager opens on
            // the catalogue. The AI page arriving later makes three pages but leaves the current
            // page as it is.
            if (_titles.size == 2) {
                _binding?.viewPager?.setCurrentItem(1, false)
            }

            // A course with an AI summary gets the "AI助手" page (CourseAiFragment) after the others.
            _courseViewModel.getAiAboutInfoLd().observe(viewLifecycleOwner) { ai ->
                if (ai != null && ai.summary.isNotEmpty() && !_titles.contains("AI助手")) {
                    // The AI page is appended after the existing pages, for example at index 2
                    // when the catalogue is present and at index 1 when it is not. The contains
                    // check stops repeated emissions from adding it twice.
                    _titles.add("AI助手")
                    // The summary is handed over as a new ArrayList built from the AI info's list.
                    _fragments.add(CourseAiFragment.newInstance(ai.canCommentSummary, ArrayList(ai.summary)))
                    _pageAdapter.notifyDataSetChanged()
                    // Relinking rebuilds the tabs from the adapter's new count, since autoRefresh
                    // is off.
                    binding.tabLayout.setupWithViewPager(binding.viewPager, false)
                    // The tab strip may have been hidden with one page, and detail plus AI now
                    // makes at least two.
                    binding.tabLayout.visibility = View.VISIBLE
                }
            }
        }
    }

}
