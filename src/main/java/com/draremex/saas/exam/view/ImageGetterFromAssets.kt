/*
 * Opens the asset named by str and returns it as a drawable. Its width is the inherited width when
 * that is not -1; otherwise it is the bitmap's width scaled by screen density and capped at
 * maxWidth. The drawable is sized through DrawableZoomer.zoomDrawableByWidth. If opening or
 * reading fails with an IOException and the name contains both "[" and "]", a fixed-size
 * TextDrawable showing the bracketed text is returned instead; otherwise the result is null.
 */
package com.draremex.saas.exam.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.exam.R
import java.io.IOException

class ImageGetterFromAssets(context: Context) :
    BaseImageGetter(context) {

    override fun getDrawable(str: String): Drawable? {
        return try {
            val `is` = context.resources.assets.open(str)
            val bitmap = `is`.use { BitmapFactory.decodeStream(it) }
            val displayMetrics = context.resources.displayMetrics
            val scale = displayMetrics.density
            bitmap.density = displayMetrics.densityDpi
            val drawable = BitmapDrawable(bitmap)
            if (width != -1) {
                DrawableZoomer.zoomDrawableByWidth(drawable, width)
            } else {
                // For example, a 100 px bitmap at density 2.0 gives 200, and with maxWidth 150 it
                // becomes 150.
                var drawableWidth = (bitmap.width * scale).toInt()
                if (maxWidth > -1 && drawableWidth > maxWidth) {
                    drawableWidth = maxWidth
                }
                DrawableZoomer.zoomDrawableByWidth(drawable, drawableWidth)
            }
        } catch (e: IOException) {
            Ln.e(e)
            //使用占位图来占位
            var drawable: Drawable? = null
            if (!str.contains("[") || !str.contains("]")) {
                return drawable
            }
            val height = context.resources.getDimensionPixelSize(R.dimen.exam_text_pic_height)
            val width = context.resources.getDimensionPixelSize(R.dimen.exam_text_pic_width)
            val textSize = context.resources.getDimensionPixelSize(R.dimen.exam_text_pic_text_size)
            // Takes the text between the first "[" and the first "]", so "pic[Fig 1].png" gives
            // "Fig 1".
            val name = str.substring(str.indexOf("[") + 1, str.indexOf("]"))
            drawable = TextDrawable(width, height, textSize, name)
            drawable.setBounds(0, 0, width, height)
            drawable
        }
    }
}
