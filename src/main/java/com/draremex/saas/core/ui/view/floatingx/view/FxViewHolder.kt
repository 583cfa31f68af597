package com.draremex.saas.core.ui.view.floatingx.view

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** Access to the views of the floating view ([magnetView] holds the inflated layout). */
class FxViewHolder(val magnetView: FxManagerView) {
    /** A cache of views by id for callers that look them up repeatedly. */
    val sparseArray = SparseArray<View>()

    /** The inflated layout. */
    fun getChildView(): View? = magnetView.childView

    fun text(id: Int, text: CharSequence) {
        magnetView.findViewById<TextView>(id)?.text = text
    }

    fun imageResource(id: Int, resId: Int) {
        magnetView.findViewById<ImageView>(id)?.setImageResource(resId)
    }
}
