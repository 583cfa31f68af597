/*
 * Glide bitmap transformation that paints a drawable as a mask into a pooled bitmap the size of
 * the source, then draws the source over it with a DARKEN blend from one shared paint. equals,
 * hashCode and the disk cache key all derive from the drawable, so Glide treats instances with
 * equal drawables as the same transformation and caches their results together.
 */
package com.draremex.saas.core.base.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * 根据形状裁剪
 */
class MaskTransformation(@get:JvmName("getDrawable") var drawable: Drawable) : BitmapTransformation() {
    override fun equals(other: Any?): Boolean {
        return other is MaskTransformation && other.drawable == this.drawable
    }

    override fun hashCode(): Int {
        return -1949385457 + this.drawable.hashCode()
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Uses the source size, not outWidth or outHeight, so the output keeps the input
        // dimensions.
        val bitmap = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        bitmap.setHasAlpha(true)
        val canvas = Canvas(bitmap)

        //渲染mask 层
        drawable?.apply {
            // The mask is stretched over the whole bitmap before the source is blended onto it.
            bounds = Rect(0, 0, toTransform.width, toTransform.height)
            draw(canvas)
        }
        //渲染bitmap ， 用paint修改绘制效果
        canvas.drawBitmap(toTransform, 0f, 0f, paint)
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {

        // The key changes with the drawable's hash, so a different mask gets its own cache entry.
        messageDigest.update((ID + drawable.hashCode()).toByteArray(Key.CHARSET))
    }

    companion object {
        /**
         * Raising VERSION changes ID and therefore every disk cache key built from it.
         */
        const val VERSION = 1
        const val ID = "jp.wasabeef.glide.transformations.MaskTransformation.$VERSION"

        //使用绘制图形相交区域渲染
        @JvmField
        val paint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DARKEN) }
    }
}
