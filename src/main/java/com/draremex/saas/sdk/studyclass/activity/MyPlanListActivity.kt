/*
 * Shows the training-plan list as a three-page ViewPager of MyPlanFragment instances, tied to a
 * TabLayout whose titles come from the my_plan_tab array. The middle tab is selected at start. One
 * shared bold TextView moves onto whichever tab is selected, so only that tab shows the custom
 * style. onCreate inflates the binding before initView, which depends on it.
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
import com.draremex.saas.sdk.databinding.ActivityMyPlanListBinding
import com.draremex.saas.sdk.studyclass.fragment.MyPlanFragment

class MyPlanListActivity : BaseSimpleAppActivity() {

    /**
     * Set in onCreate before initView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMyPlanListBinding

    private val textView: TextView by lazy {
        TextView(this).apply {
            // COMPLEX_UNIT_PX returns the value unchanged, so spPxSize is 18f, and the textSize
            // setter reads it as sp, giving 18sp text.
            val spPxSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 18f, this.resources.displayMetrics)
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(Color.parseColor("#272755"))
            textSize = spPxSize
            gravity = Gravity.CENTER_HORIZONTAL
        }
    }

    private val pagerAdapter by lazy {
        object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                return MyPlanFragment.getInstance(position)
            }

            override fun getPageTitle(position: Int): CharSequence? {
                // Indexed by position, so the array needs at least three entries.
                return resources.getStringArray(R.array.my_plan_tab)[position]
            }

            override fun getCount(): Int {
                return 3
            }
        }
    }

    companion object {
        fun startAction(context: Context?) {
            context?.startActivity(Intent(context, MyPlanListActivity::class.java))
        }
    }

    private fun initView() {
        with(binding) {
            titleBar.back.visibility = View.VISIBLE
            titleBar.back.setOnClickListener { finish() }
            titleBar.titleName.text = "我的培训计划"
            viewPagerContainer.adapter = pagerAdapter
            // With three pages, a limit of 3 keeps every page attached once it has been created.
            viewPagerContainer.offscreenPageLimit = 3
            tabBt.setupWithViewPager(viewPagerContainer)
            // This also moves the pager to the middle page; the listener is added later, so the
            // custom view for this first tab is set by hand.
            tabBt.selectTab(tabBt.getTabAt(1))
            tabBt.getTabAt(1)?.apply {
                textView.text = text ?: ""
                customView = textView
            }
            tabBt.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // Detaching the shared TextView lets onTabSelected, which follows, attach it
                    // to the new tab, since a view can have only one parent.
                    tab?.customView = null
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    textView.text = tab?.text ?: ""
                    tab?.customView = textView
                }

            })
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mBinding = ActivityMyPlanListBinding.inflate(layoutInflater)
        binding = mBinding
        setContentView(mBinding.root)
        initView()
    }
}
