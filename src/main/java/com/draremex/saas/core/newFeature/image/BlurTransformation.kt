package com.draremex.saas.core.newFeature.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import jp.wasabeef.glide.transformations.internal.FastBlur
import java.security.MessageDigest

/**
 * Blurs the image by [radius] after shrinking it by [sampling]: the image is drawn over the
 * background colour, blurred, then multiplied by the foreground colour (white leaves it as it
 * is); the result is scaled by [setScale] (1 when not set).
 */
class BlurTransformation(
    private val context: Context,
    private val radius: Int,
    private val sampling: Int
) : BitmapTransformation() {
    private var scale = 1f
    private var backgroundColor = 0
    private var foregroundColor = Color.WHITE

    fun setScale(scale: Float) {
        if (scale > 0f) this.scale = scale
    }

    fun setBackgroundColor(color: Int) {
        backgroundColor = color
    }

    fun setForegroundColor(color: Int) {
        foregroundColor = color
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = maxOf(1, (toTransform.width * scale / sampling).toInt())
        val height = maxOf(1, (toTransform.height * scale / sampling).toInt())
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(backgroundColor)
        canvas.scale(width.toFloat() / toTransform.width, height.toFloat() / toTransform.height)
        canvas.drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        val blurred = FastBlur.blur(bitmap, radius, true)
        Canvas(blurred).drawColor(foregroundColor, PorterDuff.Mode.MULTIPLY)
        return blurred
    }

    override fun equals(other: Any?): Boolean =
        other is BlurTransformation && other.radius == radius && other.sampling == sampling &&
            other.scale == scale && other.backgroundColor == backgroundColor && other.foregroundColor == foregroundColor

    override fun hashCode(): Int =
        listOf(ID, radius, sampling, scale, backgroundColor, foregroundColor).hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius.$sampling.$scale.$backgroundColor.$foregroundColor".toByteArray(Key.CHARSET))
    }

    private companion object {
        const val ID = "com.draremex.saas.core.newFeature.image.BlurTransformation."
    }
}
