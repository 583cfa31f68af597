/*
 * Specializes the single-choice question fragment by overriding how answer text and option icons
 * are produced. Both the user's answer and the correct answer are shown as the choice label from
 * getChoiceText(seq) followed by the answer content, and each icon comes from a judge-specific
 * drawable chosen by result state.
 */
package com.draremex.saas.exam.fragment

import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.draremex.saas.exam.R
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean

class ExamJudgeFragment: ExamSingleChoiceFragment() {

    override fun getMyAnswerText(questionInfo: AnswerSheetBean.QuestionInfo): String {
        // Only the first stored answer id is used; an empty or null list gives no match and
        // returns "".
        val answerId = questionInfo.answer?.firstOrNull()
        // The stored answer is a string, so each option's numeric answerId is converted to a
        // string before comparing; an id with no matching option also yields "".
        val answer = questionInfo.questionDetailBean?.answers?.find { it.answerId.toString() == answerId } ?: return ""
        return getChoiceText(answer.seq)+answer.answerContent
    }

    override fun getUncheckedDrawable(): Drawable? {
        return context?.let { ContextCompat.getDrawable(it,R.drawable.ic_judge_item_unchecked) }
    }

    override fun getRightAnswerText(questionInfo: AnswerSheetBean.QuestionInfo): String {
        // Only the first option flagged correct is shown; if none is flagged, the result is "".
        val answer = questionInfo.questionDetailBean?.answers?.find { it.isCorrectChoice } ?: return ""
        return getChoiceText(answer.seq) + answer.answerContent
    }

    /**
     * 获取选中的drawable
     */
    override fun getCheckedDrawable(isResult: Boolean, isRight: Boolean): Drawable? {
        // Before results are shown, the checked icon is the shared single-choice one; once
        // isResult is true, isRight picks the right or wrong icon.
        val drawableId = if (isResult){
            if (isRight){
                R.drawable.ic_judge_item_right
            }else{
                R.drawable.ic_judge_item_wrong
            }
        }else{
            R.drawable.ic_single_choice_item
        }
        // Returns null while the fragment is not attached to a context.
        return context?.let { ContextCompat.getDrawable(it,drawableId) }
    }
}
