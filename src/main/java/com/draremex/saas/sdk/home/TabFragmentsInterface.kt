package com.draremex.saas.sdk.home

import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * Tab Fragments Interface
 *
 */
interface TabFragmentsInterface {
    /**
     * HomeTabFragment 大小
     */
    val totalFragmentsSize: Int

    /**
     * 获取HomeTabFragment
     * @param index index
     * @param data 业务层传过来的数据
     */
    fun getFragment(index: Int, data: Bundle? = null): Fragment?

    /**
     * 获取HomeTabFragment
     * @param id id
     * @param data 业务层传过来的数据
     */
    fun getFragmentById(id: Int, data: Bundle? = null): Fragment?
}
