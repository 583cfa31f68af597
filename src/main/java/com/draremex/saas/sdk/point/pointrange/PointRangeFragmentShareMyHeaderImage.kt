/*
 * Fills in the share-view image settings for the user's own avatar. The URL is taken from the view
 * data's myRange header at call time, so it follows whatever myRange holds then.
 */
package com.draremex.saas.sdk.point.pointrange

import com.draremex.saas.core.newFeature.image.IImageWrapper

internal class PointRangeFragmentShareMyHeaderImage(
    private val viewData: PointRangeViewData,
    private val mFragment: PointRangeFragment
) : (IImageWrapper) -> Unit {

    override fun invoke(image: IImageWrapper) {
        image.url = viewData.myRange.header
        image.circle = PointRangeFragmentShareMyHeaderCircle
        image.placeHolder = PointRangeFragmentShareMyHeaderPlaceHolder(mFragment)
    }
}
