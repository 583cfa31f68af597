package com.draremex.saas.core.newFeature.image

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import android.graphics.Bitmap
import java.security.MessageDigest

/**
 * Centre-crops the image to the target size, then rounds its corners by [roundCorner] pixels
 * (so the corners stay round in a CENTER_CROP image view).
 */
class CenterCropRounderTransformation(private val roundCorner: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        return TransformationUtils.roundedCorners(pool, cropped, roundCorner)
    }

    override fun equals(other: Any?): Boolean =
        other is CenterCropRounderTransformation && other.roundCorner == roundCorner

    override fun hashCode(): Int = ID.hashCode() + roundCorner

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$roundCorner".toByteArray(Key.CHARSET))
    }

    private companion object {
        const val ID = "com.draremex.saas.core.newFeature.image.CenterCropRounderTransformation."
    }
}
