/*
 * Binds a question header row: title, remark, and an anonymous tip, all taken from a
 * QuestionDetailVO. If the item is of any other QuestionTranslate type, the views are left
 * unchanged.
 */
package com.draremex.saas.exam.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.draremex.saas.exam.R
import com.draremex.saas.exam.net.responsebean.QuestionDetailVO

class HeaderViewHolder(itemView: View, var context: Context) :
    BaseQuestionViewHolder(itemView) {

    val tvQuestionTitle: TextView = itemView.findViewById(R.id.tvQuestionTitle)
    val tvQuestionRemark: TextView = itemView.findViewById(R.id.tvQuestionRemark)
    val tvTipsAnonymous: TextView = itemView.findViewById(R.id.tvTipsAnonymous)

    /**
     * For non-QuestionDetailVO items nothing is set, so a recycled holder keeps the text and
     * visibility from its earlier bind.
     */
    override fun setData(itemType: QuestionTranslate, position: Int) {
        if (itemType is QuestionDetailVO) {
            tvQuestionTitle.text = itemType.title
            tvQuestionRemark.text = itemType.remark
            // The tip shows only for anonymous == 1 and is hidden otherwise.
            if (itemType.anonymous == 1) {
                tvTipsAnonymous.visibility = View.VISIBLE
            } else {
                tvTipsAnonymous.visibility = View.GONE
            }
        }
    }
}
