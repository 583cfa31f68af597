/*
 * Renders a single- or multiple-choice question onto option buttons that a subclass supplies,
 * tracks which options the user picks, and later shows the result. Setting question resets the
 * picks and the commit flag, then calls setupQuestion. That method hides every button and hands
 * off to the single- or multiple-choice setup, whose click handlers change userAnswers in place
 * and report each change to innerObserver. outObserver is the way in for outside code: it can
 * replace the picks or trigger showAnswerResult. commitAnswer passes the question and userAnswers
 * to onCommitAnswer, and offline resets the state and hides the view.
 */
package com.draremex.saas.course.pushQuestions

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatButton

import com.draremex.foundation.ext.dpInt
import com.draremex.saas.core.base.ext.getRoundedShape
import com.draremex.saas.core.ui.dp

abstract class QuestionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    style: Int = 0
) : FrameLayout(context, attributeSet, style) {

    /**
     * Builds a new rounded drawable on each call, with a 24dp radius for single choice and 8dp
     * otherwise. The status picks the fill, and only NON gets a 1dp stroke in strokeColor.
     */
    private fun getBackgroundByQuestionTypeAndStatus(
        type: QuestionType,
        status: QuestionStatus = QuestionStatus.NON
    ): GradientDrawable {
        val dp = 24.dp
        val color = when (status) {
            QuestionStatus.NON -> nonStatusColor
            QuestionStatus.CHOSEN -> Color.parseColor("#6076FF")
            QuestionStatus.CORRECT -> Color.parseColor("#FF00CF8A")
            QuestionStatus.WRONG -> Color.parseColor("#FFFE5335")
        }
        return color.getRoundedShape(
            if (type == QuestionType.SINGLE_CHOICE) dp else 8.dp
        ).apply {
            if (status == QuestionStatus.NON) {
                setStroke(1.dpInt, strokeColor)
            }
        }
    }

    /**
     * Turns the boolean into CHOSEN or NON and applies the matching background and text color
     * together, so they cannot disagree.
     */
    private fun setButtonStatus(
        type: QuestionType,
        btn: AppCompatButton,
        isSelect: Boolean
    ) {
        btn.background =
            getBackgroundByQuestionTypeAndStatus(
                type, if (isSelect) QuestionStatus.CHOSEN else QuestionStatus.NON
            )
        btn.setTextColor(getOptionTextColorByStatus(if (isSelect) QuestionStatus.CHOSEN else QuestionStatus.NON))
    }

    /**
     * Does nothing while question is null; the callback receives the userAnswers list itself, not
     * a copy made here.
     */
    open fun commitAnswer() {
        question?.let {
            onCommitAnswer?.invoke(
                it, userAnswers
            )
        }
    }


    /**
     * Assigning null only stores it. A non-null question clears the old picks and the commit flag
     * before setupQuestion runs, which matters because setup reads userAnswers to mark selected
     * buttons.
     */
    open var question: Question? = null
        set(value) {
            field = value
            value ?: return
            userAnswers.clear()
            answerHaveCommit = false
            setupQuestion(value)
        }
    open val userAnswers: MutableList<QuestionAnswerResp> = mutableListOf()
    var answerHaveCommit: Boolean = false

    /**
     * Turns each correct id into a letter by its index in answers, so an id at index 2 gives 2 +
     * 65 = 67, which is 'C'. Ids not found give 64, which the 'A' filter drops. Letters keep the
     * order of correctAnswers, and the result is empty when the lists are null.
     */
    open val correctAnswerStr: String
        get() {
            return question?.correctAnswers?.map {
                (question?.answers?.indexOfFirst { s ->
                    it == s.answerId.toString()
                } ?: -1).plus('A'.code)
            }
                ?.filter { it >= 'A'.code }?.joinToString("") { it.toChar().toString() } ?: ""
        }

    /**
     * Uses the same letter mapping for the user's picks, matched by answerId, then sorts them, so
     * picks at indexes 2 and 0 give "AC" whatever the click order.
     */
    open val myAnswerStr: String
        get() {
            return userAnswers.map {
                (question?.answers?.indexOfFirst { s ->
                    s.answerId == it.answerId
                } ?: -1).plus('A'.code)
            }
                .filter { it >= 'A'.code }.sorted().joinToString("") { it.toChar().toString() }
        }

    /**
     * Maps the raw type field onto the enum; any other value gives null, which isUserAnswerCorrect
     * treats as incorrect.
     */
    open val questionType: QuestionType?
        get() {
            return when {
                question?.type == QuestionType.SINGLE_CHOICE.type -> {
                    QuestionType.SINGLE_CHOICE
                }
                question?.type == QuestionType.MULTIPLE_CHOICE.type -> {
                    QuestionType.MULTIPLE_CHOICE
                }
                else -> null
            }
        }

    open val strokeColor: Int
        get() = Color.parseColor("#FFE5E5E5")


    open val nonStatusColor: Int
        get() = Color.TRANSPARENT

    /**
     * Every status gets white text unless a subclass overrides this.
     */
    open fun getOptionTextColorByStatus(status: QuestionStatus = QuestionStatus.NON): Int {
        return Color.WHITE
    }

    /**
     * Single choice compares the first correct id string with the stringified id of the first
     * pick. Multiple choice needs equal sizes and every picked id inside correctAnswers, so
     * correct ["3","5"] with picks 5 and 3 is true, while pick 3 alone is false. A null
     * correctAnswers gives size -1, which never matches.
     */
    open fun isUserAnswerCorrect(): Boolean {
        return when (questionType) {
            QuestionType.SINGLE_CHOICE -> {
                (question?.correctAnswers?.firstOrNull() == userAnswers.firstOrNull()?.answerId?.toString())
            }

            QuestionType.MULTIPLE_CHOICE -> {
                val correctAnswers = question?.correctAnswers
                val size = correctAnswers?.size ?: -1
                (size == userAnswers.size) && userAnswers.all {
                    correctAnswers?.contains(it.answerId.toString()) == true
                }
            }

            else -> {
                false
            }
        }
    }

    /**
     * Button i displays question.answers[i], so the subclass must supply the buttons in that
     * order.
     */
    abstract val optionViews: List<AppCompatButton>
    open var onCommitAnswer: ((Question, List<QuestionAnswerResp>) -> Unit)? = null
    open var answerIsCommiting = false
    /**
     * Receives changes made by taps in this view, while outObserver carries changes coming from
     * outside.
     */
    open var innerObserver: QuestionStatusChangObserver? = null

    open val outObserver: QuestionStatusChangObserver = object : QuestionStatusChangObserver {
        override fun onQuestionSubmitted() {
            showAnswerResult()
        }

        // Replaces the local picks with the given ones and redraws, so the button selection
        // reflects them.
        override fun onQuestionAnswerChanged(answer: List<QuestionAnswerResp>) {
            userAnswers.clear()
            userAnswers.addAll(answer)
            question?.let {
                setupQuestion(it)
            }
        }
    }


    /**
     * question is set to null after the reset, and the setter then skips setup, so the buttons
     * keep their last look inside the hidden view.
     */
    open fun offline() {
        userAnswers.clear()
        answerHaveCommit = false
        answerIsCommiting = false
        question = null
        visibility = View.GONE
    }

    /**
     * Drops the callbacks so a detached view keeps no reference to its listeners.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onCommitAnswer = null
        innerObserver = null
    }

    /**
     * Configures only the first answers.size buttons, since setupQuestion already hid the others;
     * once an answer is committed these buttons stay hidden.
     */
    open fun setUpMultipleChoiceOptions(question: Question) {
        question.apply {
            val optionAnswers = answers
            optionViews.take(optionAnswers?.size ?: 0).forEachIndexed { index, button ->
                val optionAnswerId = optionAnswers?.getOrNull(index)?.answerId
                val isSelect = userAnswers.any { it.answerId == optionAnswerId }
                setButtonStatus(QuestionType.MULTIPLE_CHOICE, button, isSelect)
                button.visibility = if (answerHaveCommit) View.GONE else View.VISIBLE
                button.setOnClickListener {
                    val item = optionAnswers?.getOrNull(index)
                    // Tapping toggles the pick. The contains check depends on QuestionAnswerResp
                    // equality, so picks supplied through outObserver must equal entries of
                    // answers to count as selected here.
                    if (item != null && userAnswers.contains(item)) {
                        userAnswers.remove(item)
                        setButtonStatus(QuestionType.MULTIPLE_CHOICE, button, false)
                    } else {
                        if (item != null) {
                            userAnswers.add(item)
                            setButtonStatus(
                                QuestionType.MULTIPLE_CHOICE, button, true
                            )
                        }
                    }
                    // Reports after every tap, even when item was null and nothing changed.
                    innerObserver?.onQuestionAnswerChanged(userAnswers)
                }
            }
        }
    }

    /**
     * Unlike multiple choice, these buttons stay visible after a commit, and the check below
     * ignores taps instead.
     */
    open fun setUpSingleChoiceOptions(question: Question) {
        question.apply {
            val optionAnswers = answers
            optionViews.take(optionAnswers?.size ?: 0).forEachIndexed { index, button ->
                val optionAnswerId = optionAnswers?.getOrNull(index)?.answerId
                val isSelect = userAnswers.any { it.answerId == optionAnswerId }
                button.visibility = View.VISIBLE
                setButtonStatus(QuestionType.SINGLE_CHOICE, button, isSelect)
                button.setOnClickListener {
                    if (answerHaveCommit) return@setOnClickListener
                    val item = optionAnswers?.getOrNull(index)
                    // Tapping the already chosen option clears the selection completely.
                    if (item != null && userAnswers.contains(item)) {
                        userAnswers.clear()
                        setButtonStatus(QuestionType.SINGLE_CHOICE, button, false)
                    } else {
                        //clear last status
                        val indexOf = optionAnswers?.indexOf(userAnswers.firstOrNull())
                        if (indexOf != null && indexOf >= 0) {
                            optionViews.getOrNull(indexOf)?.let {
                                setButtonStatus(
                                    QuestionType.SINGLE_CHOICE, it, false
                                )
                            }
                        }
                        userAnswers.clear()
                        if (item != null) {
                            userAnswers.add(item)
                            setButtonStatus(
                                QuestionType.SINGLE_CHOICE, button, true
                            )
                        }
                    }
                    innerObserver?.onQuestionAnswerChanged(userAnswers)
                }
            }
        }
    }

    open fun setupQuestion(question: Question) {
        // An unknown type returns before any button is touched, so the old display stays as it
        // was.
        val questionType = when {
            question.type == QuestionType.SINGLE_CHOICE.type -> {
                QuestionType.SINGLE_CHOICE
            }

            question.type == QuestionType.MULTIPLE_CHOICE.type -> {
                QuestionType.MULTIPLE_CHOICE
            }

            else -> null
        } ?: return
        optionViews.forEach { btn ->
            btn.visibility = View.GONE
            // Removes any tint so the drawables set by setButtonStatus show unaltered.
            btn.backgroundTintList = null
        }
        if (questionType == QuestionType.SINGLE_CHOICE) {
            setUpSingleChoiceOptions(question)
        } else {
            setUpMultipleChoiceOptions(question)
        }
    }

    open fun showAnswerResult() {
        // Setting the flag first blocks later single-choice taps; for multiple choice the result
        // display is simply hiding all options.
        answerHaveCommit = true
        if (questionType == QuestionType.MULTIPLE_CHOICE) {
            optionViews.forEach { it.visibility = View.GONE }
        } else if (questionType == QuestionType.SINGLE_CHOICE) {
            val myFirstAnswer = userAnswers.firstOrNull()
            val iAnswer = question
            val correctAnswer = iAnswer?.correctAnswers?.firstOrNull()
            val myAnswer = myFirstAnswer?.answerId?.toString()
            val correctResult = myAnswer == correctAnswer
            val correctAnswerIndex = iAnswer?.answers?.indexOfFirst {
                it.answerId.toString() == correctAnswer
            } ?: -1
            // Looked up by equality in answers; with no pick the index stays -1, and getOrNull
            // then skips that button.
            val myAnswerIndex = if (myFirstAnswer != null) {
                iAnswer?.answers?.indexOf(myFirstAnswer) ?: -1
            } else {
                -1
            }
            // On a correct pick only that button gets the CORRECT look. Otherwise the correct
            // option gets CORRECT and the pick gets WRONG, so correct index 1 with pick 3 colors
            // button 1 and button 3.
            if (correctResult) {
                optionViews.getOrNull(myAnswerIndex)?.apply {
                    background = getBackgroundByQuestionTypeAndStatus(
                        QuestionType.SINGLE_CHOICE,
                        QuestionStatus.CORRECT
                    )
                    setTextColor(Color.WHITE)
                }
            } else {
                optionViews.getOrNull(correctAnswerIndex)?.apply {
                    background = getBackgroundByQuestionTypeAndStatus(
                        QuestionType.SINGLE_CHOICE,
                        QuestionStatus.CORRECT
                    )
                    setTextColor(Color.WHITE)
                }
                optionViews.getOrNull(myAnswerIndex)?.apply {
                    background = getBackgroundByQuestionTypeAndStatus(
                        QuestionType.SINGLE_CHOICE,
                        QuestionStatus.WRONG
                    )
                    setTextColor(Color.WHITE)
                }
            }
        }
    }
}
