/*
 * Calls back into the fragment's initData to reload its data.
 */
package com.draremex.saas.sdk.point.pointrange

internal class PointRangeFragmentInitViewRetry(private val mFragment: PointRangeFragment) :
    () -> Unit {
    override fun invoke() {
        mFragment.initData()
    }
}
