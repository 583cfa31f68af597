/*
 * Shows a mock exam's start screen and opens the exercise screen from it. Each resume asks the
 * view model for the paper summary until one result has arrived; the observer then fills the
 * labels and hides the loading indicator. The start button first fetches the last exercise for the
 * paper. An attempt with answer status 1 is reopened with its workflow and exercise paper ids;
 * otherwise a new exercise is started in the mode set by the toggle. A local flag decides which of
 * two callbacks hides the loading indicator.
 */
package com.draremex.saas.exam.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.content.ContextCompat
import androidx.lifecycle.coroutineScope

import com.blankj.utilcode.util.BarUtils
import com.draremex.foundation.network.safeLaunch
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.exam.R
import com.draremex.saas.exam.buildExamExerciseMap
import com.draremex.saas.exam.databinding.ActivityStartMockExamBinding
import com.draremex.saas.exam.getBusinessId
import com.draremex.saas.exam.getBusinessType
import com.draremex.saas.exam.getPaperId
import com.draremex.saas.exam.getPaperType
import com.draremex.saas.exam.net.ExamAPI
import com.draremex.saas.exam.viewmodel.MockExamStartViewModel
import com.draremex.saas.router.AppRouter
import com.sankuai.waimai.router.annotation.RouterUri

import kotlinx.coroutines.launch

@RouterUri(path = ["/MockExamStartActivity"])
class MockExamStartActivity : BaseAppActivity<MockExamStartViewModel>() {

    /**
     * Inflated in onCreate before the listeners and observer that read it are attached.
     */
    internal lateinit var binding: ActivityStartMockExamBinding

    override val mViewModel: MockExamStartViewModel by lazy {
        MockExamStartViewModel()
    }

    //试卷id
    val paperId: Long by lazy {
        // Read from the launching intent on first access; startAction below builds an intent with
        // no extras.
        intent.getPaperId()
    }
    val paperType: Int by lazy {
        intent.getPaperType()
    }
    private val checkedDrawable by lazy {
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // here to the drawable's minimum size.
        ContextCompat.getDrawable(this, R.drawable.iv_exam_done_checked)?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
    }

    private val uncheckDrawable by lazy {
        ContextCompat.getDrawable(this, R.drawable.iv_exam_done_unchecked)?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.btnStartExam.setOnClickListener {
            showLoading()
            // Set once the nested startExercise coroutine takes over hiding the loading indicator,
            // so onFinally does not hide it before that call returns.
            var startingExercise = false
            lifecycle.coroutineScope.safeLaunch({
                ExamAPI.getLastExerciseInfoForLNAndMN(paperId)
            }, {
                // A missing response, paper or status becomes -1, so only an explicit status 1
                // reopens an existing attempt.
                val answerType = it.data?.latestExercisePaper?.answerStatus ?: -1
                // exerciseMode 1 becomes mode 2; 0, null or any other value becomes mode 1.
                val exerciseType = when (it.data?.latestExercisePaper?.exerciseMode) {
                    0 -> 1
                    1 -> 2
                    else -> 1
                }
                // Here all ids come from the response, not from this screen's intent, and this
                // activity stays open.
                if (answerType == 1) {
                    AppRouter.open(
                        this@MockExamStartActivity, "/ExamExerciseActivity", buildExamExerciseMap(
                            paperId = it.data?.templatePaper?.paperId ?: 0,
                            paperType = it.data?.templatePaper?.paperType ?: 0,
                            workFlowId = it.data?.latestExercisePaper?.workflowId,
                            mode = exerciseType,
                            // the template paper id is passed a second time on purpose
                            businessId = it.data?.templatePaper?.paperId ?: 0,
                            4,
                            0L,
                            2,
                            "",
                            extraExerciseModel = it.data?.latestExercisePaper?.exerciseMode,
                            exercisePaperId = it.data?.latestExercisePaper?.exercisePaperId
                        )
                    )
                } else {
                    showLoading()
                    startingExercise = true
                    // A selected toggle means exercise mode 0, otherwise 1.
                    val exerciseMode = if (binding.tvDoExamType.isSelected) 0 else 1
                    lifecycle.coroutineScope.launch {
                        val beginExercise = ExamAPI.startExercise(paperId, exerciseMode, 0)
                        // Hides the indicator shown just above, because onFinally skips
                        // hideLoading once startingExercise is true.
                        hideLoading()
                        if (beginExercise.isSuccess()) {
                            AppRouter.open(
                                this@MockExamStartActivity,
                                "/ExamExerciseActivity",
                                HashMap<String, String>().apply {
                                    this["EXTRA_PAPER_ID"] = paperId.toString()
                                    this["EXTRA_PAPER_TYPE"] = paperType.toString()
                                    // These two values come from the intent, while the paper id
                                    // and type come from the lazy fields.
                                    this["EXTRA_BUSINESS_ID"] =
                                        intent.getBusinessId().toString()
                                    this["EXTRA_BUSINESS_TYPE"] =
                                        intent.getBusinessType().toString()
                                    // A missing workflow id or exercise paper id is sent as "-1".
                                    this["EXTRA_WORK_FLOW_ID"] =
                                        (beginExercise.data?.workflowId ?: -1).toString()
                                    // Gives 1 for exercise mode 0 and 2 for exercise mode 1, the
                                    // same mapping as the resume branch.
                                    this["EXTRA_MODE"] =
                                        ((if (binding.tvDoExamType.isSelected.not()) 2 else 1)).toString()
                                    this["EXTRA_EXERCISE_MODE"] = exerciseMode.toString()
                                    this["EXTRA_EXERCISE_PAPER_ID"] =
                                        (beginExercise.data?.exercisePaperId
                                            ?: -1).toString()
                                })
                            // Runs only when startExercise succeeds; on failure this screen stays
                            // open with the indicator hidden.
                            finish()
                        }
                    }
                }
            },
                onFinally = {
                    if (startingExercise.not()) {
                        hideLoading()
                    }
                })
        }
        binding.tvDoExamType.setOnClickListener {
            // The icon and isSelected are switched together, so the icon shows the mode that the
            // start button reads.
            if (it.isSelected) {
                binding.tvDoExamType.setCompoundDrawables(uncheckDrawable, null, null, null)
                it.isSelected = false
            } else {
                binding.tvDoExamType.setCompoundDrawables(checkedDrawable, null, null, null)
                it.isSelected = true
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initObserver() {
        mViewModel.startLiveData.observe(this@MockExamStartActivity) {
            // The time is divided by 60 with integer division and shown as minutes, so 5400 shows
            // "90min" and a missing value shows "0min".
            binding.tvSugTime.text = "${(it?.templatePaper?.suggestAnswerTime ?: 0) / 60}" + "min"
            binding.tvExamCount.text = "${it?.templatePaper?.questionNum}" + "道"
            binding.tvExamScore.text = "${it?.templatePaper?.paperScore}" + "分"
            binding.tvExamDoneCount.text = "${it?.templatePaper?.donePaperNum}" + "次"
            binding.tvExamName.text = it?.templatePaper?.title
            // Set so that later resumes do not request the summary again.
            isLoaded = true
            hideLoading()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStartMockExamBinding.inflate(LayoutInflater.from(this))
        BarUtils.transparentStatusBar(this@MockExamStartActivity);
        setContentView(binding.root)
        initListener()
        initObserver()
    }

    /**
     * Stays false until the first result reaches the observer.
     */
    private var isLoaded = false

    override fun onResume() {
        super.onResume()
        // Until the first result arrives, every resume shows the indicator and sends another
        // request.
        if (isLoaded.not()) {
            showLoading()
            mViewModel.requestDataNew(paperId)
        }
    }

    companion object {
        /**
         * Starts this screen with an intent that carries no extras.
         */
        fun startAction(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity,
                    MockExamStartActivity::class.java
                )
            )
        }
    }
}
