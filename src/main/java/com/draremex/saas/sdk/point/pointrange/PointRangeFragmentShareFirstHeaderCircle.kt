/*
 * Circle option for the share view's first header that enables circular cropping; internal to its
 * module.
 */
package com.draremex.saas.sdk.point.pointrange

import com.draremex.saas.core.newFeature.image.IImageCircle

internal object PointRangeFragmentShareFirstHeaderCircle : (IImageCircle) -> Unit {

    override fun invoke(circle: IImageCircle) {
        circle.circleCrop = true
    }
}
