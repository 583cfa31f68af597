/*
 * Binds each anti-cheat description item to a list row: the first text view shows the item's text
 * segments joined, each in its own color, and the second shows the rule.
 */
package com.draremex.saas.exam.dialog

import android.widget.TextView
import androidx.annotation.LayoutRes
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draremex.saas.exam.R

class AvoidCheatDescAdapter(@LayoutRes layoutId: Int) :
    BaseQuickAdapter<AvoidCheatDescBean, BaseViewHolder>(
        layoutId, null
    ) {

    override fun convert(holder: BaseViewHolder, item: AvoidCheatDescBean) {
        holder.getView<TextView>(R.id.tv_item_exam_avoid_cheat_desc1).text =
            SpanUtils().apply {
                item.texts.forEach {
                    // The color applies to the segment just appended, so each segment keeps its
                    // own color.
                    append(it.text).setForegroundColor(it.color)
                }
            }.create()
        holder.setText(R.id.tv_item_exam_avoid_cheat_desc2, item.rule)
    }
}
