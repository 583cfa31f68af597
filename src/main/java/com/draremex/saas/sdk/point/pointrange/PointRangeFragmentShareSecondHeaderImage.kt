/*
 * Fills in the share-view image settings for the second item, using its header URL, the
 * circle-crop object and a placeholder tied to the fragment.
 */
package com.draremex.saas.sdk.point.pointrange

import com.draremex.saas.core.newFeature.image.IImageWrapper

internal class PointRangeFragmentShareSecondHeaderImage(
    private val second: PointRangeItemBean,
    private val mFragment: PointRangeFragment
) : (IImageWrapper) -> Unit {

    override fun invoke(image: IImageWrapper) {
        image.url = second.header
        image.circle = PointRangeFragmentShareSecondHeaderCircle
        image.placeHolder = PointRangeFragmentShareSecondHeaderPlaceHolder(mFragment)
    }
}
