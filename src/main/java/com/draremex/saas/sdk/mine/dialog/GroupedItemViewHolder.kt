/*
 * Builds and binds a selectable row for GroupedPickerAdapter: a horizontal LinearLayout holding a
 * title and a check mark. getHolder adds the children in a fixed order, and the accessors read
 * them back by index, so the two must stay in step. bindData sets the selected or unselected look
 * and reports taps to the adapter by position.
 */
package com.draremex.saas.sdk.mine.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.draremex.foundation.ext.dpInt
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.mine.bean.ClassifyTreeBean

/**
 * The constructor is private, so rows come only from getHolder, which guarantees the child order
 * that the accessors rely on.
 */
class GroupedItemViewHolder private constructor(
    var root: LinearLayout
): RecyclerView.ViewHolder(root) {

    private val titleLabel: TextView? get() = (root.children.firstOrNull() as TextView?)

    /**
     * Assumes the root has at least two children. The image is the second view added in getHolder.
     */
    private val checkedImage:ImageView? get() = (root.children.toList()[1] as ImageView?)

    fun bindData(position:Int,isSelect:Boolean, data: ClassifyTreeBean, itemUpdate: (index: Int) -> Unit){
        titleLabel?.text=data.columnName
        root.setBackgroundColor(if(isSelect) Color.parseColor("#FAFAFA") else Color.WHITE)
        checkedImage?.visibility = if(isSelect) View.VISIBLE else View.INVISIBLE
        // The listener is replaced on every bind, so it always reports the position this row was
        // last bound at.
        root.setOnClickListener {
            itemUpdate(position)
        }
    }

    companion object{
        @JvmStatic
        fun getHolder(context: Context): GroupedItemViewHolder {

            val root=LinearLayout(context).apply {
                layoutParams= RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT)
                orientation=LinearLayout.HORIZONTAL
            }
            val title= TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
                maxLines=2
                ellipsize=TextUtils.TruncateAt.END
                setTextColor(Color.parseColor("#FF272755"))
                layoutParams= LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    weight=1f
                    setMargins(15.dpInt,15.dpInt,0,15.dpInt)
                }
            }
            root.addView(title)

            val checked=ImageView(context).apply {
                // The check mark is hidden with INVISIBLE rather than GONE, here and in bindData,
                // so its 20dp slot and margins keep the title the same width whether or not the
                // row is checked.
                visibility=View.INVISIBLE
                setImageResource(R.drawable.ic_cert_cat_item_checked)
                layoutParams= LinearLayout.LayoutParams(
                    20.dpInt,
                    20.dpInt
                ).apply {
                    setMargins(12.dpInt,0,15.dpInt,0)
                    gravity=Gravity.CENTER_VERTICAL
                }
            }
            root.addView(checked)
            return GroupedItemViewHolder(root)
        }
    }
}
