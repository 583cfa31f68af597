/*
 * Shows a three-page course list in a ViewPager whose tabs take their titles from a string array,
 * and opens on the second page. Each page is an AllCourseFragment built from its position. A
 * single bold TextView serves as the custom view of whichever tab is selected. The first tab gets
 * it directly in initView, and later tabs get it through the tab listener, which also detaches it
 * from the tab being left.
 */
package com.draremex.saas.sdk.studyclass.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.draremex.saas.core.base.BaseSimpleAppActivity
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ActivityAllCoursesBinding
import com.draremex.saas.sdk.studyclass.fragment.AllCourseFragment

class AllCoursesActivity : BaseSimpleAppActivity() {
    private lateinit var binding: ActivityAllCoursesBinding

    companion object {
        /**
         * Launches the screen with a plain Intent, and does nothing when the context is null.
         */
        fun startAction(context: Context?) {
            context?.startActivity(Intent(context, AllCoursesActivity::class.java))
        }
    }

    /**
     * One label view is shared across tabs, and a view can have only one parent. So the listener
     * clears customView on the unselected tab, letting the same view be attached to the next one.
     */
    private val textView by lazy {
        TextView(this).apply {
            // COMPLEX_UNIT_PX returns 18 unchanged, and the textSize setter then reads that value
            // as sp, so the label is 18 sp.
            val size = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX,
                18f,
                this.resources.displayMetrics
            )
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(Color.parseColor("#272755"))
            textSize = size
            gravity = Gravity.CENTER_HORIZONTAL
        }
    }

    private val pagerAdapter by lazy {
        // Only the visible page is resumed; the other fragments are held at STARTED.
        object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

            override fun getItem(position: Int): Fragment {
                return AllCourseFragment.getInstance(position)
            }

            override fun getCount(): Int {
                // This count must not exceed the length of R.array.all_course_tab, because
                // getPageTitle indexes that array by position.
                return 3
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return resources.getStringArray(R.array.all_course_tab)[position]
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllCoursesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.titleBar.back.visibility = View.VISIBLE
        binding.titleBar.back.setOnClickListener {
            finish()
        }
        binding.titleBar.titleName.text = "我的课程"
        binding.viewPagerContainer.adapter = pagerAdapter
        // With three pages, a limit of 3 keeps every page's fragment alive once it has been
        // created.
        binding.viewPagerContainer.offscreenPageLimit = 3
        // Builds the tabs from the adapter's page titles, so this must come after the adapter is
        // set.
        binding.tabBt.setupWithViewPager(binding.viewPagerContainer)
        val tabAt = binding.tabBt.getTabAt(1)
        // The tab is selected before the listener is registered, so onTabSelected does not run for
        // this first tab, and the custom label is attached by hand just below.
        binding.tabBt.selectTab(tabAt)
        tabAt?.let {
            textView.text = it.text ?: ""
            it.customView = textView
        }

        binding.tabBt.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Switches pages without animation; a null tab falls back to page 0.
                binding.viewPagerContainer.setCurrentItem(tab?.position ?: 0, false)
                textView.text = tab?.text ?: ""
                tab?.customView = textView
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

}
