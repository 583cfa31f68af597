/*
 * Drives the outer questionnaire list by turning each item's itemType into one of five row kinds:
 * choice question, short answer, rating, header or commit button. The adapter owns the callbacks
 * and hands them to holders as they are created, so onAnswer, onCommit and recyclerView must all
 * be set before the list first lays out. Binding is passed to each holder's setData with the item
 * and its position.
 */
package com.draremex.saas.exam.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.draremex.saas.exam.R

class QuestionnaireOuterAdapter(var context: Context, var list: List<QuestionTranslate>) : RecyclerView.Adapter<BaseQuestionViewHolder>() {
    /**
     * Forwarded to the choice, short-answer and rating holders; the header and commit rows never
     * receive it.
     */
    lateinit var onAnswer: () -> Unit //回答
    lateinit var onCommit: () -> Unit //提交
    /**
     * Only passed to short-answer holders.
     */
    lateinit var recyclerView: RecyclerView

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
        // Single-choice and multi-choice questions share one holder class and one layout.
        if (viewType == QUESTION_TYPE_SINGLE || viewType == QUESTION_TYPE_MULTI) {
            // 单选/多选
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_questionnaire_outer, parent, false)
            val singleOuterViewHolder = QuestionOutViewHolder(view, context)
            singleOuterViewHolder.setOnAnswer(this.onAnswer)
            return singleOuterViewHolder
        } else if (viewType == QUESTION_TYPE_SUBJECT) {
            // 简答
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_question_subjective, parent, false)
            val subjectQuestionViewHolder = SubjectQuestionViewHolder(view)
            subjectQuestionViewHolder.setOnAnswer(this.onAnswer)
            subjectQuestionViewHolder.setRecyclerView(this.recyclerView)
            return subjectQuestionViewHolder
        } else if (viewType == QUESTION_TYPE_START) {
            // 评分
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_question_star, parent, false)
            val starQuestionViewHolder = StarQuestionViewHolder(view)
            starQuestionViewHolder.onAnswer = this.onAnswer
            return starQuestionViewHolder
        } else if (viewType == QUESTION_TYPE_HEADER) {
            // 问卷头部
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_questionnaire_header, parent, false)
            // The header row gets no callbacks, only the context.
            return HeaderViewHolder(view, context)

        } else {
            // 问卷提交按钮
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_question_commit, parent, false)
            // Any view type not matched above, including QUESTION_TYPE_END, falls through to the
            // commit button row.
            val questionCommitViewHolder = QuestionCommitViewHolder(view)
            questionCommitViewHolder.setOnCommit(this.onCommit)
            return questionCommitViewHolder
        }
    }
}
