/*
 * Shows a caller-supplied list of fragments as pager pages, with only the current page resumed.
 * Pages have no titles.
 */
package com.draremex.saas.sdk.home.pushmessage.picmeaasge

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Description: 消息Fragment适配器
 */
class PicMessageAdapter(supportFragmentManager: FragmentManager) :
    FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var mFragmentList: List<Fragment> = mutableListOf()


    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    /**
     * The list is kept as given. notifyDataSetChanged makes the pager query getCount and getItem
     * again.
     */
    fun setData(mFragmentList: List<Fragment>) {
        this.mFragmentList = mFragmentList
        notifyDataSetChanged()
    }


     override fun getPageTitle(position: Int): CharSequence? {
        return null
    }
}
