package com.draremex.saas.sdk.point.pointrange

import com.draremex.saas.core.newFeature.image.IImageWrapper

/**
 * Loads second.header into the image, with circle and placeholder settings from the SecondHeader
 * helpers.
 */
class PointRangeFragmentSecondHeaderImage(private val second: PointRangeItemBean,private val fragment: PointRangeFragment):(IImageWrapper)->Unit {
    override fun invoke(load: IImageWrapper) {
        load.url = second.header
        load.circle = PointRangeFragmentSecondHeaderCircle
        load.placeHolder = PointRangeFragmentSecondHeaderPlaceHolder(fragment)
    }
}
