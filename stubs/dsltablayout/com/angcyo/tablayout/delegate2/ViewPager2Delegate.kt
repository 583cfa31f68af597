// Stands in for DslTabLayout's ViewPager2 delegate (com.angcyo.tablayout.delegate2.ViewPager2Delegate), which
// no registry serves: links a ViewPager2 and a DslTabLayout so that each follows the other.
package com.angcyo.tablayout.delegate2

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.ViewPagerDelegate

class ViewPager2Delegate(
    private val viewPager: ViewPager2,
    private val tabLayout: DslTabLayout?
) : ViewPager2.OnPageChangeCallback(), ViewPagerDelegate {
    init {
        viewPager.registerOnPageChangeCallback(this)
        tabLayout?.setupViewPager(this)
    }

    override fun onGetCurrentItem(): Int = viewPager.currentItem

    override fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) {
        // Neighbouring pages slide, farther ones jump.
        viewPager.setCurrentItem(toIndex, Math.abs(toIndex - fromIndex) <= 1)
    }

    override fun onPageScrollStateChanged(state: Int) {
        tabLayout?.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        tabLayout?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        tabLayout?.onPageSelected(position)
    }

    companion object {
        @JvmStatic
        fun install(viewPager: ViewPager2, tabLayout: DslTabLayout?): ViewPager2Delegate =
            ViewPager2Delegate(viewPager, tabLayout)
    }
}
