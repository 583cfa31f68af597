/*
 * Numeric and date helpers: dp-to-pixel conversion, fixed-decimal formatting, zero padding, an
 * index-to-numeral lookup, an id sentinel check, and a GradientDrawable builder that takes its
 * corner radii and colors from the receiver color.
 */
package com.draremex.saas.core.base.ext

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.pow

const val INVALID_ID = -1L

/** dp 转像素 */
fun Number.dpToPix(resources: Resources = Resources.getSystem()): Int {
    // The result is truncated toward zero by toInt, so 1.5dp at density 1 gives 1 pixel.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), resources.displayMetrics).toInt()
}

fun Number.floor(digit: Int): String {
    // With digit 0 the value is truncated, not rounded, so 1.9.floor(0) gives "1".
    return if (digit == 0) {
        toInt().toString()
    } else {
        // Appends digit zeros, so digit 2 gives the pattern "0.00". With HALF_UP, 1.25.floor(1)
        // gives "1.3".
        val n = StringBuilder().also { builder -> for (x in 0 until digit) builder.append("0") }
        DecimalFormat("0.${n}").also {
            it.roundingMode = RoundingMode.HALF_UP
        }.run {
            if (this@floor is Double) format(this@floor)
            else format(toString().toDouble())
        }
    }
}

fun Long.formatDate(formatStr: String = FORMAT_DATE_YEAR_MONTH_DAY) =
    SimpleDateFormat(formatStr, Locale.CHINA).format(Date(this))

/**
 * 创建圆角背景
 *
 * @param corner 如果统一圆角值，则用此参数
 * @param topLeft 左上角
 * @param topRight 右上角
 * @param bottomRight 右下角
 * @param bottomLeft 左下角
 */
fun Int.getRoundedShape(
    corner: Float? = null, topLeft: Float = 0f,
    topRight: Float = 0f, bottomRight: Float = 0f,
    bottomLeft: Float = 0f, gradientColors: IntArray = intArrayOf(this),
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
): GradientDrawable {
    // A single corner value overrides all four. Each corner takes an x and a y radius, in the
    // order top-left, top-right, bottom-right, bottom-left.
    val radius = corner?.run {
        floatArrayOf(this, this, this, this, this, this, this, this)
    } ?: floatArrayOf(
        topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft
    )
    val drawale = GradientDrawable()
    // The receiver color always comes first, so the default gradientColors gives a two-stop
    // gradient of one solid color.
    val colors = intArrayOf(this) + gradientColors
    drawale.colors = colors
    drawale.orientation = orientation
    // PS: 这里必须要写四个点的边框属性
    drawale.cornerRadii = radius
    return drawale
}

fun Number.isValidId(): Boolean = toLong() != INVALID_ID

fun Long.padString(radix: Int = 2): String {
    var str = toString()
    if (radix < 2) return str
    // Prepends a zero for each power of ten the value falls below, so 7.padString(3) gives "07"
    // and then "007".
    for (i in 2..radix) {
        if (this < 10.0.pow(i - 1)) {
            str = "0$str"
        }
    }
    return str
}

val chineseNumber = listOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十")

/**
 * Only indexes 0 to 10 are mapped; any other value returns an empty string.
 */
fun Number.toChineseNum(): String = chineseNumber.getOrNull(this.toInt()) ?: ""

fun Int.padString(radix: Int = 2): String {
    var str = toString()
    if (radix < 2) return str
    for (i in 2..radix) {
        if (this < 10.0.pow(i - 1)) {
            str = "0$str"
        }
    }
    return str
}

const val FORMAT_DATE_YEAR_MONTH_DAY = "yyyy-MM-dd"

const val FORMAT_TIME_24 = "HH:mm"
