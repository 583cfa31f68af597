/*
 * Shows a survey: it asks the view model for the survey's status and then either shows a status
 * panel (not started, ended, submitted) or loads the question detail. The detail is flattened into
 * dataList as a header row, one row per question and a footer row, which the adapter renders.
 * Adapter callbacks report answers and commit presses: answers recompute whether the footer's
 * commit is enabled, and a commit first checks required questions and then sends only answered
 * questions. The check methods read questionDetail, which is assigned only when detail data
 * arrives, so they must not run before that.
 */
package com.draremex.saas.exam.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.ext.safeToLong
import com.draremex.saas.core.base.utils.SoftInputMethodUtils
import com.draremex.saas.core.base.utils.TimeUtils
import com.draremex.saas.exam.R
import com.draremex.saas.exam.adapter.QuestionTranslate
import com.draremex.saas.exam.adapter.QuestionnaireOuterAdapter
import com.draremex.saas.exam.databinding.ActivityQuestionnaireBinding
import com.draremex.saas.exam.net.requsetbean.CommitOption
import com.draremex.saas.exam.net.requsetbean.CommitQuestionDetail
import com.draremex.saas.exam.net.requsetbean.CommitQuestionRequest
import com.draremex.saas.exam.net.responsebean.QuestionDetailVO
import com.draremex.saas.exam.net.responsebean.SurveyQuestionVo
import com.draremex.saas.exam.viewmodel.QuestionnaireViewModel

/**
 * 调研问卷 Activity
 */
class QuestionnaireActivity : AppCompatActivity() {

    private lateinit var _binding: ActivityQuestionnaireBinding
    private val _viewModel: QuestionnaireViewModel by viewModels()
    /**
     * Stays -1 until initView replaces it with the parsed intent extra; the status request and the
     * detail request both use it.
     */
    private var _surveyId: Long = -1

    private lateinit var adapter: QuestionnaireOuterAdapter
    /**
     * Shared by reference with the adapter and changed in place, so the adapter must be notified
     * after every change; index 0 is the header and the last index is the footer.
     */
    val dataList = mutableListOf<QuestionTranslate>()
    private lateinit var questionDetail: QuestionDetailVO

    companion object {
        /**
         * The id travels as a String extra and is parsed back with safeToLong in initView.
         */
        const val SURVEY_ID = "surveyId"

        // 问卷状态
        const val STATUS_START = 1 //未开始
        const val STATUS_ING = 2   //进行中
        const val STATUS_END = 3   //已结束
        const val STATUS_DONE = 4  //已完成

        /**
         * A null context starts nothing.
         */
        fun startAction(context: Context?, surveyId: Long) {
            context?.let {
                val intent = Intent(context, QuestionnaireActivity::class.java)
                intent.putExtra(SURVEY_ID, surveyId.toString())
                context.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityQuestionnaireBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        // The status request starts inside initView before the observers exist; LiveData still
        // delivers its latest value once an observer becomes active.
        initView()
        initObserver()
    }

    // 初始化页面并获取问卷状态
    fun initView() {
        adapter = QuestionnaireOuterAdapter(this, dataList)
        // The footer is always the last row, so only that row is redrawn; e.g. if only a star
        // question has been rated, checkQuestionOne returns true and the footer is redrawn with
        // commit enabled.
        adapter.onAnswer = {
            dataList[dataList.size - 1].commitEnable = checkQuestionOne()
            adapter.notifyItemChanged(dataList.size - 1)
        }

        // A commit is sent only when every required question has an answer; otherwise a toast is
        // shown and nothing is sent.
        adapter.onCommit = {
            if (checkQuestionDone()) {
                commitQuestion()
            } else {
                getString(R.string.question_commit_illegal).showToast()
            }
        }

        adapter.recyclerView = _binding.rvQuestion

        // The parsed value is always assigned, whatever safeToLong returns for a missing or bad
        // extra.
        intent.getStringExtra(SURVEY_ID).safeToLong().let {
            _surveyId = it
        }

        _binding.titleBar.back.visibility = View.VISIBLE

        _binding.titleBar.back.setOnClickListener {
            finish()
        }

        _binding.titleBar.titleName.text = "调研问卷"
        _binding.rvQuestion.layoutManager = LinearLayoutManager(this)
        _binding.rvQuestion.adapter = adapter
        // The reply arrives through statusLiveData and drives the rest of the page.
        _viewModel.getQuestionStatus(_surveyId)
    }

    // 检查必填题是否都已填写完成
    private fun checkQuestionDone(): Boolean {
        // Only questions with requiredFlag 1 are checked, and the first unanswered one returns
        // false; a null or empty list returns true. Types 0 and 1 are choice questions, 2 is text,
        // and any other type is treated as a star rating.
        questionDetail.surveyQuestionVoList?.forEach { bean ->
            if (bean.requiredFlag == 1)
                when (bean.questionType) {
                    0, 1 -> {
                        // 单项,多项
                        if (!checkSingleMultiDone(bean))
                            return false
                    }
                    2 -> {
                        // 主观
                        if (!checkSubjectDone(bean))
                            return false
                    }
                    else -> {
                        // 星级
                        if (!checkStartDone(bean))
                            return false
                    }
                }
        }

        return true
    }

    // 检查是否至少填写了一题
    private fun checkQuestionOne(): Boolean {
        // Returns true on the first answered question, required or not; a null or empty list
        // returns false.
        questionDetail.surveyQuestionVoList?.forEach { bean ->
            when (bean.questionType) {
                0, 1 -> {
                    // 单项多项
                    if (checkSingleMultiDone(bean))
                        return true
                }
                2 -> {
                    //主观
                    if (checkSubjectDone(bean))
                        return true
                }
                else -> {
                    // 星级
                    if (checkStartDone(bean))
                        return true
                }
            }
        }

        return false
    }

    // 检查单选多选的题是否填写完成
    private fun checkSingleMultiDone(bean: SurveyQuestionVo?): Boolean {
        // A null question or a null option list counts as unanswered.
        bean?.surveyQuestionOptionVoList?.forEach {
            if (it.isSelected)
                return true
        }

        return false
    }

    // 检查星级的题是否填写完成
    private fun checkStartDone(bean: SurveyQuestionVo?): Boolean {
        // A star level of 0 means not rated.
        return if (bean == null) false
        else bean.starLevel > 0
    }

    // 检查 主观问题 是否填写完成
    private fun checkSubjectDone(bean: SurveyQuestionVo?): Boolean {
        // TextUtils.isEmpty checks only for null or zero length, so an answer of only spaces
        // counts as filled in.
        return if (bean == null) false
        else !TextUtils.isEmpty(bean.userAnswer)
    }

    // 提交题目内容
    private fun commitQuestion() {
        // Hides the keyboard so that a text answer still being typed does not stay open after
        // submission.
        SoftInputMethodUtils.hideInputMethod(this, _binding.rvQuestion)
        val commitBean = CommitQuestionRequest(questionDetail.surveyId)
        val commitQuestionList = mutableListOf<CommitQuestionDetail>()
        questionDetail.surveyQuestionVoList?.forEach {
            val commitQuestion = CommitQuestionDetail(it.questionId)
            val options = mutableListOf<CommitOption>()
            // 按题型取出答案
            when (it.questionType) {
                0, 1 -> {
                    // 单选和多选 只需要取出选中过的
                    it.surveyQuestionOptionVoList?.forEach { vo ->
                        if (vo.isSelected) {
                            // The default text is written back into the option object itself, so
                            // it also stays in the shown data.
                            if (vo.content.isNullOrEmpty()) vo.content = "其他"
                            options.add(CommitOption(vo.content!!, vo.optionId))
                        }
                    }
                }
                2 -> {
                    // 主观题
                    if (!TextUtils.isEmpty(it.userAnswer))
                        // A text answer is sent as option content with no option id.
                        options.add(CommitOption(it.userAnswer))
                }
                else -> {
                    if (it.starLevel > 0) {
                        // The rating is sent as text, e.g. a level of 4 becomes "4".
                        options.add(CommitOption(it.starLevel.toString()))
                    }
                }
            }

            // Unanswered questions are left out entirely; e.g. five questions with two answered
            // give two entries.
            if (options.isNotEmpty()) {
                commitQuestion.options = options
                commitQuestionList.add(commitQuestion)
            }
        }
        commitBean.questions = commitQuestionList

        // The result comes back as a Boolean on commitLiveData.
        _viewModel.commitQuestion(commitBean)
    }

    private fun initObserver() {
        _viewModel.errorLiveData.observe(this) {
            it.showToast()
        }

        // Status values other than the four constants change nothing on screen.
        _viewModel.statusLiveData.observe(this) {
            when (it.status) {
                // 问卷未开始
                STATUS_START -> {
                    _binding.llQuestionStatus.isVisible = true
                    _binding.rvQuestion.isVisible = false
                    _binding.ivQuestionStatus.setImageResource(R.drawable.icon_question_start)
                    _binding.tvQuestionStatus.text = getString(R.string.question_status_start)
                    // The start date is formatted by TimeUtils into the tips string.
                    _binding.tvQuestionTime.text =
                        getString(
                            R.string.question_status_start_tips,
                            TimeUtils.getTimeForQuestion(it.startDate)
                        )
                }
                // 问卷开始
                STATUS_ING -> {
                    // 动态获取问题
                    _viewModel.getQuestionDetail(_surveyId)
                }
                // 问卷结束
                STATUS_END -> {
                    _binding.llQuestionStatus.isVisible = true
                    _binding.rvQuestion.isVisible = false
                    _binding.ivQuestionStatus.setImageResource(R.drawable.icon_question_end)
                    _binding.tvQuestionStatus.text = getString(R.string.question_status_end)
                    _binding.tvQuestionTime.text =
                        getString(
                            R.string.question_status_end_tips,
                            TimeUtils.getTimeForQuestion(it.endDate)
                        )
                }
                // 已经提交
                STATUS_DONE -> {
                    // This branch sets no text on tvQuestionTime, so it keeps whatever it held
                    // before.
                    _binding.llQuestionStatus.isVisible = true
                    _binding.rvQuestion.isVisible = false
                    _binding.ivQuestionStatus.setImageResource(R.drawable.icon_question_done)
                    _binding.tvQuestionStatus.text = getString(R.string.question_status_done)
                }
            }
        }

        _viewModel.detailLiveData.observe(this) {
            // Must be assigned before any check method runs, because those methods read it.
            questionDetail = it
            dataList.clear()
            _binding.llQuestionStatus.isVisible = false
            _binding.rvQuestion.isVisible = true

            // 设置第一项——修改item类型,
            it.itemType = 11
            dataList.add(it)
            // 题目的item类型即其题型
            it.surveyQuestionVoList?.let { list ->
                list.forEach { bean ->
                    bean.itemType = bean.questionType
                }
                // Each question's item type equals its question type, so the adapter picks the row
                // layout from the question type.
                dataList.addAll(list)
            }

            // 添加底部类型
            val translate = QuestionTranslate().run {
                // The footer row has type 22 and holds commitEnable, which onAnswer updates.
                itemType = 22
                this
            }
            dataList.add(translate)

            // The whole list was rebuilt, so a full refresh is used rather than item
            // notifications.
            adapter.notifyDataSetChanged()
        }

        _viewModel.commitLiveData.observe(this) {
            if (it) {
                getString(R.string.question_commit_success).showToast()
                // After a successful commit the status is requested again, and statusLiveData then
                // shows the matching panel.
                _viewModel.getQuestionStatus(_surveyId)
            } else {
                // On failure the answers stay in place, so the user can commit again.
                getString(R.string.question_commit_failed).showToast()
            }
        }
    }
}
