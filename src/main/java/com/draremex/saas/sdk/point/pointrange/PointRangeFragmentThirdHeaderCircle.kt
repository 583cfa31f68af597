/*
 * Turns on circle cropping for the third header avatar's image circle settings.
 */
package com.draremex.saas.sdk.point.pointrange

import com.draremex.saas.core.newFeature.image.IImageCircle

object PointRangeFragmentThirdHeaderCircle:(IImageCircle)->Unit {
    override fun invoke(circle: IImageCircle) {
        circle.circleCrop = true
    }
}
