/*
 * Shows a pushed single- or multiple-choice question in the landscape layout, on top of the shared
 * QuestionView behaviour. The submit button's click handler blocks repeat or empty submissions
 * before it calls commitAnswer. setupQuestion resets the view to its unanswered state.
 * showAnswerResult replaces the submit button with either a verdict label and icon for single
 * choice, or styled correct and chosen answer lines for multiple choice. The overridden
 * answerIsCommiting setter ties the button's enabled state to the in-flight flag.
 */
package com.draremex.saas.course.pushQuestions

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.ext.layoutInflater
import com.draremex.saas.course.R
import com.draremex.saas.course.databinding.ViewLivePushQuestionLandBinding

class PushQuestionLandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : QuestionView(context, attrs, defStyle) {

    /**
     * Inflated without a parent, so the layout params passed to addView below set its size: full
     * width, and a height that wraps its content.
     */
    private val binding = ViewLivePushQuestionLandBinding.inflate(context.layoutInflater)

    init {
        addView(binding.root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        // The checks run in this order: an answer that is already committed is ignored silently,
        // an empty selection or a commit in progress only shows a toast, and otherwise the flag is
        // raised before commitAnswer is called. Raising the flag also disables the button through
        // the setter below.
        binding.tvSubmitStatus.setOnClickListener {
            if (answerHaveCommit) {
                return@setOnClickListener
            }
            if (userAnswers.isEmpty()) {
                showToast("请作答")
                return@setOnClickListener
            }
            if (answerIsCommiting) {
                showToast("正在提交答案")
                return@setOnClickListener
            }
            answerIsCommiting = true
            commitAnswer()
        }
    }

    /**
     * Built anew on each access, with the single-choice buttons A to D first and the
     * multiple-choice buttons E to G after them.
     */
    override val optionViews: List<AppCompatButton> get() {
        return arrayOf(binding.btnSingleA,
                       binding.btnSingleB,
                       binding.btnSingleC,
                       binding.btnSingleD,
                       binding.btnMultipleE,
                       binding.btnMultipleF,
                       binding.btnMultipleG).asList()
    }

    /**
     * White with alpha 0x33, which is 51 of 255.
     */
    override val nonStatusColor: Int get() {
        return Color.parseColor("#33FFFFFF")
    }

    /**
     * Undoes anything a previous showAnswerResult changed, so the same view can be reused for the
     * next question. The type label is empty for any type other than single or multiple choice.
     */
    override fun setupQuestion(question: Question) {
        super.setupQuestion(question)
        binding.tvSubmitStatus.text = "提交"
        binding.tvSubmitStatus.visibility = View.VISIBLE
        binding.tvSubmitStatus.isEnabled = true
        binding.tvQuestionType.text =
            if (questionType == QuestionType.SINGLE_CHOICE) "单选题：" else if (questionType == QuestionType.MULTIPLE_CHOICE) "多选题：" else ""
        binding.tvAnswerResult.visibility = View.GONE
        binding.ivAnswerStatus.visibility = View.GONE
        binding.tvMyAnswer.visibility = View.GONE
        binding.tvCorrectAnswer.visibility = View.GONE
    }

    override fun showAnswerResult() {
        super.showAnswerResult()
        binding.tvSubmitStatus.isEnabled = false
        binding.tvSubmitStatus.visibility = View.GONE
        val answerCorrect = isUserAnswerCorrect()
        // For any type other than single or multiple choice, neither branch runs, and only the
        // result label and icon are hidden.
        if (questionType == QuestionType.SINGLE_CHOICE) {
            binding.tvAnswerResult.text = if (answerCorrect) "答对了" else "答错了"
            binding.ivAnswerStatus.setImageResource(if (answerCorrect) R.drawable.ic_push_test_answer_correct else R.drawable.ic_push_test_answer_wrong)
            binding.tvSubmitStatus.text = ""
            binding.tvCorrectAnswer.visibility = View.GONE
            binding.tvMyAnswer.visibility = View.GONE
        } else if (questionType == QuestionType.MULTIPLE_CHOICE) {
            binding.tvCorrectAnswer.visibility = View.VISIBLE
            binding.tvMyAnswer.visibility = View.VISIBLE
            // The label is the first four characters, so spans 0 to 4 grey the label and 4 to
            // length bold the space plus the answer. For example, "正确答案 AC" has length 7, so the
            // bold span covers indices 4 to 7.
            val correctAnswerMsg = SpannableStringBuilder("正确答案 $correctAnswerStr").apply {
                setSpan(ForegroundColorSpan(Color.parseColor("#FF929599")),
                        0,
                        4,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                setSpan(StyleSpan(Typeface.BOLD), 4, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
            binding.tvCorrectAnswer.text = correctAnswerMsg
            val myAnswerMsg = SpannableStringBuilder("我的答案 $myAnswerStr").apply {
                setSpan(ForegroundColorSpan(Color.parseColor("#FF929599")),
                        0,
                        4,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                // The chosen answer is coloured red only when it is wrong; the bold span applies
                // either way.
                if (!answerCorrect) {
                    setSpan(ForegroundColorSpan(Color.parseColor("#FFFE5335")),
                            4,
                            length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
                setSpan(StyleSpan(Typeface.BOLD), 4, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
            binding.tvMyAnswer.text = myAnswerMsg
        }
        val visibility = if (questionType == QuestionType.SINGLE_CHOICE) View.VISIBLE else View.GONE
        binding.tvAnswerResult.visibility = visibility
        binding.ivAnswerStatus.visibility = visibility
    }

    override val strokeColor: Int get() {
        return Color.WHITE
    }

    /**
     * Every write is mirrored into the submit button, so raising the flag disables it and clearing
     * the flag enables it again.
     */
    override var answerIsCommiting: Boolean
        get() = super.answerIsCommiting
        set(value) {
            super.answerIsCommiting = value
            binding.tvSubmitStatus.isEnabled = !value
        }
}
