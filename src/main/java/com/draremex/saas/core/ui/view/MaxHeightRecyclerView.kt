/*
 * A RecyclerView whose height can be capped by the maxHeight attribute or property. A positive cap
 * replaces the parent's height constraint with an AT_MOST limit, so the list wraps its content up
 * to that size.
 */
package com.draremex.saas.core.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.core.R

class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var maxHeight: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    init {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        // Assigning through the setter also requests a layout. Zero, or the negative match_parent
        // and wrap_content values, leave measuring unchanged.
        maxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight)
        typedArray.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        if (maxHeight > 0) {
            val maxHeightMeasureSpec: Int =
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            super.onMeasure(widthSpec, maxHeightMeasureSpec)
        } else {
            super.onMeasure(widthSpec, heightSpec)
        }
    }

}
