package com.draremex.saas.core.base.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard. */
object SoftInputMethodUtils {

    /**
     * Hides the keyboard shown for [view]'s window; with no view, for the focused view of the
     * activity [context] is (if it is one).
     */
    @JvmStatic
    fun hideInputMethod(context: Context?, view: View?) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        val target = view ?: (context as? Activity)?.currentFocus ?: return
        imm.hideSoftInputFromWindow(target.windowToken, 0)
    }
}
