package com.draremex.saas.sdk.point.pointrange

import com.draremex.saas.core.newFeature.image.IImageWrapper

internal class PointRangeFragmentInitShareView5Image(
    private val viewData: PointRangeViewData,
    private val mFragment: PointRangeFragment
) : (IImageWrapper) -> Unit {

    /**
     * Loads myRange.header again, round-cropped, with the default header drawable as placeholder.
     */
    override fun invoke(image: IImageWrapper) {
        image.url = viewData.myRange.header
        image.circle = PointRangeFragmentInitShareView5Circle
        image.placeHolder = PointRangeFragmentInitShareView5PlaceHolder(mFragment)
    }
}
