/*
 * Turns on circle cropping for the image circle settings of the second header avatar.
 */
package com.draremex.saas.sdk.point.pointrange

import com.draremex.saas.core.newFeature.image.IImageCircle

internal object PointRangeFragmentSecondHeaderCircle : (IImageCircle) -> Unit {

    override fun invoke(circle: IImageCircle) {
        circle.circleCrop = true
    }
}
