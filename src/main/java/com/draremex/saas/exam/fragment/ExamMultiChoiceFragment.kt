/*
 * Multi-choice version of the base choice fragment. Each tap toggles an option id in the shared
 * userAnswer list and marks the question as waiting for commit. The chosen and correct answers are
 * shown as the options' choice texts, ordered by seq and joined together. A question counts as
 * right only when the chosen id set equals the correct id set.
 */
package com.draremex.saas.exam.fragment

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.draremex.saas.exam.R
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean.QuestionInfo.Companion.STATE_WAIT_COMMIT
import com.draremex.saas.exam.net.responsebean.QuestionDetailBean

open class ExamMultiChoiceFragment : ExamBaseChoiceFragment() {
  override fun getUncheckedDrawable(): Drawable? =
      context?.let { ContextCompat.getDrawable(it, R.drawable.ic_multi_choice_item_unchecked) }

  /**
   * Returns the same drawable whatever isResult and isRight are.
   */
  override fun getCheckedDrawable(isResult: Boolean, isRight: Boolean): Drawable? =
      context?.let { ContextCompat.getDrawable(it, R.drawable.exam_multi_choice_checked) }

  override fun selectChoice(answer: QuestionDetailBean.Answer) {
    question?.value?.data?.answer = userAnswer

    // Tapping a chosen option deselects it, otherwise it is added
    val answerId = answer.answerId.toString()
    if (!userAnswer.remove(answerId)) {
      userAnswer.add(answerId)
    }

    question?.value?.data?.apply {
      // Marks the question as waiting for commit, then redraws it from its own data through
      // showAnswer.
      status = STATE_WAIT_COMMIT
      showAnswer(this)
    }

    question?.value?.data?.lastQuestionTime = System.currentTimeMillis()
  }

  override fun getMyAnswerText(questionInfo: AnswerSheetBean.QuestionInfo): String {
    val user = questionInfo.answer?.toSet() ?: emptySet()
    val choices = questionInfo.questionDetailBean?.answers ?: return ""
    // Keeps the options whose id is in the user's answer, sorts them by seq and joins their choice
    // texts with no separator. For example, ids chosen for seq 3 and seq 1 give the text for 1
    // followed by the text for 3. No matching option gives an empty string.
    return choices.asSequence()
        .filter { user.contains(it.answerId.toString()) }
        .sortedBy {
          it.seq
        }.map { getChoiceText(it.seq) }.reduceOrNull { acc, s -> acc + s } ?: ""
  }

  override fun getRightAnswerText(questionInfo: AnswerSheetBean.QuestionInfo): String {
    val correction = questionInfo.questionDetailBean?.correctAnswers?.toSet() ?: emptySet()
    val choices = questionInfo.questionDetailBean?.answers ?: return ""
    return choices.asSequence()
        .filter { correction.contains(it.answerId.toString()) }
        .sortedBy {
          it.seq
        }
        .map { getChoiceText(it.seq) }.reduceOrNull { acc, s -> acc + s } ?: ""
  }

  override fun isMyAnswerRight(questionInfo: AnswerSheetBean.QuestionInfo): Boolean {
    val correction = questionInfo.questionDetailBean?.correctAnswers?.toSet() ?: emptySet()
    val myAnswer = questionInfo.answer?.toSet() ?: emptySet()
    // Containment both ways is set equality, so order and duplicates are ignored. Two empty sets
    // also count as right.
    return correction.containsAll(myAnswer) && myAnswer.containsAll(correction)
  }
}
