package com.draremex.saas.sdk.point.pointrange

import com.draremex.saas.core.newFeature.image.IImageWrapper

internal class PointRangeFragmentMergeHgView1Image(
    private val first: PointRangeItemBean,
    private val mFragment: PointRangeFragment
) : (IImageWrapper) -> Unit {

    /**
     * Loads the first item's header, round-cropped, with the default header placeholder.
     */
    override fun invoke(image: IImageWrapper) {
        image.url = first.header
        image.circle = PointRangeFragmentMergeHgView1Circle
        image.placeHolder = PointRangeFragmentMergeHgView1PlaceHolder(mFragment)
    }
}
