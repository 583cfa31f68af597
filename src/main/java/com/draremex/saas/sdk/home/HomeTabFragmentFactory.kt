/*
 * Builds home tab fragments by asking an optional replaceable implementation first and falling
 * back to a built-in default. Each lookup, by index or by id, uses proxyImpl when it is set and
 * returns a fragment, and otherwise uses defaultImpl.
 */
package com.draremex.saas.sdk.home

import android.os.Bundle

import androidx.fragment.app.Fragment

object HomeTabFragmentFactory {
    /**
     * 默认实现
     */
    private var defaultImpl: TabFragmentsInterface = DefaultTabFragmentImplements()

    /**
     * 可被代理的实现
     *
     */
    var proxyImpl: TabFragmentsInterface? = null

    /**
     * 根据index创建homeFragment
     */
    fun getFragment(index: Int, data: Bundle? = null): Fragment? {
        return proxyImpl?.getFragment(index, data) ?: defaultImpl.getFragment(index, data)
    }

    /**
     * 根据id创建导航对应的fragment
     */
    fun getFragmentById(id: Int, data: Bundle? = null): Fragment? {
        return proxyImpl?.getFragmentById(id, data) ?: defaultImpl.getFragmentById(
            id,
            data
        )
    }

    /**
     * 提供全部TabFragments
     */
    fun provideFragments(): MutableList<Fragment> {
        val fragmentsList = mutableListOf<Fragment>()
        // The count comes from proxyImpl when it is set, but each index still goes through
        // getFragment, so an index the proxy returns null for falls back to the default fragment
        // for that index.
        val size = proxyImpl?.totalFragmentsSize ?: defaultImpl.totalFragmentsSize
        if (size > 0) {
            (0 until size).forEach {
                val fragment = getFragment(it)
                if (fragment != null) {
                    fragmentsList.add(fragment)
                }
            }
        }
        return fragmentsList
    }
}
