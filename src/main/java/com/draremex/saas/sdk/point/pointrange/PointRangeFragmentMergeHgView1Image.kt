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
        image.setUrl(first.header)
        image.setCircle(PointRangeFragmentMergeHgView1Circle)
        image.setPlaceHolder(PointRangeFragmentMergeHgView1PlaceHolder(mFragment))
    }
}
