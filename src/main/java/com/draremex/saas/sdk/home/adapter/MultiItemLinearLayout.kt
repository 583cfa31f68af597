/*
 * Shows up to three course rows inside one LinearLayout by reusing three inner item bindings that
 * are inflated once at construction. Each setNewData call clears the children, then tags each row
 * root with an array of the item, outPos and the row index, and re-adds the row. The caller's
 * bindData lambda fills in the row contents. A single shared click listener reads that tag back
 * and forwards it to the callback given to setItemClickListener. Rows are only rebound, never
 * inflated again, so anything past the third item is dropped.
 */
package com.draremex.saas.sdk.home.adapter

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.draremex.saas.sdk.databinding.ItemHomeExcellentCourseInnerBinding

/**
 * 精品课中的精品课聚合控件
 */
class MultiItemLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * 这里可以使用参数提示直接传参 MultiItemLinearLayout<RecommendItem> ,现在属性直接取去tag会丢失属性的泛型
     */
    private var listener: ((Any, Int, Int) -> Unit)? = null
    /**
     * Holds the bindings under keys 0 to 2, filled once in init and handed out again by setNewData
     * on every call.
     */
    val bindings = SparseArray<ItemHomeExcellentCourseInnerBinding>()

    init {
        val inflater = LayoutInflater.from(context)
        for (i in 0..2) {
            bindings.append(i, createSubView(inflater))
        }
    }

    /**
     * All rows share this listener; it reads the tag that setNewData wrote and passes it on as
     * item, outPos and index. With no listener set, a click does nothing.
     */
    private val excellentItemClickListener = OnClickListener {
        val info = it.tag as Array<*>
        listener?.invoke(info[0]!!, info[1] as Int, info[2] as Int)
    }

    private fun createSubView(inflater: LayoutInflater): ItemHomeExcellentCourseInnerBinding {
        // Inflated without a parent; the root is only attached when setNewData adds it with
        // addView.
        return ItemHomeExcellentCourseInnerBinding.inflate(inflater, null, false)
    }


    fun setItemClickListener(listener: ((Any, Int, Int) -> Unit)?) {
        this.listener = listener
    }

    fun <T> setNewData(
        data: List<T>, outPos: Int, bindData: ((T, ItemHomeExcellentCourseInnerBinding, Int) -> Unit)
    ) {
        // The same bindings are added again on every call, and addView throws for a view that
        // still has a parent, so the old rows must be removed first.
        this.removeAllViews()
        data.forEachIndexed { index, t ->
            if (index >= 3) return
            if (index < data.size) {
                val binding = bindings[index]
                val root = binding.root
                root.tag = arrayOf(t, outPos, index)
                root.setOnClickListener(excellentItemClickListener)
                // The divider is hidden only when the index is the list's last one; with 2 items
                // row 1 hides it, but with 5 items all three shown rows keep it.
                binding.divider.visibility = if (index >= data.size - 1) View.INVISIBLE else View.VISIBLE
                bindData(t, binding, index)
                this.addView(binding.root)
            }
        }
    }
}
