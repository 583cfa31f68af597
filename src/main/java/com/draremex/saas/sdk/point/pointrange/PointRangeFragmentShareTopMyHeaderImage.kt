/*
 * Fills in the share-view top image settings from myRange's header in the view data, plus the
 * circle-crop object and a placeholder tied to the fragment.
 */
package com.draremex.saas.sdk.point.pointrange

import com.draremex.saas.core.newFeature.image.IImageWrapper

internal class PointRangeFragmentShareTopMyHeaderImage(
    private val viewData: PointRangeViewData,
    private val mFragment: PointRangeFragment
) : (IImageWrapper) -> Unit {

    override fun invoke(image: IImageWrapper) {
        image.url = viewData.myRange.header
        image.circle = PointRangeFragmentShareTopMyHeaderCircle
        image.placeHolder = PointRangeFragmentShareTopMyHeaderPlaceHolder(mFragment)
    }
}
