/*
 * Multi-choice question page that keeps ExamMultiChoiceFragment's behavior but draws options with
 * any-choice icons. The checked icon is the same whatever isResult and isRight are, and both
 * getters return null while detached.
 */
package com.draremex.saas.exam.fragment

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.draremex.saas.exam.R

class ExamAnyChoiceFragment: ExamMultiChoiceFragment() {


    override fun getCheckedDrawable(isResult: Boolean, isRight: Boolean): Drawable? {
        val context = context ?: return null
        return ContextCompat.getDrawable(context, R.drawable.ic_any_choice_item)
    }

    override fun getUncheckedDrawable(): Drawable? {
        val context = context ?: return null
        return ContextCompat.getDrawable(context, R.drawable.ic_any_choice_item_unchecked)
    }


}
