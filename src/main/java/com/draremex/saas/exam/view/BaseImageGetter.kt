/*
 * Base Html.ImageGetter that holds the size limits and no-change flag, which ExamTextView sets
 * before parsing, and supplies the placeholder drawables for loading and failed images. Its own
 * getDrawable returns null, so subclasses supply the real image lookup.
 */
package com.draremex.saas.exam.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.draremex.saas.exam.R

open class BaseImageGetter(var context: Context) : Html.ImageGetter {
    /**
     * These stay at -1 until the setters are called; ExamTextView sets width, height and the flag
     * on every getter it creates.
     */
    var maxWidth = -1
    var maxHeight = -1
    var width: Int = -1
    var isNotChange: Boolean = false

    override fun getDrawable(paramString: String): Drawable? {
        return null
    }

    fun setMaxImageWidth(maxWidth: Int) {
        this.maxWidth = maxWidth
    }

    fun setMaxImageHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
    }

    fun setIsNotChange(paramBoolean: Boolean) {
        this.isNotChange = paramBoolean
    }


    fun loadingDrawable(): Drawable {
        // Both placeholders use the same resource; if it can't be resolved, a TextDrawable showing
        // the load-failure string is used instead.
        return ContextCompat.getDrawable(context, R.drawable.exam_answer_sheet_item_unknown) ?: createTextDrawable(R.string.exam_pic_load_fail)
    }

    fun errorDrawable(): Drawable {
        return ContextCompat.getDrawable(context, R.drawable.exam_answer_sheet_item_unknown) ?: createTextDrawable(R.string.exam_pic_load_fail)
    }

    private fun createTextDrawable(@StringRes res: Int): TextDrawable {
        return createTextDrawable(context.getString(res))
    }

    private fun createTextDrawable(str: String): TextDrawable {
        // The dimension is truncated to whole pixels by toInt and used as the text size of the
        // fallback.
        val txtSize = context.resources.getDimension(R.dimen.exam_pic_load_text_size).toInt()
        return TextDrawable(0, 0, txtSize, str)
    }
}
