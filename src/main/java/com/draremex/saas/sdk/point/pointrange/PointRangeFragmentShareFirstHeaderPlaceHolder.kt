/*
 * Loads the default header-point drawable into a share-view placeholder, using the context the
 * fragment's binding root holds when the lambda runs.
 */
package com.draremex.saas.sdk.point.pointrange

import com.draremex.saas.core.newFeature.image.IImagePlaceHolder
import com.draremex.saas.sdk.R

internal class PointRangeFragmentShareFirstHeaderPlaceHolder(private val mFragment: PointRangeFragment) :
    (IImagePlaceHolder) -> Unit {

    override fun invoke(placeHolder: IImagePlaceHolder) {
        placeHolder.drawable = mFragment.binding.root.context.getDrawable(R.drawable.ic_default_header_point)
    }
}
