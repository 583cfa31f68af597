/*
 * Builds the option rows inside one questionnaire question and picks a holder from each option's
 * itemType. Single-choice rows get SingleQuestionViewHolder, and every other type gets
 * MultiQuestionViewHolder on the same layout with a multiple-choice icon. Both holders receive the
 * adapter's onAnswer callback, the last row index for divider handling, and a choose callback that
 * ends in notifyDataSetChanged, so every row rebinds from the shared option list.
 */
package com.draremex.saas.exam.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.draremex.saas.exam.R
import com.draremex.saas.exam.net.responsebean.SurveyQuestionOptionVo

class QuestionnaireInnerAdapter(var list: List<SurveyQuestionOptionVo>) : RecyclerView.Adapter<BaseQuestionViewHolder>() {

    /**
     * Must be assigned before the first onCreateViewHolder call, because it is copied into each
     * new holder and reading it unset throws.
     */
    lateinit var onAnswer: () -> Unit // 回答

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return list[position].itemType
    }

    override fun onBindViewHolder(holder: BaseQuestionViewHolder, position: Int) {
        holder.setData(list[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseQuestionViewHolder {
        if (viewType == QUESTION_TYPE_SINGLE) {
            // 单选
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_question_single, parent, false)
            val singleQuestionViewHolder = SingleQuestionViewHolder(view)
            singleQuestionViewHolder.onAnswer = this.onAnswer
            singleQuestionViewHolder.totalSize = list.size - 1
            // If the user taps the already selected option, the holder passes false, every option
            // is cleared and that one stays false, so no option remains selected.
            singleQuestionViewHolder.onChoose = { position, isSelected ->
                list.forEach {
                    //单选，先把所有的选项设置为未选中，再把选中的选项设置为选中
                    it.isSelected = false
                }
                list[position].isSelected = isSelected
                notifyDataSetChanged()
            }
            return singleQuestionViewHolder
        } else {
            // 多选
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_question_single, parent, false)
            view.findViewById<ImageView>(R.id.ivQuestionType).setImageResource(R.drawable.selector_question_multiple)
            val multiQuestionViewHolder = MultiQuestionViewHolder(view)
            multiQuestionViewHolder.setOnAnswer(this.onAnswer)
            multiQuestionViewHolder.setTotalSize(list.size - 1)
            multiQuestionViewHolder.setOnChoose {
                notifyDataSetChanged()
            }
            return multiQuestionViewHolder
        }

    }
}
