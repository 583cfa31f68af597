/*
 * Returns the wrapped fragment, acting as the owner producer for ViewModel lookup.
 */
package com.draremex.saas.sdk.point.pointrange

import androidx.fragment.app.Fragment

class PointRangeFragmentViewModelOwnerProducer(private val fragment: Fragment):()-> Fragment {
    override fun invoke(): Fragment = fragment
}
