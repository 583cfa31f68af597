/*
 * Sets the circle-crop flag on the image circle settings passed in, for the first header avatar.
 */
package com.draremex.saas.sdk.point.pointrange

import com.draremex.saas.core.newFeature.image.IImageCircle

internal object PointRangeFragmentFirstHeaderCircle : (IImageCircle) -> Unit {

    override fun invoke(circle: IImageCircle) {
        circle.circleCrop = true
    }
}
