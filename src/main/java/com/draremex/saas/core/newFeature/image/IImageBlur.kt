/*
 * Blur settings, which ImageComponent applies only when blur exceeds zero.
 */
package com.draremex.saas.core.newFeature.image

class IImageBlur{
    var blur : Float = 0f
    var scale : Float = 0f
    var backgroundColor : Int = 0xFFFFFFFF.toInt()
    var foregroundColor : Int = 0xFFFFFFFF.toInt()
    var sampling : Int = 0
}
