/*
 * Supplies a caller-built list of fragments to a ViewPager2 by position. Each fragment's hashCode
 * serves as its item id, and getItemId and containsItem compute it the same way. setNewList swaps
 * the whole list and refreshes every item.
 */
package com.draremex.saas.sdk.point

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 *   文件描述: 智力页面的adapter
 */
class PointFragmentStateAdapter: FragmentStateAdapter {

    private var fms: List<Fragment>

    constructor(
        fragmentActivity: FragmentActivity,
        fms: List<Fragment>
    ) : super(fragmentActivity) {
        this.fms = fms
    }

    constructor(fragment: Fragment, fms: List<Fragment>) : super(fragment) {
        this.fms = fms
    }

    constructor(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        fms: List<Fragment>,
    ) : super(fragmentManager, lifecycle) {
        this.fms = fms
    }

    /**
     * Hands back the stored instance instead of building a new fragment, so the list owns these
     * fragments.
     */
    override fun createFragment(position: Int): Fragment = fms[position]

    override fun getItemCount(): Int = fms.size

    /**
     * 以 fragment 的 hashCode 作为 item id
     */
    override fun getItemId(position: Int): Long {
        return (fms[position].hashCode()).toLong()
    }

    /**
     * This must match getItemId; after setNewList, ids of fragments no longer in the list return
     * false, so the adapter can drop them.
     */
    override fun containsItem(itemId: Long): Boolean =
        fms.any { it.hashCode().toLong() == itemId }

    fun setNewList(nList :List<Fragment>){
        this.fms= nList
        notifyDataSetChanged()
    }

}
