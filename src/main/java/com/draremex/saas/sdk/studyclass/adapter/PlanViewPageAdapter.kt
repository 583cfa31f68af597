/*
 * Supplies a ViewPager with a fragment list and matching page titles, resuming only the current
 * page's fragment; setData swaps both lists at once.
 */
package com.draremex.saas.sdk.studyclass.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PlanViewPageAdapter(supportFragmentManager: FragmentManager) :
    FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var mFragmentList: List<Fragment> = mutableListOf()
    var mTitleList: List<String> = mutableListOf()
    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    /**
     * Titles are indexed by the same position as fragments, so mTitleList must be at least as long
     * as mFragmentList.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return mTitleList[position]

    }

    /**
     * Both lists are replaced before notifying, so the pager re-reads the count and titles from
     * the new lists.
     */
    fun setData(mFragmentList: List<Fragment>, mTitleList: List<String>) {
        this.mTitleList = mTitleList
        this.mFragmentList = mFragmentList
        notifyDataSetChanged()
    }
}
