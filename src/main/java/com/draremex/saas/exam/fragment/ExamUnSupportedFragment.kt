/*
 * Fragment for question types that cannot be shown. Both showAnswer and showResult report the
 * unsupported-type string through questionLoadError and ignore their arguments. Both area-view
 * factories return the parent they are given instead of inflating a new view.
 */
package com.draremex.saas.exam.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.draremex.saas.exam.R
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean
import com.draremex.saas.exam.net.responsebean.QuestionDetailBean

class ExamUnSupportedFragment : ExamBaseFragment() {
  override fun showAnswer(questionInfo: AnswerSheetBean.QuestionInfo) {
    questionLoadError(getString(R.string.exam_unsupported_question_type))
  }

  override fun showResult(
    questionInfo: AnswerSheetBean.QuestionInfo,
    questionDetailBean: QuestionDetailBean,
    mode: Int
  ) {
    questionLoadError(getString(R.string.exam_unsupported_question_type))
  }

  override fun onCreateAnswerAreaView(
      inflater: LayoutInflater,
      parent: ViewGroup,
      questionDetail: QuestionDetailBean
  ): View {
    return parent
  }

  override fun onCreateResultAreaView(
    inflater: LayoutInflater,
    parent: ViewGroup
  ): View {
    return parent
  }
}
