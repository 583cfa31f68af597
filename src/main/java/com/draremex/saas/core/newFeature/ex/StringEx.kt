/*
 * Extension helpers for String: width-limited and length-limited truncation, copying to the
 * clipboard, decoding base64 images, stripping tags, and masking phone numbers.
 */
package com.draremex.saas.core.newFeature.ex

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextPaint
import android.util.Base64

var empty: String = ""

/**
 * 截断字符串，使其按 [textPaint] 测量的宽度不超过 [length]，截断后末尾追加 [endFix]
 */
fun String.fitLength(length: Float, textPaint: TextPaint, endFix: Char? = '…'): String {
    if (this.isEmpty()) {
        return this
    }
    // The string is kept only when it is strictly narrower than length; an exact fit still gets
    // truncated.
    if (length > textPaint.measureText(this)) {
        return this
    }
    // The first candidate drops the last character and adds endFix. The loop then removes one more
    // character at a time, for example "abcde…", then "abcd…". It stops once the text fits or only
    // endFix is left.
    var result: String = this.substring(0, this.lastIndex) + endFix
    // 长度不达标 && 子字符截取长度大于0
    var currentLength = this.lastIndex
    while (length < textPaint.measureText(result) && currentLength > 0) {
        currentLength--
        result = this.substring(0, currentLength) + endFix
    }
    return result
}

//复制字符串
fun String.copy2Clipboard(context: Context) {
    // Any failure is printed and swallowed, so callers get no signal that the copy failed. The
    // clip has a null label.
    try {
        val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText(null, this)
        cmb.setPrimaryClip(clipData)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun String.toBitmap(): Bitmap? {
    var result: Bitmap? = null
    // An empty string yields null without decoding. Only the JPEG data-URL prefix is removed, so
    // other prefixes stay in the text.
    if (this.isNotEmpty()) {
        val imageString = this.replace("data:image/jpeg;base64,", "")
        result = try {
            // Invalid base64 throws and is caught, giving null. Bytes that are not an image also
            // give null, from BitmapFactory.
            val bitmapArray = Base64.decode(imageString, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    return result
}

//去除html富文本标签
fun String.plainText(): String {
    // Removes everything from < to the next >. Entities such as &amp; are left as they are.
    return this.replace(("<[^>]*>").toRegex(), "")
}

/**
 * Takes at most range characters: "hello".firstOf(3) is "hel", and firstOf(10) returns "hello".
 */
fun String.firstOf(range: Int): String {
    val length = this.length
    val end = if (length >= range) range else length
    return this.substring(0, end)
}

/**
 * The tail is added only when the string is cut, so "hello".maxOf(3) becomes "hel…", which is
 * range plus one characters.
 */
fun String.maxOf(range: Int, tail: Char? = '…'): String {
    return if (this.length > range) {
        val string = this.substring(0, range)
        string + tail
    } else {
        this
    }
}

/**
 * 11位手机号码指定区间加*
 */
fun String.phoneMask(begin: Int = 3, end: Int = 7, maskChar: Char = '*'): String {
    // Masking applies only to strings of exactly 11 characters, and the others come back
    // unchanged. With the defaults, "12345678901" becomes "123****8901".
    if (end < begin || begin < 0) {
        throw IllegalArgumentException()
    }
    if (this.length == 11) {
        // Builds end minus begin copies of maskChar, so the masked range keeps its length.
        val target = (begin until end).fold("") { acc, _ ->
            acc + maskChar
        }
        return this.replaceRange(begin, end, target).toString()
    }
    return this
}

fun String?.orEmpty(): String {
    return this ?: ""
}
