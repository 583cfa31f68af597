/*
 * Circle options: circleCrop wins; otherwise a positive stroke draws a bordered circle.
 */
package com.draremex.saas.core.newFeature.image

import androidx.annotation.ColorInt

class IImageCircle {
    var circleCrop = false
    var stroke = 0
    @ColorInt
    var color = 0
}
