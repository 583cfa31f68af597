/*
 * Fills an image load request for one ranked entry: the URL comes from that item's header, the
 * circle option is PointRangeFragmentThirdHeaderCircle, and the placeholder is built from the
 * fragment.
 */
package com.draremex.saas.sdk.point.pointrange

import com.draremex.saas.core.newFeature.image.IImageWrapper

class PointRangeFragmentThirdHeaderImage(private val third: PointRangeItemBean,private val fragment: PointRangeFragment):(IImageWrapper)->Unit {
    override fun invoke(load: IImageWrapper) {
        load.url = third.header
        load.circle = PointRangeFragmentThirdHeaderCircle
        load.placeHolder = PointRangeFragmentThirdHeaderPlaceholder(fragment)
    }
}
