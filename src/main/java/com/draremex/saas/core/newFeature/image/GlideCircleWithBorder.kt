package com.draremex.saas.core.newFeature.image

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Crops the image to a centred circle and rings it with a [stroke]-pixel border in [color].
 */
class GlideCircleWithBorder(private val stroke: Int, private val color: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val size = minOf(toTransform.width, toTransform.height)
        val result = pool.get(size, size, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        val shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
            setLocalMatrix(Matrix().apply {
                setTranslate(-(toTransform.width - size) / 2f, -(toTransform.height - size) / 2f)
            })
        }
        val r = size / 2f
        canvas.drawCircle(r, r, r - stroke, Paint(Paint.ANTI_ALIAS_FLAG).apply { this.shader = shader })
        canvas.drawCircle(r, r, r - stroke / 2f, Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = stroke.toFloat()
            this.color = this@GlideCircleWithBorder.color
        })
        return result
    }

    override fun equals(other: Any?): Boolean =
        other is GlideCircleWithBorder && other.stroke == stroke && other.color == color

    override fun hashCode(): Int = ID.hashCode() + stroke * 31 + color

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$stroke.$color".toByteArray(Key.CHARSET))
    }

    private companion object {
        const val ID = "com.draremex.saas.core.newFeature.image.GlideCircleWithBorder."
    }
}
