/*
 * Hosts a two-page points screen whose tabs and pages come from a tab list published by the view
 * model. onCreate inflates the layout and then calls initView, bind and initTab in that order.
 * initView must come before bind, because bind's observer dereferences fragmentAdapter, which only
 * initView creates. Each tab view stores its PointMainTabData in a ViewStorageMap tag. onTabView
 * reads that data back to restyle every tab and to show or hide the share button.
 */
package com.draremex.saas.sdk.point

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.view.forEachIndexed
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.blankj.utilcode.util.BarUtils
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.base.utils.ScreenUtils
import com.draremex.saas.core.newFeature.ex.ViewStorageMap
import com.draremex.saas.core.newFeature.utils.ToolStatusBar
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ActivityPointMainBinding
import com.draremex.saas.sdk.point.pointDetal.StudyPointFragment
import com.draremex.saas.sdk.point.pointrange.PointRangeFragment
import com.sankuai.waimai.router.annotation.RouterUri
import org.greenrobot.eventbus.EventBus

/**
 * 研学积分
 */
@RouterUri(path = ["/app/credit"])
class PointMainActivity : BaseAppActivity<PointMainActivityViewModel>() {
    private lateinit var _binding: ActivityPointMainBinding
    /**
     * Each fragment is created once and then reused every time the tab list is rebuilt, so a
     * repeated id maps to the same instance.
     */
    private var pointDetailFragment: StudyPointFragment? = null
    private var pointRangeFragment: PointRangeFragment? = null
    private var fragmentAdapter: PointFragmentStateAdapter? = null
    override val mViewModel: PointMainActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPointMainBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        initView()
        bind()
        initTab()
    }

    private fun bind() {

        // Each emission clears and rebuilds both the tabs and the fragments in one pass, so tab i
        // always matches fragment i for ViewPager2Delegate.
        bind(mViewModel.tabViewLD) {
            fragmentList.clear()
            _binding.tabLayout.removeAllViews()
            it.forEach {
                _binding.tabLayout.addView(createTabView(_binding.tabLayout, it))
                fragmentList.add(createFragment(it))
            }
            fragmentAdapter!!.setNewList(fragmentList)
            _binding.tabLayout.setCurrentItem(0)
        }
    }

    private fun createFragment(tabViewData: PointMainTabData): Fragment {
        // Only this exact id yields StudyPointFragment; every other id, including
        // "PointRangeTypeId", yields PointRangeFragment.
        if (tabViewData.id == "PointDetailNameTypeId") {
            if (pointDetailFragment == null) pointDetailFragment = StudyPointFragment()
            return pointDetailFragment!!
        } else {
            if (pointRangeFragment == null) pointRangeFragment = PointRangeFragment()
            return pointRangeFragment!!
        }
    }

    /**
     * 创建标签view
     *
     * @param viewData 视图数据
     * @return TabLayoutView
     */
    private fun createTabView(
        parent: ViewGroup?,
        viewData: PointMainTabData
    ): View {
        // The view is inflated without a parent; bind attaches it to the tab layout afterwards.
        val inflate = LayoutInflater.from(this@PointMainActivity).inflate(R.layout.item_point_main_tab, null)
        inflate.findViewById<TextView>(R.id.tabText).text = viewData.text
        // The data is stored under the same tag key that onTabView reads; the map is created only
        // when the view has none yet.
        var map: ViewStorageMap? = inflate.getTag(33554432) as? ViewStorageMap
        if (map == null) {
            map = ViewStorageMap()
            inflate.setTag(33554432, map)
        }
        map.put(DATA, viewData)
        return inflate
    }

    companion object {
        const val DATA = "data"
        fun startAction(context: Context) {
            context.startActivity(Intent(context, PointMainActivity::class.java))
        }
    }

    /**
     * 初始化标签视图
     */
    private fun initTab() {
        mViewModel.initTabData()
    }

    private fun initView() {
        ToolStatusBar.immersive(window, false)

        viewScope(_binding.llTop) {
            // Padding by the status bar height keeps the top bar below the status bar in immersive
            // mode.
            setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

        }
        _binding.flBack.throttleClick {
            finish()
        }
        viewScope(_binding.flShare) {
            throttleClick {
                // The click is only broadcast through EventBus; nothing in this class handles
                // ShareRangeEvent.
                EventBus.getDefault().post(ShareRangeEvent())
            }
        }

        viewScope(_binding.tabLayout) {
            configTabLayoutConfig {
                setOnStyleItemView { itemView, index, select ->
                    val params = itemView.layoutParams
                    // For a 1080 px screen with dp2px(75f) = 225, each tab is (1080 - 225) / 2 =
                    // 427 px, so two tabs span the width minus 75dp.
                    params.width = (ScreenUtils.getScreenWidth(this@PointMainActivity) - ScreenUtils.dp2px(75f)) / 2
                    onUpdateItemStyle(itemView, index, select)
                    if (select) {
                        // Only the selected item triggers the restyle of all tabs.
                        onTabView(itemView)
                    }

                }
            }
        }

        viewScope(_binding.viewPager) {
            // A limit of 3 pages on each side keeps both fragments alive while the user switches
            // tabs.
            offscreenPageLimit = 3
            // The adapter starts empty; bind fills it through setNewList once the tab list
            // arrives.
            fragmentAdapter = PointFragmentStateAdapter(this@PointMainActivity, emptyList())
            adapter = fragmentAdapter
            // Keeps swipes and tab clicks in sync in both directions.
            ViewPager2Delegate.install(this, _binding.tabLayout)
        }

    }

    /**
     * Holds the fragments in the same order as the tab views.
     */
    private var fragmentList = ArrayList<Fragment>()

    fun onTabView(selectItemView: View) {
        // With no tabs this does nothing.
        _binding.tabLayout.childCount.takeIf { it > 0 }?.run {
            _binding.tabLayout.forEachIndexed { index, view ->
                val isSelect = selectItemView == view
                //设置选择状态
                var map: ViewStorageMap? = view.getTag(33554432) as? ViewStorageMap
                if (map == null) {
                    map = ViewStorageMap()
                    view.setTag(33554432, map)
                }
                // A child without stored data makes the method return at once, so any later tabs
                // keep their old style.
                val createTabViewData: PointMainTabData =
                    map[DATA] as? PointMainTabData
                        ?: return
                // This changes the shared PointMainTabData object that the view model's list also
                // holds.
                createTabViewData.isSelected = isSelect
                val tabItem: TextView = view.findViewById(R.id.tabText)
                val line: View = view.findViewById(R.id.tabLine)
                tabItem.text = createTabViewData.text
                tabItem.setTextColor(if (isSelect) createTabViewData.selectedColor else createTabViewData.normalColor)
                line.isVisible = createTabViewData.isSelected == true
                // The share button shows only when the selected tab has the id "PointRangeTypeId".
                if (createTabViewData.isSelected == true && createTabViewData.id == "PointRangeTypeId") {
                    _binding.flShare.isVisible = true
                } else {
                    _binding.flShare.isVisible = false
                }

            }

        }
    }
}
