/*
 * Fills in the share-view image settings for the first item, using its header URL, the circle-crop
 * object and a placeholder built from the fragment.
 */
package com.draremex.saas.sdk.point.pointrange

import com.draremex.saas.core.newFeature.image.IImageWrapper

internal class PointRangeFragmentShareFirstHeaderImage(
    private val first: PointRangeItemBean,
    private val mFragment: PointRangeFragment
) : (IImageWrapper) -> Unit {

    override fun invoke(image: IImageWrapper) {
        image.url = first.header
        image.circle = PointRangeFragmentShareFirstHeaderCircle
        // A new placeholder lambda is made on each invoke, but it holds only the fragment
        // reference.
        image.placeHolder = PointRangeFragmentShareFirstHeaderPlaceHolder(mFragment)
    }
}
