/*
 * Base holder for question rows. Subclasses bind one QuestionTranslate item at a given position.
 */
package com.draremex.saas.exam.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseQuestionViewHolder(view:View):RecyclerView.ViewHolder(view) {

    abstract fun setData(itemType:QuestionTranslate,position: Int)
}
