/*
 * Links a ViewPager2 to a DslTabLayout in both directions: page callbacks are forwarded to the tab
 * layout, and tab taps move the pager. Registration happens in init, so building an instance is
 * enough, and that is all both install helpers do. The optional scroll callback runs after every
 * scroll event and every page selection.
 */
package com.draremex.saas.sdk.point

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.ViewPagerDelegate

open class ViewPager2Delegate(
    val nVP: ViewPager2? = null,
    val vp: ViewPager2? = null,
    private val dslTabLayout: DslTabLayout?,
    private val smoothScroll: Boolean = true,
    private val scroll: (() -> Unit)? = null
) : ViewPager2.OnPageChangeCallback(), ViewPagerDelegate {
    companion object {
        fun install(
            viewPager: ViewPager2,
            dslTabLayout: DslTabLayout?,
            scrollStateListener: (() -> Unit)? = null
        ) {
            // This helper passes the pager as nVP with smooth scrolling on; the other helper
            // passes it as vp.
            ViewPager2Delegate(viewPager, null, dslTabLayout, true, scrollStateListener)
        }

        fun install(viewPager: ViewPager2, dslTabLayout: DslTabLayout?, smoothScroll: Boolean) {
            ViewPager2Delegate(null, viewPager, dslTabLayout, smoothScroll)
        }
    }

    init {
        nVP?.registerOnPageChangeCallback(this)
        vp?.registerOnPageChangeCallback(this)

        dslTabLayout?.setupViewPager(this)
    }

    override fun onGetCurrentItem(): Int {
        // Reads nVP first and falls back to vp, which must then be set.
        return nVP?.currentItem ?: vp!!.currentItem
    }

    override fun onPageScrollStateChanged(state: Int) {
        dslTabLayout?.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        dslTabLayout?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        scroll?.invoke()
    }

    override fun onPageSelected(position: Int) {
        dslTabLayout?.onPageSelected(position)
        scroll?.invoke()
    }

    override fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) {
        // Scrolling is smooth only between neighbours: from 2 to 3 it animates, from 0 to 3 it
        // jumps, and it never animates when smoothScroll is false.
        nVP?.setCurrentItem(toIndex, smoothScroll && Math.abs(toIndex - fromIndex) <= 1)
        vp?.setCurrentItem(toIndex, smoothScroll && Math.abs(toIndex - fromIndex) <= 1)
    }
}
