/*
 * Resizes a drawable by changing only its bounds from its intrinsic size and returns the same
 * object. One method fits both limits of a box and keeps the aspect ratio; the other fixes the
 * width and derives the height from it.
 */
package com.draremex.saas.exam.view

import android.graphics.drawable.Drawable

object DrawableZoomer {

    fun zoomDefaultDrawable(drawable: Drawable, maxWidth: Int, maxHeight: Int): Drawable {
        val orgWidth = drawable.intrinsicWidth
        val orgHeight = drawable.intrinsicHeight

        val wZoom = maxWidth / orgWidth.toFloat()
        val hZoom = maxHeight / orgHeight.toFloat()
        // The smaller factor keeps both limits: 400x200 into 500x100 gives min(1.25, 0.5) = 0.5,
        // so 200x100. Smaller images are scaled up the same way.
        val zoom = minOf(wZoom, hZoom)

        val newWidth = (orgWidth * zoom).toInt()
        val newHeight = (orgHeight * zoom).toInt()
        drawable.setBounds(0, 0, newWidth, newHeight)
        return drawable
    }

    fun zoomDrawableByWidth(drawable: Drawable, imgWidth: Int): Drawable {
        val oldWidth = drawable.intrinsicWidth
        val oldHeight = drawable.intrinsicHeight

        val resultWidth = imgWidth
        // A 200x100 image at width 500 gives 500*100/200 = 250 high.
        val result = imgWidth * oldHeight * 1f / oldWidth
        drawable.setBounds(0, 0, resultWidth, result.toInt())
        return drawable
    }
}
