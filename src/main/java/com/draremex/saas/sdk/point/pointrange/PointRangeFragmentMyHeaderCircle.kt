/*
 * Image circle option for the user's own header that turns on circular cropping.
 */
package com.draremex.saas.sdk.point.pointrange

import com.draremex.saas.core.newFeature.image.IImageCircle

object PointRangeFragmentMyHeaderCircle:(IImageCircle)->Unit {
    override fun invoke(circle: IImageCircle) {
        circle.circleCrop = true
    }
}
