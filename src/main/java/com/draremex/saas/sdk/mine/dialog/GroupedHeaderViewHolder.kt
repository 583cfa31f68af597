/*
 * Builds and binds the grey, single-line section header row that GroupedPickerAdapter uses for
 * entries that have children. The holder's whole view is the TextView itself, so binding just sets
 * its text.
 */
package com.draremex.saas.sdk.mine.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draremex.foundation.ext.dpInt
import com.draremex.saas.sdk.mine.bean.ClassifyTreeBean

class GroupedHeaderViewHolder(
    var textView: TextView
) : RecyclerView.ViewHolder(textView) {

    fun bindData(classifyTreeBean: ClassifyTreeBean) {
        textView.text = classifyTreeBean.columnName
    }

    companion object {
        @JvmStatic
        fun getHolder(context: Context): GroupedHeaderViewHolder {
            // The view is built in code rather than inflated: a full-width row 34dp high whose
            // text is cut with an ellipsis when it runs past one line.
            return GroupedHeaderViewHolder(TextView(context).apply {
                setBackgroundColor(Color.parseColor("#FFF0F0F0"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setTextColor(Color.parseColor("#B3272755"))
                setPadding(15.dpInt, 8.dpInt, 15.dpInt, 8.dpInt)
                ellipsize = TextUtils.TruncateAt.END
                maxLines = 1
                gravity = Gravity.CENTER_VERTICAL
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    34.dpInt
                )
            })
        }
    }
}
