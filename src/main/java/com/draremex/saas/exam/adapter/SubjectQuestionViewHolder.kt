/*
 * Binds a free-text question item by showing its title, filling the EditText with the stored
 * answer and showing a running character count. Each edit is written back into the
 * SurveyQuestionVo and then reported through the onAnswer callback. setRecyclerView and
 * setOnAnswer must both be called before the user first types, because both fields are lateinit
 * and afterTextChanged reads them. The current watcher is kept in the EditText's tag so that the
 * next bind of a recycled view can detach it.
 */
package com.draremex.saas.exam.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.draremex.saas.exam.R
import com.draremex.saas.exam.net.responsebean.SurveyQuestionVo

/**
 * 主观题 -- 简答
 */
class SubjectQuestionViewHolder(itemView: View) : BaseQuestionViewHolder(itemView) {

    private lateinit var recyclerView: RecyclerView
    private lateinit var onAnswer: () -> Unit

    override fun setData(itemType: QuestionTranslate, position: Int) {
        if (itemType is SurveyQuestionVo) {

            val editText: EditText = itemView.findViewById(R.id.etQuestionContent)

            val topicTitle: TextView = itemView.findViewById(R.id.tvQuestionTitle)
            val topicWords: TextView = itemView.findViewById(R.id.tvQuestionNum)

            transformTitle(topicTitle, position, itemType)

            // The old watcher must be removed before setText, or setText would fire it and write
            // this item's text into the previously bound item.
            if (editText.tag is TextWatcher) {
                editText.removeTextChangedListener(editText.tag as TextWatcher)
            }

            // setText runs while no watcher is attached, so binding does not trigger onAnswer or
            // change the answer.
            editText.setText(itemType.userAnswer)
            topicWords.text = "${editText.text.length}/300"

            val textWatcher: TextWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // A null Editable clears the answer but leaves the counter text unchanged.
                    if (s == null) {
                        itemType.userAnswer = ""
                    } else {
                        topicWords.text = "${s.length}/300"
                        itemType.userAnswer = s.toString()
                    }
                    // Notifying while the list is laying out is not allowed, so defer the callback
                    if (recyclerView.isComputingLayout) {
                        recyclerView.post {
                            this@SubjectQuestionViewHolder.onAnswer()
                        }
                    } else {
                        this@SubjectQuestionViewHolder.onAnswer()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
                                               after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            }
            editText.addTextChangedListener(textWatcher)
            // The tag keeps the watcher so the next setData on this view can find and remove it.
            editText.tag = textWatcher
        }
    }

    fun setOnAnswer(onAnswer: () -> Unit) {
        this.onAnswer = onAnswer
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }
}
