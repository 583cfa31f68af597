// Stands in for DslTabLayout (com.angcyo.tablayout.DslTabLayout), which no registry serves: a row of tab
// views (its children). Tapping a tab or setCurrentItem selects it, restyles every tab through the
// DslTabLayoutConfig and tells the linked ViewPagerDelegate to show that page; the pager's onPageSelected
// moves the selection back. Tabs draw their own indicator, so page scrolling itself draws nothing here.
package com.angcyo.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

open class DslTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val tabConfig = DslTabLayoutConfig()
    private var viewPagerDelegate: ViewPagerDelegate? = null
    private var currentIndex = -1

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        tabConfig.config()
        updateStyles()
    }

    fun setupViewPager(delegate: ViewPagerDelegate) {
        viewPagerDelegate = delegate
    }

    /** Selects tab [index] as if from code: the pager follows. */
    fun setCurrentItem(index: Int) = select(index, fromUser = false, notifyPager = true)

    fun onPageScrollStateChanged(state: Int) {}

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    fun onPageSelected(position: Int) = select(position, fromUser = false, notifyPager = false)

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { select(indexOfChild(it), fromUser = true, notifyPager = true) }
        if (currentIndex >= childCount) currentIndex = -1
        updateStyles()
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        if (currentIndex >= childCount) currentIndex = -1
    }

    private fun select(index: Int, fromUser: Boolean, notifyPager: Boolean) {
        if (index < 0 || index >= childCount) return
        val from = currentIndex
        currentIndex = index
        updateStyles()
        if (notifyPager) viewPagerDelegate?.onSetCurrentItem(from, index, from == index, fromUser)
    }

    private fun updateStyles() {
        for (i in 0 until childCount) tabConfig.styleItemView(getChildAt(i), i, i == currentIndex)
        requestLayout()
    }
}
