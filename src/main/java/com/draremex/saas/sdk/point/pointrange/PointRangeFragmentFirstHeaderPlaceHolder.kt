/*
 * Sets a placeholder's drawable to the default header-point resource, loaded through the
 * fragment's root view context.
 */
package com.draremex.saas.sdk.point.pointrange

import com.draremex.saas.core.newFeature.image.IImagePlaceHolder
import com.draremex.saas.sdk.R

internal class PointRangeFragmentFirstHeaderPlaceHolder(private val mFragment: PointRangeFragment) :
    (IImagePlaceHolder) -> Unit {

    override fun invoke(placeHolder: IImagePlaceHolder) {
        // The binding is read when the lambda runs, not when it is built, so the fragment's view
        // must still be present then.
        placeHolder.drawable = mFragment.binding.root.context.getDrawable(R.drawable.ic_default_header_point)
    }
}
