/*
 * Single-choice version of the base choice fragment: each tap replaces the answer with one option
 * id and marks the question as waiting for commit. A stored SINGLE_SWITCH_STATUS flag, read
 * through SPUtils, and the view model's singleSwitchStatus LiveData decide whether the commit
 * control is hidden. When the flag is on and mode is not 2, a tap commits the question at once
 * through the view model. Answer texts and correctness use only the first id in each list.
 */
package com.draremex.saas.exam.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SPUtils
import com.draremex.saas.exam.R
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean.QuestionInfo.Companion.STATE_WAIT_COMMIT
import com.draremex.saas.exam.net.responsebean.QuestionDetailBean

open class ExamSingleChoiceFragment : ExamBaseChoiceFragment() {
  override fun getUncheckedDrawable(): Drawable? =
      context?.let { ContextCompat.getDrawable(it, R.drawable.ic_single_choice_item_unchecked) }

  override fun getCheckedDrawable(isResult: Boolean, isRight: Boolean): Drawable? =
      context?.let { ContextCompat.getDrawable(it, R.drawable.ic_single_choice_item) }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Bound to this fragment's view lifecycle, so this observer ends with the view.
    examActivityViewModel.singleSwitchStatus.observe(viewLifecycleOwner) {
      if (it) {
        hideCommit()
      } else {
        // Commit is shown again only when the question data exists and is not done; a null
        // question leaves it unchanged.
        if (question?.value?.data?.statusIsDone() == false) {
          showCommit()
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // In mode 1 the commit control is synced with the stored flag on every resume.
    if (mode == 1) {
      if (SPUtils.getInstance().getBoolean("SINGLE_SWITCH_STATUS")) {
        hideCommit()
      } else {
        if (question?.value?.data?.statusIsDone() == false) {
          showCommit()
        }
      }
    }
  }

  override fun shouldShowCommit(): Boolean =
      !SPUtils.getInstance().getBoolean("SINGLE_SWITCH_STATUS")

  override fun selectChoice(answer: QuestionDetailBean.Answer) {
    question?.value?.data?.answer = userAnswer
    // Clearing before adding keeps at most one id in the answer list.
    userAnswer.clear()
    userAnswer.add(answer.answerId.toString())

    question?.value?.data?.apply {
      status = STATE_WAIT_COMMIT
      showAnswer(this)
      // With the single-choice switch on, the answer is committed right away
      if (mode != 2 && SPUtils.getInstance().getBoolean("SINGLE_SWITCH_STATUS")) {
        examActivityViewModel.commitQuestion(questionId)
      }
    }

    question?.value?.data?.lastQuestionTime = System.currentTimeMillis()
  }

  /**
   * Linear search of the view model's question list by questionId. Returns -1 when the list is
   * null or no entry matches.
   */
  private fun getRealIndex(questionInfo: AnswerSheetBean.QuestionInfo): Int {
    examActivityViewModel.questionInfoList?.forEachIndexed { index, liveData ->
      if (questionInfo.questionId == liveData.value?.data?.questionId) {
        return index
      }
    }
    return -1
  }

  override fun getMyAnswerText(questionInfo: AnswerSheetBean.QuestionInfo): String {
    val user = questionInfo.answer?.firstOrNull()
    // Finds the option whose id equals the first answer id and passes its seq on. The seq is null
    // when there is no answer or no option matches.
    return getChoiceText(questionInfo.questionDetailBean?.answers?.firstOrNull { user == it.answerId.toString() }?.seq)
  }

  override fun getRightAnswerText(questionInfo: AnswerSheetBean.QuestionInfo): String {
    // Picks the option by its isCorrectChoice flag rather than by correctAnswers.
    return getChoiceText(questionInfo.questionDetailBean?.answers?.firstOrNull { it.isCorrectChoice }?.seq)
  }

  override fun isMyAnswerRight(questionInfo: AnswerSheetBean.QuestionInfo): Boolean {
    val user = questionInfo.answer?.firstOrNull()
    val correction = questionInfo.questionDetailBean?.correctAnswers?.firstOrNull()
    // Compares only the first ids, so an unanswered question with no correct answers counts as
    // right.
    return user == correction
  }
}
