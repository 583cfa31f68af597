/*
 * Hosts one material question: it reads a question id and mode from its arguments, loads the
 * question from the activity-scoped ExamActivityViewModel, and embeds the matching child fragment
 * once the data arrives. The observer reacts to each load status. LOADING shows the loading view.
 * DONE with question details adds a child fragment from ExamBaseFragment.newInstance using the
 * question's type. ERROR, or DONE without details, shows a reload message in tvState. onCreate
 * must run before onActivityCreated, because the id checked there comes from the arguments.
 */
package com.draremex.saas.exam.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.draremex.saas.core.base.BaseSimpleAppFragment
import com.draremex.saas.core.base.utils.LoadDataWrap
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.core.ui.changeVisibilityToGone
import com.draremex.saas.core.ui.changeVisibilityToVisible
import com.draremex.saas.exam.R
import com.draremex.saas.exam.databinding.ExamMaterialFragmentBinding
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean
import com.draremex.saas.exam.net.responsebean.QuestionDetailBean
import com.draremex.saas.exam.viewmodel.ExamActivityViewModel

/**
 * 材料题的显示界面区域
 */

class ExamMaterialFragment: BaseSimpleAppFragment() {

    /**
     * Stays null until onActivityCreated finds a valid question id.
     */
    var examActivityViewModel: ExamActivityViewModel? = null
    lateinit var examMaterialFragmentBinding: ExamMaterialFragmentBinding
    /**
     * -1 marks a missing or invalid id; onActivityCreated then shows an error instead of loading.
     */
    var questionId: Long = -1
    /**
     * Passed unchanged to the child fragment; it is 2 when the argument is absent.
     */
    var mode: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        examMaterialFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.exam_material_fragment, container, false)
        return examMaterialFragmentBinding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (questionId != -1L) {
            // Scoped to the activity, so this fragment reads the same question data as the other
            // fragments of the exam screen.
            examActivityViewModel = ViewModelProvider(requireActivity())[ExamActivityViewModel::class.java]
            val live = getQuestion()
            if (live != null) {
                // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and are
                // not delivered to a stale binding.
                live.observe(viewLifecycleOwner, Observer { loadData ->
                    when (loadData.status) {
                        LoadDataWrap.LoadStatus.LOADING -> questionLoading()
                        LoadDataWrap.LoadStatus.DONE -> {
                            val questionInfo = loadData.data
                            val questionDetailBean = questionInfo?.questionDetailBean
                            // The details are required because their type decides which child
                            // fragment is created.
                            if (questionInfo != null && questionDetailBean != null) {
                                questionLoadDone(questionDetailBean)
                            } else {
                                loadErrorAndRetry()
                            }
                        }
                        LoadDataWrap.LoadStatus.ERROR -> {
                            loadErrorAndRetry()
                        }
                        else -> {
                        }
                    }
                })
            }
        } else {
            val errorMessage = getString(R.string.exam_error_illegal_index)
            questionLoadError(errorMessage)
            Ln.e("")
        }

    }

    private fun getQuestion(): LiveData<LoadDataWrap<AnswerSheetBean.QuestionInfo>>? {
        // Returns null if the view model was not obtained; in that case no observer is attached
        // and the screen keeps its initial state.
        return examActivityViewModel?.getQuestionById(questionId)
    }

    private fun loadErrorAndRetry() {
        val errorMessage = getString(R.string.exam_question_error_reload)
        questionLoadError(errorMessage)
    }

    private fun questionLoadDone(questionDetailBean: QuestionDetailBean) {
        examMaterialFragmentBinding.apply {
            tvState.changeVisibilityToGone()
            loadingView.endLoadAnim()
            loadingView.changeVisibilityToGone()
            // Avoids stacking a second child when DONE is delivered again or the child was already
            // restored by the child fragment manager.
            if (childFragmentManager.findFragmentById(R.id.flMaterialFragment) == null) {
                childFragmentManager.beginTransaction().add(
                    R.id.flMaterialFragment,
                    ExamBaseFragment.newInstance(
                        questionId, mode, questionDetailBean.type
                    )
                ).commit()
            }
        }
    }

    /**
     * Hides and stops the loading view before showing the message, so the spinner and the error
     * never appear together.
     */
    private fun questionLoadError(errorInfo: String) {
        examMaterialFragmentBinding.loadingView.endLoadAnim()
        examMaterialFragmentBinding.loadingView.changeVisibilityToGone()
        examMaterialFragmentBinding.tvState.changeVisibilityToVisible()
        examMaterialFragmentBinding.tvState.text = errorInfo
    }

    private fun questionLoading() {
        examMaterialFragmentBinding.tvState.changeVisibilityToGone()
        examMaterialFragmentBinding.loadingView.changeVisibilityToVisible()
        examMaterialFragmentBinding.loadingView.startLoadAnim()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to -1 for the id, which leads to the illegal-index error,
        // and to 2 for the mode.
        questionId = arguments?.getLong("ARGS_QUESTION_ID", -1L) ?: -1
        mode = arguments?.getInt("ARGS_MODE", 2) ?: 2
    }
}
