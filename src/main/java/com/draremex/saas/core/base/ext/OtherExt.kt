/*
 * Android helpers for showing a DialogFragment with state loss allowed, building content Uris for
 * files and camera images, decoding, rotating and JPEG-encoding bitmaps, and converting between
 * Rect and RectF.
 */
package com.draremex.saas.core.base.ext

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.growingio.android.sdk.autoburry.VdsAgent
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream

fun DialogFragment.showAllowStateLoss(fragmentManager: FragmentManager, tag: String) {
    // Sets the private flags that DialogFragment.show would set, so the dialog's own state matches
    // a normal show. A missing field is only logged, and the commit still happens.
    try {
        val dismissed =
            DialogFragment::class.java.getDeclaredField("mDismissed") // 利用反射修改隐藏字段
        dismissed.isAccessible = true
        dismissed[this] = false
    } catch (e: NoSuchFieldException) {
        e.printStackTrace()
    } catch (e: IllegalAccessException) {
        e.printStackTrace()
    }
    try {
        val shown = DialogFragment::class.java.getDeclaredField("mShownByMe")
        shown.isAccessible = true
        shown[this] = true
    } catch (e: NoSuchFieldException) {
        e.printStackTrace()
    } catch (e: IllegalAccessException) {
        e.printStackTrace()
    }
    val ft = fragmentManager.beginTransaction()
    // ft.add is evaluated as an argument, so the fragment is added to the transaction before the
    // outer call runs.
    VdsAgent.onFragmentTransactionAdd(ft, this, tag, ft.add(this, tag))
    ft.commitAllowingStateLoss()
}

fun File.getUri(context: Context): Uri {
    var uri: Uri
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // On N and later a FileProvider content Uri is used. The authority must match a provider
        // declared under this name, or getUriForFile throws.
        uri = FileProvider.getUriForFile(context, "${context.packageName}.fileProvider", this)
    } else {
        uri = Uri.fromFile(this)
    }
    return uri
}

fun File.getImageUri(context: Context): Uri? {
    var imageUri: Uri? = null
    // On R and later a MediaStore row is inserted instead. insert may return null, and that null
    // is passed on to the caller.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // 实际上是插入多媒体数据库，并且给出文件路径
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DATA, absolutePath)
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        }
        val contentResolver: ContentResolver = context.contentResolver
        imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
    } else {
        imageUri = getUri(context)
    }
    return imageUri
}

fun Uri.getBitmap(context: Context): Bitmap? {
    try {
        val inputStream: InputStream? = context.contentResolver.openInputStream(this)
        val options = BitmapFactory.Options()
        // The first pass reads only the image size into options. It consumes the stream, so a
        // second stream is opened for the real decode.
        options.inJustDecodeBounds = true
        inputStream?.use { BitmapFactory.decodeStream(it, null, options) }
        options.inJustDecodeBounds = false
        val secondInputStream = context.contentResolver.openInputStream(this)
        return secondInputStream?.use { BitmapFactory.decodeStream(it, null, options) }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

/**
 * Each edge is truncated toward zero, so 1.9 becomes 1.
 */
val RectF.rect: Rect
    get() = Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())

val Rect.rectF: RectF
    get() = RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())

fun Bitmap.rotate(degree: Int): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(degree.toFloat())
    // If createBitmap fails, the original bitmap is returned unrotated.
    return  try {
        Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } ?: this
}

fun Bitmap.toByteArray(): ByteArray {
    val baos = ByteArrayOutputStream()
    // Encodes as JPEG at quality 100, and the format drops any alpha channel.
    compress(Bitmap.CompressFormat.JPEG, 100, baos)
    return baos.toByteArray()
}
