/*
 * Binds one choice option row. A plain option shows its content, while any nonzero optionType
 * shows a fixed label and an EditText whose edits are written back into the option's content. Taps
 * toggle the row's icon and the option's isSelected, then report through onChoose and onAnswer,
 * which the creating adapter supplies and must set before the first bind. totalSize marks the last
 * row so its divider can be hidden.
 */
package com.draremex.saas.exam.adapter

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

class SingleQuestionViewHolder(itemView: View) : BaseQuestionViewHolder(itemView) {
    lateinit var onAnswer: () -> Unit // 回答
    /**
     * Index of the last row; -1 means it was never set, and then every divider stays visible.
     */
    var totalSize : Int = -1
    /**
     * Kept so a recycled holder can detach the watcher bound to its previous option.
     */
    private var textWatcher: TextWatcher? = null
    lateinit var onChoose: (position: Int, isSelected: Boolean) -> Unit

    override fun setData(itemType: QuestionTranslate, position: Int) {
        if (itemType is SurveyQuestionOptionVo) {
            val tvTitle = itemView.findViewById<TextView>(R.id.tvQuestionContent)
            val ivIcon = itemView.findViewById<ImageView>(R.id.ivQuestionType)
            val etUserAnswer = itemView.findViewById<EditText>(R.id.etUserAnswer)
            val viewLine = itemView.findViewById<View>(R.id.viewLine)

            when (itemType.optionType) {
                //普通选项
                0 -> {
                    etUserAnswer.changeVisibilityToGone()
                    tvTitle.text = itemType.content
                }
                //其他
                else -> {
                    etUserAnswer.changeVisibilityToVisible()
                    tvTitle.text = "其他"
                    // Removing the old watcher before setText stops the new text from being
                    // written into the option this holder showed before.
                    textWatcher?.let { etUserAnswer.removeTextChangedListener(it) }
                    etUserAnswer.setText(itemType.content)
                    etUserAnswer.setSelection(etUserAnswer.text.toString().length)
                    textWatcher = object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            itemType.content = s.toString()

                        }

                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                        }

                    }
                    etUserAnswer.addTextChangedListener(textWatcher)
                }
            }
            ivIcon.isSelected = itemType.isSelected
            itemView.setOnClickListener {
                ivIcon.isSelected = !ivIcon.isSelected
                itemType.isSelected = ivIcon.isSelected
                onChoose(adapterPosition, ivIcon.isSelected)
                onAnswer()
            }
            // 如果是最后一个，隐藏横线
            if (totalSize > -1 && position == totalSize) {
                // Example: with four options totalSize is 3, so only the row at position 3 hides
                // its line.
                viewLine.changeVisibilityToInvisible()
            } else {
                viewLine.changeVisibilityToVisible()
            }

        }
    }

}
