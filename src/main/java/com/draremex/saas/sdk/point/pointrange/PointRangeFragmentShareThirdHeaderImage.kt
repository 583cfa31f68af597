/*
 * Fills in the share-view image settings for the third item, using its header URL, the circle-crop
 * object and a placeholder tied to the fragment.
 */
package com.draremex.saas.sdk.point.pointrange

import com.draremex.saas.core.newFeature.image.IImageWrapper

internal class PointRangeFragmentShareThirdHeaderImage(
    private val third: PointRangeItemBean,
    private val mFragment: PointRangeFragment
) : (IImageWrapper) -> Unit {

    override fun invoke(image: IImageWrapper) {
        image.url = third.header
        image.circle = PointRangeFragmentShareThirdHeaderCircle
        image.placeHolder = PointRangeFragmentShareThirdHeaderPlaceHolder(mFragment)
    }
}
