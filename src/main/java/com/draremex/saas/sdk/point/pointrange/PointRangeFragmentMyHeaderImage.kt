/*
 * Fills an image load request with the header URL from data.myRange, circle cropping and a
 * placeholder resolved through the fragment.
 */
package com.draremex.saas.sdk.point.pointrange

import com.draremex.saas.core.newFeature.image.IImageWrapper

class PointRangeFragmentMyHeaderImage(private val data: PointRangeViewData,private val fragment: PointRangeFragment):(IImageWrapper)->Unit {
    override fun invoke(load: IImageWrapper) {
        load.url = data.myRange.header
        load.circle = PointRangeFragmentMyHeaderCircle
        load.placeHolder = PointRangeFragmentMyHeaderPlaceholder(fragment)
    }
}
