/*
 * Shows a pushed single- or multiple-choice question in the portrait layout, built on the shared
 * QuestionView behaviour. Submitting follows a guarded path into commitAnswer, and setupQuestion
 * restores the unanswered state. showAnswerResult swaps in the verdict or the styled answer lines
 * and reveals a collapse control. Tapping collapse slides the view off to the left, hides it and
 * then notifies collapseCallback, which is cleared when the view is detached from the window.
 */
package com.draremex.saas.course.pushQuestions

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.ext.layoutInflater
import com.draremex.saas.course.R
import com.draremex.saas.course.databinding.ViewLivePushQuestionBinding

class PushQuestionPortraitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : QuestionView(context, attrs, defStyle) {

    private val binding = ViewLivePushQuestionBinding.inflate(context.layoutInflater)

    /**
     * Invoked after the collapse animation has finished, at which point the view is already GONE.
     */
    var collapseCallback: (() -> Unit)? = null

    init {
        addView(binding.root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        binding.tvCollapse.setOnClickListener {
            //动画
            val translateAnimation = TranslateAnimation(0f, (-width).toFloat(), 0f, 0f)
            translateAnimation.duration = 600
            translateAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    visibility = View.GONE
                    collapseCallback?.invoke()
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }
            })
            startAnimation(translateAnimation)
        }
        // The guard order matches the landscape view: a committed answer is ignored, and an empty
        // selection or a commit in progress only shows a toast. Otherwise the flag is raised and
        // the button disabled before commitAnswer is called.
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
            binding.tvSubmitStatus.isEnabled = false
            commitAnswer()
        }
    }

    /**
     * A fresh list is built on each access, with the single-choice buttons A to D followed by the
     * multiple-choice buttons E to G.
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
     * Options with status NON get a dark text colour; every other status gets white.
     */
    override fun getOptionTextColorByStatus(status: QuestionStatus): Int {
        return if (status == QuestionStatus.NON) {
            Color.parseColor("#FF242A33")
        } else {
            Color.WHITE
        }
    }

    /**
     * Drops the callback, so the view holds no reference to it once detached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        collapseCallback = null
    }

    /**
     * Hides collapse and restores the submit button and the empty result area, undoing any earlier
     * showAnswerResult when the view is reused. The type label stays empty for other question
     * types.
     */
    override fun setupQuestion(question: Question) {
        super.setupQuestion(question)
        binding.tvCollapse.visibility = View.GONE
        binding.tvSubmitStatus.visibility = View.VISIBLE
        binding.tvSubmitStatus.text = "提交"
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
        binding.tvCollapse.visibility = View.VISIBLE
        binding.tvSubmitStatus.isEnabled = false
        val answerCorrect = isUserAnswerCorrect()
        // For single choice, the submit control stays visible with empty text beside the verdict
        // and icon. For multiple choice, the code below hides it and the two answer lines are
        // shown instead.
        if (questionType == QuestionType.SINGLE_CHOICE) {
            binding.tvAnswerResult.text = if (answerCorrect) "答对了" else "答错了"
            binding.ivAnswerStatus.setImageResource(if (answerCorrect) R.drawable.ic_push_test_answer_correct else R.drawable.ic_push_test_answer_wrong)
            binding.tvSubmitStatus.text = ""
            binding.tvCorrectAnswer.visibility = View.GONE
            binding.tvMyAnswer.visibility = View.GONE
        } else if (questionType == QuestionType.MULTIPLE_CHOICE) {
            binding.tvCorrectAnswer.visibility = View.VISIBLE
            binding.tvMyAnswer.visibility = View.VISIBLE
            // Indices 0 to 4 cover the four-character label, which is shrunk to 0.9375 of its size
            // and greyed. Indices 4 to length cover the space and answer in bold. For example,
            // "正确答案 AC" has length 7.
            val correctAnswerMsg = SpannableStringBuilder("正确答案 $correctAnswerStr").apply {
                setSpan(RelativeSizeSpan(0.9375f),
                        0,
                        4,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                setSpan(ForegroundColorSpan(Color.parseColor("#FF929599")),
                        0,
                        4,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                setSpan(StyleSpan(Typeface.BOLD), 4, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
            binding.tvCorrectAnswer.text = correctAnswerMsg
            val myAnswerMsg = SpannableStringBuilder("我的答案 $myAnswerStr").apply {
                setSpan(RelativeSizeSpan(0.9375f),
                        0,
                        4,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                setSpan(ForegroundColorSpan(Color.parseColor("#FF929599")),
                        0,
                        4,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                // Only a wrong answer gets the red colour; the bold span covers the same range in
                // both cases.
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
        binding.tvSubmitStatus.visibility = visibility
        binding.tvAnswerResult.visibility = visibility
        binding.ivAnswerStatus.visibility = visibility
    }

    /**
     * Mirrors the flag into the submit button's enabled state on every write.
     */
    override var answerIsCommiting: Boolean
        get() = super.answerIsCommiting
        set(value) {
            super.answerIsCommiting = value
            binding.tvSubmitStatus.isEnabled = !value
        }
}
