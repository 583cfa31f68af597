package com.draremex.saas.sdk.point.pointrange

import com.draremex.saas.core.newFeature.image.IImageWrapper

/**
 * Fills in the image settings for the first header avatar: the URL comes from the given item's
 * header, with the shared circle-crop object and a fragment-based placeholder.
 */
internal class PointRangeFragmentFirstHeaderImage(
    private val first: PointRangeItemBean,
    private val mFragment: PointRangeFragment
) : (IImageWrapper) -> Unit {

    override fun invoke(image: IImageWrapper) {
        image.url = first.header
        image.circle = PointRangeFragmentFirstHeaderCircle
        image.placeHolder = PointRangeFragmentFirstHeaderPlaceHolder(mFragment)
    }
}
