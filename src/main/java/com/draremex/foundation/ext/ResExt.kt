package com.draremex.foundation.ext

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.draremex.foundation.Foundation

/**
 * dp to px with the device density, e.g. 8.dp is 24f at density 3.
 */
val Number.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics)

/**
 * dp rounded to whole px.
 */
val Number.dpInt: Int
    get() = (dp + 0.5f).toInt()

fun Int.toResColor(): Int = ContextCompat.getColor(Foundation.appContext, this)

/**
 * Format arguments are applied only when given, so a plain string may hold a bare '%'.
 */
fun Int.toResString(vararg args: Any?): String =
    if (args.isEmpty()) Foundation.appContext.getString(this) else Foundation.appContext.getString(this, *args)

fun Int.toResDrawable(): Drawable? = ContextCompat.getDrawable(Foundation.appContext, this)
