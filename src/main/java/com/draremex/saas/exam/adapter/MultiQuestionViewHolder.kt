/*
 * Binds one option row of a multiple-choice survey question from a SurveyQuestionOptionVo. Options
 * with optionType 0 show their content as plain text; any other type shows the "其他" label and an
 * EditText whose edits are written back into the option's content. Tapping the row flips the
 * selection on both the icon and the option, then calls onChoose and then onAnswer. Both callbacks
 * are lateinit, so setOnChoose and setOnAnswer must run before the first tap, or the tap throws.
 */
package com.draremex.saas.exam.adapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.draremex.saas.core.ui.changeVisibilityToGone
import com.draremex.saas.core.ui.changeVisibilityToInvisible
import com.draremex.saas.core.ui.changeVisibilityToVisible
import com.draremex.saas.exam.R
import com.draremex.saas.exam.net.responsebean.SurveyQuestionOptionVo

class MultiQuestionViewHolder(itemView: View) : BaseQuestionViewHolder(itemView) {

    /**
     * -1 means no size has been set, and then the divider always stays visible.
     */
    private var totalSize: Int = -1
    private lateinit var onChoose: () -> Unit
    private lateinit var onAnswer: () -> Unit
    /**
     * Kept so the next bind can detach it; otherwise setText on a recycled view would fire the old
     * watcher and write the new text into the previous option.
     */
    private var textWatcher: TextWatcher? = null

    @SuppressLint("SetTextI18n")
    override fun setData(itemType: QuestionTranslate, position: Int) {
        if (itemType is SurveyQuestionOptionVo) {
            val tvQuestionContent: TextView =
                itemView.findViewById(R.id.tvQuestionContent)
            val ivQuestionType: ImageView =
                itemView.findViewById(R.id.ivQuestionType)
            val etUserAnswer: EditText =
                itemView.findViewById(R.id.etUserAnswer)
            val viewLine = itemView.findViewById<View>(R.id.viewLine)
            val surveyQuestionOptionVo = itemType as SurveyQuestionOptionVo
            if (surveyQuestionOptionVo.optionType == 0) {
                etUserAnswer.changeVisibilityToGone()
                tvQuestionContent.text = surveyQuestionOptionVo.content
            } else {
                etUserAnswer.changeVisibilityToVisible()
                tvQuestionContent.text = "其他"
                textWatcher?.let { etUserAnswer.removeTextChangedListener(it) }
                etUserAnswer.setText(surveyQuestionOptionVo.content)
                // Puts the cursor after the restored text.
                etUserAnswer.setSelection(etUserAnswer.text.toString().length)
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    // Each edit is stored in the option itself, so typed text survives scrolling
                    // and is available when answers are gathered.
                    override fun afterTextChanged(s: Editable?) {
                        (itemType as SurveyQuestionOptionVo).content = s.toString()
                    }
                }
                textWatcher = watcher
                etUserAnswer.addTextChangedListener(watcher)
            }
            ivQuestionType.isSelected = surveyQuestionOptionVo.isSelected
            // Replaced on every bind, so the listener always acts on the option currently shown.
            itemView.setOnClickListener {
                val newState = !ivQuestionType.isSelected
                ivQuestionType.isSelected = newState
                surveyQuestionOptionVo.isSelected = newState
                onChoose.invoke()
                onAnswer.invoke()
            }
            // The divider is hidden only when position equals totalSize; with totalSize 3, the row
            // bound at position 3 keeps the space but draws no line.
            if (totalSize > -1 && position == totalSize) {
                viewLine.changeVisibilityToInvisible()
            } else {
                viewLine.changeVisibilityToVisible()
            }
        }

    }

    fun setOnAnswer(onAnswer: () -> Unit) {
        this.onAnswer = onAnswer
    }

    fun setOnChoose(onChoose: () -> Unit) {
        this.onChoose = onChoose
    }

    fun setTotalSize(size: Int) {
        totalSize = size
    }
}
