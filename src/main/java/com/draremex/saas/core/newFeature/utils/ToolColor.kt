/*
 * Estimates whether a bitmap is bright by sampling every tenth pixel in each direction on the
 * Default dispatcher. It averages their weighted gray levels and reduces that average to 1 for
 * bright or 0 otherwise.
 */
package com.draremex.saas.core.newFeature.utils

import android.graphics.Bitmap
import android.graphics.Color
import androidx.annotation.ColorInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ToolColor {
    /**
     * 获取图片的亮度
     */
    suspend fun getBitmapLuminance(bitmap: Bitmap): Int =
        withContext(Dispatchers.Default) {
            val width = bitmap.getWidth()
            val height = bitmap.getHeight()
            var count = 0
            var colors = 0.0
            val step = 10
            for (x in 0 until width step step) {
                for (y in 0 until height step step) {
                    count++
                    val pixel = bitmap.getPixel(x, y)
                    colors += getGrayLevel(pixel)
                }
            }
            // An empty bitmap leaves count at zero, so the Double division gives NaN, which fails
            // the 192 test and yields 0.
            return@withContext getLuminance(colors / count)
        }

    fun getGrayLevel(@ColorInt color: Int): Double {
        // The weights sum to 1, so the result stays within 0 to 255; pure white gives 255 and pure
        // red about 76.2.
        return (Color.red(color) * 0.299
                + Color.green(color) * 0.587
                + Color.blue(color) * 0.114)
    }

    fun getLuminance(grayLevel: Double): Int {
        return if (grayLevel >= 192) 1 else 0
    }
}
