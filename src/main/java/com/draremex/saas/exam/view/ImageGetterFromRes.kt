/*
 * Turns a numeric string into a drawable resource id and scales the drawable so its height equals
 * the TextView's text size, keeping its aspect ratio. Any string that is not numeric falls through
 * to the base getter.
 */
package com.draremex.saas.exam.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.core.content.ContextCompat

class ImageGetterFromRes(context: Context, private val textView: TextView) :
    BaseImageGetter(context) {

    override fun getDrawable(paramString: String): Drawable? {
        try {
            // A string that is not numeric throws NumberFormatException here, which is caught
            // below.
            val resId = Integer.valueOf(paramString)
            val drawable = ContextCompat.getDrawable(context, resId) ?: return null

            val originImgWidth = drawable.intrinsicWidth
            val originImgHeight = drawable.intrinsicHeight
            textView.measure(0, 0)
            val textViewLineHeight = textView.textSize.toInt()
            // For example, a 200x100 drawable with a text size of 40px gives a width of 200/100*40
            // = 80, so the bounds are 80x40.
            val scaleWidth = originImgWidth * 1F / originImgHeight * textViewLineHeight

            drawable.setBounds(0, 0, scaleWidth.toInt(), textViewLineHeight)

            return drawable
        } catch (e: NumberFormatException) {
            return super.getDrawable(paramString)
        }

    }
}
