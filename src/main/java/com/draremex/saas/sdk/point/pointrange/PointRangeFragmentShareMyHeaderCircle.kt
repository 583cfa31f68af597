/*
 * Sets circle cropping on the image circle settings of the share view's own-user avatar.
 */
package com.draremex.saas.sdk.point.pointrange

import com.draremex.saas.core.newFeature.image.IImageCircle

internal object PointRangeFragmentShareMyHeaderCircle : (IImageCircle) -> Unit {

    override fun invoke(circle: IImageCircle) {
        circle.circleCrop = true
    }
}
