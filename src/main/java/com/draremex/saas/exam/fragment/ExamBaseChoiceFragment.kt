/*
 * Builds the option rows of a choice question and the result panel under them, and restyles both
 * as the question moves from answering to showing results. onCreateAnswerAreaView inflates one row
 * per answer and stores it in choiceViewMap, keyed by the answer's seq. showAnswer later looks
 * each row up by that same seq and restyles its letter badge through invalidateChoice. Taps go
 * through onAnswerClick to the subclass's selectChoice. showResult fills the statistics and the
 * text for the correct answer and the user's answer, and uses chargeAnswerHorOVer to pick a
 * one-line or a stacked layout.
 */
package com.draremex.saas.exam.fragment

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import com.draremex.saas.core.base.ext.dpToPix
import com.draremex.saas.core.base.utils.ScreenUtils
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.exam.R
import com.draremex.saas.exam.databinding.ExamChoiceItemBinding
import com.draremex.saas.exam.databinding.ExamChoiceResultAreaBinding
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean
import com.draremex.saas.exam.net.responsebean.QuestionDetailBean
import unnamed.setDrawable

abstract class ExamBaseChoiceFragment : ExamBaseFragment() {
    /**
     * Set only by onCreateResultAreaView and null before that call, so showResult changes nothing
     * and chargeAnswerHorOVer measures every text as zero until then.
     */
    var examChoiceResultAreaBinding: ExamChoiceResultAreaBinding? = null

    // seq 0 maps to "A", 1 to "B", ...
    open fun getChoiceText(seq: Int?): String {
        return seq?.let { (65 + it).toChar().toString() } ?: ""
    }

    abstract fun getUncheckedDrawable(): Drawable?
    abstract fun getCheckedDrawable(isResult: Boolean, isRight: Boolean): Drawable?
    abstract fun getRightAnswerText(questionInfo: AnswerSheetBean.QuestionInfo): String
    abstract fun getMyAnswerText(questionInfo: AnswerSheetBean.QuestionInfo): String
    abstract fun isMyAnswerRight(questionInfo: AnswerSheetBean.QuestionInfo): Boolean
    abstract fun selectChoice(answer: QuestionDetailBean.Answer)
    /**
     * Resolves the theme attribute with references followed and returns the raw data word, which
     * the callers use as a color int.
     */
    private fun getThemeColor(attrId: Int): Int {
        val resultValue = TypedValue()
        val globalTheme = requireContext().theme
        globalTheme.resolveAttribute(attrId, resultValue, true /*resolveRefs*/)
        return resultValue.data
    }

    /**
     * Each row is inflated with attachToRoot true, so it is appended straight to parent, and the
     * method returns parent itself rather than a new view.
     */
    override fun onCreateAnswerAreaView(
            inflater: LayoutInflater, parent: ViewGroup, questionDetail: QuestionDetailBean
    ): View {

        questionDetail.answers.forEach { answer ->
            val choiceBinding =
                DataBindingUtil.inflate<ExamChoiceItemBinding>(inflater, R.layout.exam_choice_item, parent, true)
            // The content can hold links and images, so image taps are reported to this fragment
            // and links are made clickable through LinkMovementMethod.
            choiceBinding.etvChoice.setImageClickable(true)
            choiceBinding.etvChoice.imageClickListener = this
            choiceBinding.etvChoice.movementMethod = LinkMovementMethod.getInstance()
            choiceBinding.etvChoice.text = answer.answerContent
            choiceBinding.tvChoice.text = getChoiceText(answer.seq)
            choiceBinding.tvChoice.background = getUncheckedDrawable()

            // Taps on the whole row and taps on the content text both go to onAnswerClick, so a
            // tap on either part selects the answer.
            choiceBinding.root.setOnClickListener { onAnswerClick(answer) }
            choiceBinding.etvChoice.setOnClickListener { onAnswerClick(answer) }
            // Keyed by seq, the same key showAnswer uses for its lookup; if two answers share a
            // seq, the later row replaces the earlier one in the map.
            choiceViewMap.put(
                answer.seq, choiceBinding
            )
        }
        return parent
    }

    /**
     * The colors are resolved lazily at first use, because requireContext needs the fragment to be
     * attached by then.
     */
    private val colorRight by lazy {
        getThemeColor(R.attr.examColorRight)
    }
    private val colorWrong by lazy {
        getThemeColor(R.attr.examColorWrong)
    }

    private val colorChecked by lazy {
        getThemeColor(R.attr.examColorChecked)
    }

    /**
     * A selected badge gets the checked drawable and a tint: right or wrong in the result state,
     * otherwise the checked color. An unselected badge gets the unchecked drawable with its tint
     * cleared. For example, a wrong pick in the result state gets getCheckedDrawable(true, false)
     * tinted with colorWrong.
     */
    private fun invalidateChoice(
        tvChoice: AppCompatTextView, isSelected: Boolean, isRight: Boolean, isResult: Boolean, answer: QuestionDetailBean.Answer
    ) {
        tvChoice.setSelected(isSelected);
        if (isSelected) {
            tvChoice.background = getCheckedDrawable(isResult, isRight)


            if (isResult) {
                ViewCompat.setBackgroundTintList(
                    tvChoice, ColorStateList.valueOf(if (isRight) colorRight else colorWrong)
                )
            } else {
                ViewCompat.setBackgroundTintList(tvChoice, ColorStateList.valueOf(colorChecked))
            }
        } else {
            tvChoice.background = getUncheckedDrawable()
            ViewCompat.setBackgroundTintList(tvChoice, null)
        }
        // In judge questions, a selected badge in the result state loses its letter so only its
        // drawable shows. Every other case restores the letter from seq.
        if (this is ExamJudgeFragment){
            if (isResult && isSelected){
                tvChoice.text = ""
            }else{
                tvChoice.text = getChoiceText(answer.seq)
            }
        }else{
            tvChoice.text = getChoiceText(answer.seq)
        }


    }

    val choiceViewMap: SparseArray<ExamChoiceItemBinding> = SparseArray()

    override fun onCreateResultAreaView(inflater: LayoutInflater, parent: ViewGroup): View {

        examChoiceResultAreaBinding = DataBindingUtil.inflate<ExamChoiceResultAreaBinding>(
            inflater, R.layout.exam_choice_result_area, parent, true
        )
        return parent
    }

    override fun showAnswer(questionInfo: AnswerSheetBean.QuestionInfo) {
        // Answers count as chosen by comparing each answerId, turned into a string, against the
        // entries of this set.
        val myAnswer = userAnswer.toMutableSet()
        // Mode 0 always shows the result view. Mode 1 shows it only once the question is done. For
        // example, mode 1 on a question that is not done takes the else branch, where only the
        // user's own picks are tinted, with the checked color.
        val isShowAnswered =
            mode == 0 || (questionInfo.statusIsDone() && mode == 1)
        if (isShowAnswered) {
            questionInfo.questionDetailBean?.answers?.forEach {

                val choiceItemBinding = choiceViewMap.get(it.seq) as ExamChoiceItemBinding
                val tvChoice = choiceItemBinding.tvChoice
                invalidateChoice(
                    tvChoice,
                    myAnswer.contains(it.answerId.toString()) || it.isCorrectChoice,
                    it.isCorrectChoice,
                    true,
                    it
                )
            }
        } else {
            question?.value?.data?.questionDetailBean?.answers
                ?.forEach {

                    val choiceItemBinding = choiceViewMap.get(it.seq) as ExamChoiceItemBinding
                    val tvChoice = choiceItemBinding.tvChoice
                    invalidateChoice(
                        tvChoice,
                        myAnswer.contains(it.answerId.toString()),
                        it.isCorrectChoice,
                        false,
                        it
                    )

                }
        }
    }


    /**
     * Mode 0 is read-only, and a question that is done ignores taps. After a selection, the commit
     * button is re-enabled or disabled from commitEnabled().
     */
    private fun onAnswerClick(answer: QuestionDetailBean.Answer) {
        if (mode == 0) {
            return
        }
        question?.value?.data?.let {
            if (!it.statusIsDone()) {
                selectChoice(answer)
                setCommitButtonEnable(commitEnabled());
            }
        }
    }

    /**
     * The space left is the screen width minus 74dp and 20dp, minus twice the width of the user's
     * answer measured with the correct-answer label's paint. The method returns true when both
     * answer texts together fit in that space. For example, with 798px left after the dp margins
     * and 100px measured, 598px remain: texts of 250 and 300 fit (550), but 300 and 320 do not
     * (620).
     */
    fun chargeAnswerHorOVer(textCorrectAnswer: String, textMyAnswer: String): Boolean {
        val dpToPix = 74.dpToPix()
        val width: Float = examChoiceResultAreaBinding?.tvCorrectAnswerLabel?.paint?.measureText(textMyAnswer).orZero()*2
        val screenContent:Float=  ScreenUtils.getScreenWidth(requireActivity()) -dpToPix- 20.dpToPix()-width
        val textCorrType: Float = examChoiceResultAreaBinding?.tvCorrectAnswer?.paint?.measureText(textCorrectAnswer).orZero()
        val textMyType: Float = examChoiceResultAreaBinding?.tvMyAnswer?.paint?.measureText(textMyAnswer).orZero()
        return   screenContent > (textCorrType+textMyType)


    }

    override fun showResult(
        questionInfo: AnswerSheetBean.QuestionInfo, questionDetailBean: QuestionDetailBean, mode: Int
    ) {
        examChoiceResultAreaBinding?.apply {
            // When allUndo is true, the rate shows a placeholder and its unit is hidden, and a
            // null rate shows "0". A null totalAttempts counts as 0, and with no attempts the
            // wrong count shows a placeholder and its unit is hidden.
            flQuestionStatistics?.apply {
                tvStatisticLayoutRate.text =
                        if (questionInfo.allUndo == true) "无" else questionInfo.stationCorrectRate?.toString() ?: "0"
                tvStatisticLayoutRateUnit.visibility = if (questionInfo.allUndo == true) View.GONE else View.VISIBLE
                tvStatisticLayoutWrong.text =
                        if ((questionInfo.totalAttempts ?: 0) > 0) (questionInfo.incorrectAttempts ?: 0).toString() else "无"
                tvStatisticLayoutWrongUnit.visibility = if ((questionInfo.totalAttempts ?: 0)
                        > 0
                ) View.VISIBLE else View.GONE
                tvStatisticLayoutDone.text = (questionInfo.totalAttempts ?: 0).toString()
            }
        }



        examChoiceResultAreaBinding?.apply {
            tvCorrectAnswer.text = getRightAnswerText(questionInfo)
            val myAnswerText = getMyAnswerText(questionInfo)


            // True puts the user's answer on the same line as the correct answer and hides the
            // stacked block. False hides the inline views and fills the stacked block instead.
            if (chargeAnswerHorOVer(getRightAnswerText(questionInfo),myAnswerText)){
                 tvMyAnswer.apply {
                    visibility = View.VISIBLE
                }
                tvMyAnswerLabel.apply {
                    visibility = View.VISIBLE
                }
                llMyWhenVer.apply {
                    visibility = View.GONE
                }
                // An empty answer shows "--" with the wrong icon, and its text color is left as it
                // was.
                if (!TextUtils.isEmpty(myAnswerText)) {

                    tvMyAnswer.text = myAnswerText
                    if (isMyAnswerRight(questionInfo)) {
                        tvMyAnswer.setTextColor(colorRight)
                        tvMyAnswer.setDrawable(right = R.drawable.exam_my_answer_right)

                    } else {
                        tvMyAnswer.setTextColor(colorWrong)
                        tvMyAnswer.setDrawable(right = R.drawable.exam_my_answer_wrong)
                    }
                } else {
                    tvMyAnswer.text = "--"

                    tvMyAnswer.setDrawable(right = R.drawable.exam_my_answer_wrong)
                }


            }else{
                tvMyAnswer.apply {
                    visibility = View.GONE
                }
                tvMyAnswerLabel.apply {
                    visibility = View.GONE
                }
                llMyWhenVer.apply {
                    visibility = View.VISIBLE
                }

               // Uses the same rules as the inline branch, applied to the stacked view: the right
               // or wrong color and icon come from isMyAnswerRight, and an empty answer shows
               // "--".
               if (!TextUtils.isEmpty(myAnswerText)) {

                    tvMyAnswerWhenVer.text = myAnswerText
                    if (isMyAnswerRight(questionInfo)) {
                        tvMyAnswerWhenVer.setTextColor(colorRight)
                        tvMyAnswerWhenVer.setDrawable(right = R.drawable.exam_my_answer_right)

                    } else {
                        tvMyAnswerWhenVer.setTextColor(colorWrong)
                        tvMyAnswerWhenVer.setDrawable(right = R.drawable.exam_my_answer_wrong)
                    }
                } else {
                    tvMyAnswerWhenVer.text = "--"

                    tvMyAnswerWhenVer.setDrawable(right = R.drawable.exam_my_answer_wrong)
                }


            }


        }
    }

}
