package com.draremex.saas.exam.adapter

import android.view.View
import android.widget.Button

import com.draremex.saas.exam.R

/**
 * Binds the submit button, enabling it from the item's commitEnable and sending clicks to the
 * callback given through setOnCommit, which must be set before the first click.
 */
class QuestionCommitViewHolder(itemView: View) : BaseQuestionViewHolder(itemView) {

    private lateinit var onCommit: () -> Unit

    override fun setData(itemType: QuestionTranslate, position: Int) {
        val btnCommitAnswer: Button = itemView.findViewById(R.id.btnCommitAnswer)
        btnCommitAnswer.setOnClickListener {
            onCommit.invoke()
        }
        // Reset on every bind because a recycled button keeps its previous state.
        btnCommitAnswer.isEnabled = itemType.commitEnable
    }

    fun setOnCommit(onCommit: () -> Unit) {
        this.onCommit = onCommit
    }

}
