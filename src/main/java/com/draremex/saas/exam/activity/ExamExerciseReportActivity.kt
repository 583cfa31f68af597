/*
 * Displays the result report of a finished exercise or exam and routes the learner onward to
 * analysis, a redo, the next chapter or a mock-exam start screen. Launch arguments travel as
 * intent extras written by start and read back through the intent helper getters, and the numeric
 * business type in them picks nearly every branch. onCreate binds the layout, registers observers
 * on the view model's LiveData and then asks the view model for the report, so the binding field
 * must exist before any data arrives. Redo actions either call the exercise API here
 * (startPractice, getNowStatus) or go through the view model's workflow lookup, whose answer
 * returns via flowLiveData; most of these paths finish this screen once the next one has been
 * opened.
 */
package com.draremex.saas.exam.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.coroutineScope
import com.google.gson.JsonObject
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.network.safeLaunch
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.base.ext.liveData
import com.draremex.saas.core.base.utils.LoadDataWrap
import com.draremex.saas.core.base.utils.MyStringUtils
import com.draremex.saas.core.ui.changeVisibilityToGone
import com.draremex.saas.core.ui.changeVisibilityToVisible
import com.draremex.saas.core.ui.makeLightStatus
import com.draremex.saas.exam.R
import com.draremex.saas.exam.buildExamExerciseMap
import com.draremex.saas.exam.buildExamExerciseReportMap
import com.draremex.saas.exam.buildMockExamStartMap
import com.draremex.saas.exam.databinding.ActivityExamExerciseReportBinding
import com.draremex.saas.exam.getBusinessId
import com.draremex.saas.exam.getBusinessParam
import com.draremex.saas.exam.getBusinessType
import com.draremex.saas.exam.getCourseId
import com.draremex.saas.exam.getCourseType
import com.draremex.saas.exam.getExercisePaperId
import com.draremex.saas.exam.getPaperId
import com.draremex.saas.exam.getPaperType
import com.draremex.saas.exam.getReportId
import com.draremex.saas.exam.getWorkFlowId
import com.draremex.saas.exam.goChapterExercise
import com.draremex.saas.exam.net.ExamAPI
import com.draremex.saas.exam.net.responsebean.ChapterCategoryBean
import com.draremex.saas.exam.net.responsebean.ExamReportBean
import com.draremex.saas.exam.putBusinessId
import com.draremex.saas.exam.putBusinessParam
import com.draremex.saas.exam.putBusinessType
import com.draremex.saas.exam.putCourseId
import com.draremex.saas.exam.putCourseType
import com.draremex.saas.exam.putExercisePaperId
import com.draremex.saas.exam.putPaperId
import com.draremex.saas.exam.putPaperType
import com.draremex.saas.exam.putReportId
import com.draremex.saas.exam.putWorkFlowId
import com.draremex.saas.exam.viewmodel.ExamExerciseReportActivityViewModel
import com.draremex.saas.router.AppRouter
import com.sankuai.waimai.router.annotation.RouterUri

/**
 * Registering this path lets AppRouter.open calls, including the one in startPractice that reopens
 * a report, reach this activity.
 */
@RouterUri(path = ["/ExamExerciseReportActivity"])
class ExamExerciseReportActivity : BaseAppActivity<ExamExerciseReportActivityViewModel>() {
    /**
     * Scoped to this activity by the viewModels delegate, so it survives configuration changes
     * together with the LiveData observed in onCreate.
     */
    override val mViewModel: ExamExerciseReportActivityViewModel by viewModels()

    companion object {
        // Builds the launch intent; every nullable numeric argument is written as -1 when null,
        // while businessParam is only put when it is non-null, which is why readers below treat
        // getBusinessParam as nullable.
        fun start(
            context: Context,
            reportId: String,
            paperId: Long,
            paperType: Int? = null,
            workFlowId: Long? = null,
            businessId: Long? = null,
            businessType: Int? = null,
            courseId: Long? = null,
            courseType: Int? = null,
            businessParam: String? = null,
            exercisePaperId: Long? = null
        ) {
            Intent(context, ExamExerciseReportActivity::class.java).apply {
                putReportId(reportId)
                putPaperId(paperId)
                putPaperType(paperType ?: -1)
                putWorkFlowId(workFlowId ?: -1)
                putBusinessId(businessId ?: -1)
                putBusinessType(businessType ?: -1)
                putCourseId(courseId ?: -1)
                putCourseType(courseType ?: -1)
                putExercisePaperId(exercisePaperId ?: -1)
                businessParam?.let { putBusinessParam(businessParam) }
            }.also {
                context.startActivity(it)
            }

        }
    }

    /**
     * Assigned in onCreate right after setContentView; observers and click listeners use it, so
     * touching it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var activityExamExerciseReportBinding: ActivityExamExerciseReportBinding

    /**
     * Read from the intent once on first use; loadDone and the route strings use this cached
     * value, while most other checks call intent.getBusinessType() again.
     */
    private val businessType:
                    Int by lazy { intent.getBusinessType() }
    /**
     * Holds the latest category delivered by nextChapterCategory, replaced each time that LiveData
     * emits.
     */
    private var nextCategory: ChapterCategoryBean? = null
    /**
     * Fetches the latest exercise info for the intent's business id and routes on its answer
     * status; on success this screen finishes after routing, on failure it stays open and shows
     * the error message.
     */
    private fun getNowStatus() {
        showLoading()
        lifecycle.coroutineScope.safeLaunch(call = {
            ExamAPI.getLastExerciseInfoForLNAndMN(intent.getBusinessId())
        }, success = {
            hideLoading()

            val data = it.data
            val answerStatus = data?.latestExercisePaper?.answerStatus ?: -1
            val nextMode = data?.latestExercisePaper?.exerciseMode?.let { mode ->
                if (mode == 1) 2 else 1
            } ?: 1
            when (answerStatus) {
                // Status 1 reopens the latest exercise paper; nextMode flips exerciseMode 1 to 2
                // and maps any other value, or a missing one, to 1, so mode 1 yields 2 and mode 2
                // yields 1. A missing paper gives status -1 and falls to the else branch.
                1 -> {
                    AppRouter.open(
                        this,
                        "/ExamExerciseActivity",
                        buildExamExerciseMap(
                            data?.templatePaper?.paperId ?: 0,
                            data?.templatePaper?.paperType ?: 0,
                            data?.latestExercisePaper?.workflowId,
                            nextMode,
                            data?.templatePaper?.paperId ?: 0,
                            intent.getBusinessType(),
                            0,
                            2,
                            "",
                            data?.latestExercisePaper?.exercisePaperId,
                            data?.latestExercisePaper?.exerciseMode
                        )
                    )
                }
                // Status 2 and every other status open the mock-exam start screen with the same
                // arguments, passing -1 as the workflow id.
                2 -> {
                    //页面跳转到 开始练习的页面
                    intent?.let {
                        AppRouter.open(
                            this,
                            "/MockExamStartActivity",
                            buildMockExamStartMap(
                                it.getPaperId(),
                                it.getPaperType(),
                                -1,
                                it.getBusinessId(),
                                it.getBusinessType()
                            )
                        )
                    }
                }
                else -> {
                    intent?.let {
                        AppRouter.open(
                            this,
                            "/MockExamStartActivity",
                            buildMockExamStartMap(
                                it.getPaperId(),
                                it.getPaperType(),
                                -1,
                                it.getBusinessId(),
                                it.getBusinessType()
                            )
                        )
                    }
                }
            }

            finish()
        }, failure = { errorInfo ->
            hideLoading()
            showToast(errorInfo.message)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolves colorSecondary from the current theme, following references, so value.data
        // holds the colour used for the status bar below.
        val value = TypedValue()
        theme.resolveAttribute(R.attr.colorSecondary, value, true)
        // The binding is stored before any observer is registered, because observers can fire as
        // soon as they are attached to already-set LiveData.
        DataBindingUtil.setContentView<ActivityExamExerciseReportBinding>(this, R.layout.activity_exam_exercise_report).apply {
            activityExamExerciseReportBinding = this
            window.statusBarColor = value.data
            activityExamExerciseReportBinding.root.also {
                it.makeLightStatus(false)
            }
        }


        // DONE passes data cast to a nullable ExamReportBean; if it is null, loadDone does nothing
        // and tvState keeps the loading text.
        mViewModel.reportBeanData.observe(this) {
            when (it.status) {
                LoadDataWrap.LoadStatus.LOADING -> {
                    showExamLoading()
                }
                LoadDataWrap.LoadStatus.DONE -> {
                    loadDone(it.data as ExamReportBean?)
                }
                LoadDataWrap.LoadStatus.ERROR -> {
                    showExamError()
                }
                else -> {}
            }
        }

        // Shows the AI result type view when the flag is true and hides it otherwise.
        mViewModel.showAILd.observe(this) {
            if (it) {
                activityExamExerciseReportBinding.resultAiType.visibility = View.VISIBLE
            } else {
                activityExamExerciseReportBinding.resultAiType.visibility = View.GONE
            }
        }
        // The redo button is shown only when the value is exactly 1; null or any other number
        // hides it.
        mViewModel.showReAnswerLd.observe(this) {
            if (it != null && it == 1) {
                activityExamExerciseReportBinding.btnReDo.visibility = View.VISIBLE
            } else {
                activityExamExerciseReportBinding.btnReDo.visibility = View.GONE
            }
        }
        val exercisePaperId = intent.getExercisePaperId()
        // Business type 17 gets its own redo label and swaps randomLog in for normalLog; every
        // other type shows normalLog.
        if (intent.getBusinessType() == 17) {
            activityExamExerciseReportBinding.btnReDo.text = "再练一次"
            activityExamExerciseReportBinding.randomLog.visibility = View.VISIBLE
            activityExamExerciseReportBinding.normalLog.visibility = View.GONE
        } else {
            activityExamExerciseReportBinding.randomLog.visibility = View.GONE
            activityExamExerciseReportBinding.normalLog.visibility = View.VISIBLE
            activityExamExerciseReportBinding.btnReDo.text = "再做一次"
        }
        // Types 17, 2, 5, 4, 20 and 21 load the report by exercise paper id; the rest load by
        // report id, where an empty string becomes -1, for example "" gives -1 and "123" gives
        // 123.
        if (intent.getBusinessType() != 17 && intent.getBusinessType() != 2 && intent.getBusinessType() != 5 && intent.getBusinessType() != 4 && intent.getBusinessType() != 20 && intent.getBusinessType() != 21) {
            mViewModel.queryReport(intent?.getReportId()?.takeIf {
                it.isNotEmpty()
            }?.toLong() ?: -1)
        }else{
            mViewModel.queryReportWhenIsRandom(exercisePaperId)
        }

        if (intent.getBusinessType() == 5) {
            // For type 5 the pair of paper id and businessParam as a Long is posted; postValue
            // delivers it on the main thread later, not synchronously.
            mViewModel.currentChapterParam.postValue(intent?.getPaperId() to intent?.getBusinessParam()?.toLong())
        }

        activityExamExerciseReportBinding.btnBack.setOnClickListener {
            finish()
        }
        // Redo is dispatched on business type. Type 17 opens the exercise entry URI and finishes
        // at once, while the other paths finish only after their asynchronous result arrives.
        activityExamExerciseReportBinding.btnReDo.setOnClickListener {
            if (intent.getBusinessType() == 17) {
                AppRouter.open(
                    this,
                    "saas://saas/app/exerciseEntry?businessType=${intent.getBusinessType()}&scene=2&paperId=${intent.getPaperId()}"

                )
                finish()
            } else if (intent.getBusinessType() == 5) {
                startPractice(true)
            } else if (intent.getBusinessType() == 2) {
                startPractice(true)
            } else if (intent.getBusinessType() == 20) {
                startPractice(true)
            } else if(intent.getBusinessType() == 21){
                startPractice(true)
            } else if(intent.getBusinessType() == 4){//模拟考试
                getNowStatus()
            }else {
                // Any remaining type asks the view model for a new workflow id; the answer comes
                // back through the flowLiveData observer below.
                mViewModel.getWorkFlowId()
            }
        }

        // Analysis always opens in mode 0, with the workflow id defaulting to the intent's value.
        activityExamExerciseReportBinding.btnAnalyze.setOnClickListener {
            toExerciseActivity(0)
        }
        // A value of -1L is treated as failure: a network error toast is shown and this screen
        // stays open; any other id opens the exercise in mode 1 and finishes.
        mViewModel.flowLiveData.observe(this) { workFlowId ->
            if (workFlowId != -1L) {
                toExerciseActivity(1, workFlowId)
                finish()
            } else {
                //出错
                showToast(R.string.network_error)
            }
        }

        // Each emitted category shows the next-section link with its name; a click starts practice
        // for that category without the redo flag.
        mViewModel.nextChapterCategory.observe(this) { res ->
            nextCategory = res

            activityExamExerciseReportBinding.tvNextPractice.visibility = View.VISIBLE
            activityExamExerciseReportBinding.tvNextPractice.text = "下一节：${res.categoryName}"
            activityExamExerciseReportBinding.tvNextPractice.setOnClickListener {
                startPractice(false, res.categoryId)
            }
        }
    }

    /**
     * A null report is ignored. A report with zero objective questions hides the ratio, circle and
     * label views, though types 17 and 4 show them again below.
     */
    private fun loadDone(reportBean: ExamReportBean?) {
        reportBean?.let {
            activityExamExerciseReportBinding.tvState.changeVisibilityToGone()
            if (reportBean.objectiveTotalCount == 0) {
                activityExamExerciseReportBinding.tvRightRatio.changeVisibilityToGone()
                activityExamExerciseReportBinding.progressCircle.changeVisibilityToGone()
                activityExamExerciseReportBinding.tvRightRatioLabel.changeVisibilityToGone()
                activityExamExerciseReportBinding.tvPercentLabel.changeVisibilityToGone()
            }

            // Pending bindings are executed immediately, so any layout expressions on these views
            // are applied now, before the manual assignments below replace them.
            activityExamExerciseReportBinding.report = it
            activityExamExerciseReportBinding.executePendingBindings()


            // Types 17 and 4 reuse the ratio views as a score display: the circle's maximum is
            // paperScore and its progress is score, so paperScore 100 and score 75 fill three
            // quarters of the circle.
            when (businessType) {
                17, 4 -> {
                    activityExamExerciseReportBinding.tvRightRatio.changeVisibilityToVisible()
                    activityExamExerciseReportBinding.progressCircle.changeVisibilityToVisible()
                    activityExamExerciseReportBinding.tvRightRatioLabel.changeVisibilityToVisible()
                    activityExamExerciseReportBinding.tvPercentLabel.changeVisibilityToVisible()
                    activityExamExerciseReportBinding.tvPercentLabel.text = "分"
                    activityExamExerciseReportBinding.tvRightRatioLabel.text = "得分"
                    activityExamExerciseReportBinding.tvRightCount.text = it.rightCount.toString()
                    activityExamExerciseReportBinding.tvRightRatio.text = MyStringUtils.dealWithDouble(it.score).toString()
                    activityExamExerciseReportBinding.progressCircle.setMaxProgress(it.paperScore.toFloat())
                    activityExamExerciseReportBinding.progressCircle.setProgress(it.score.toFloat())
                    activityExamExerciseReportBinding.tvText.visibility = View.VISIBLE


                }
                // Types 2 and 5 show the explanatory text; every other type except 17 and 4 hides
                // it.
                2, 5 -> {
                    activityExamExerciseReportBinding.tvText.text = "正确率为计算单选题、多选题、不定项选择题和判断题的正确率"
                    activityExamExerciseReportBinding.tvText.visibility = View.VISIBLE
                }
                else -> {
                    activityExamExerciseReportBinding.tvText.visibility = View.GONE
                }
            }

        }
    }

    /**
     * Error and loading share tvState, which loadDone hides again once a report arrives.
     */
    private fun showExamError() {
        activityExamExerciseReportBinding.tvState.changeVisibilityToVisible()
        activityExamExerciseReportBinding.tvState.text = getString(R.string.exam_exercise_report_load_fail)
    }

    private fun showExamLoading() {
        activityExamExerciseReportBinding.tvState.changeVisibilityToVisible()
        activityExamExerciseReportBinding.tvState.text = getString(R.string.exam_exercise_report_loading)
    }

    /**
     * Posts a start-exercise request built from the intent and observes the result. The body
     * always carries doNoneAnswerQuestion 0 and reAnswer 1 or 0; paperId is the intent's paper id
     * for type 20 and its business id otherwise.
     */
    private fun startPractice(
        reDo: Boolean = false,
        categoryId: Long? = null,
        exerciseMode : Int = 0
    ) {
        showLoading()

        liveData(source = {
            ExamAPI.instance.startExercise(JsonObject().apply {
                addProperty("doNoneAnswerQuestion", 0)
                addProperty("reAnswer", if (reDo) 1 else 0)
                addProperty("paperId", if (intent.getBusinessType() == 20) intent.getPaperId() else intent.getBusinessId())
                // categoryId comes from the argument, else from businessParam, else "0"; for
                // example a null argument with businessParam "42" sends 42, and with no
                // businessParam the value 0 is left out of the body.
                var categoryId = categoryId ?: (intent.getBusinessParam() ?: "0").toLong()

                if (categoryId != 0L) {
                    addProperty("categoryId", categoryId)
                }
            })
        }, errorHandler = {
            showToast(it.message)
            hideLoading()
        }).observe(this) {
            // Status 1 opens the new exercise, status 2 reopens this report screen with the
            // returned report id, and this screen finishes for any status. Request errors only
            // hide the loading indicator and show a toast.
            hideLoading()

            //是否没练习
            if (it.status == 1) {
                // Types 20 and 21 open the doExam route with isAnalysis=false; other types go to
                // the chapter exercise in mode 1, where the category falls back from the argument
                // to businessParam.
                when (intent.getBusinessType()) {
                    20, 21->{
                        AppRouter.open(
                            this,
                            "/app/doExam?isAnalysis=false&workFlowId=${it.workflowId}&paperId=${it.paperId}&businessType=$businessType&businessId=${intent.getBusinessId()}&exercisePaperId=${it.exercisePaperId}&doNoneAnswerQuestion=0"
                        )

                    }
                    else ->{
                        goChapterExercise(
                            this,
                            it.paperId,
                            intent.getPaperType(),
                            it.workflowId,
                            1,
                            intent.getBusinessId(),
                            intent.getBusinessType(),
                            categoryId ?: intent.getBusinessParam()?.toLong(),
                            0,
                            it.exercisePaperId,
                            0,
                            intent.getCourseId(),
                            2
                        )
                    }
                }
            } else if (it.status == 2) {
                //是否已经做过练习
                AppRouter.open(
                    this,
                    "/ExamExerciseReportActivity",
                    buildExamExerciseReportMap(
                        it.reportId.toString(),
                        it.paperId ?: 0L,
                        intent.getPaperType(),
                        it.workflowId,
                        intent.getBusinessId(),
                        intent.getBusinessType(),
                        intent.getCourseId(),
                        2,
                        categoryId?.toString() ?: intent.getBusinessParam(),
                        it.exercisePaperId
                    )
                )
            }

            finish()
        }

    }

    /**
     * Mode 0 comes from the analysis button and mode 1 from flowLiveData. Type 5 passes the
     * intent's workflow id instead of the workFlowId argument, and types 20 and 21 always open
     * doExam with isAnalysis=true, whatever the mode.
     */
    private fun toExerciseActivity(mode: Int, workFlowId: Long? = intent?.getWorkFlowId()) {
        if (intent.getBusinessType() == 5) {
            goChapterExercise(
                this,
                intent.getPaperId(),
                2,
                intent.getWorkFlowId(),
                mode,
                intent.getBusinessId(),
                5,
                intent.getBusinessParam()?.toLong(),
                0,
                intent.getExercisePaperId(),
                0,
                intent.getCourseId(),
                2
            )
        } else if (intent.getBusinessType() == 20 || intent.getBusinessType() == 21) {
            AppRouter.open(
                this,
                "/app/doExam?isAnalysis=true&workFlowId=${intent.getWorkFlowId()}&paperId=${intent.getPaperId()}&businessType=$businessType&businessId=${intent.getBusinessId()}&exercisePaperId=${intent.getExercisePaperId()}&doNoneAnswerQuestion=0"
            )
        } else if(intent.getBusinessType() == 4){
            // For type 4, mode 0 opens the exercise screen for analysis, and any other mode opens
            // the mock-exam start screen with the given workflow id.
            if (mode == 0) {
                intent?.let {
                    ExamExerciseActivity.start(
                        this,
                        it.getPaperId(),
                        it.getPaperType(),
                        workFlowId,
                        mode,
                        it.getBusinessId(),
                        it.getBusinessType(),
                        it.getCourseId(),
                        it.getCourseType(),
                        it.getBusinessParam(), exercisePaperId = intent.getExercisePaperId()
                    )
                }
            } else {
                intent?.let {
                    AppRouter.open(
                        this,
                        "/MockExamStartActivity",
                        buildMockExamStartMap(
                            it.getPaperId(),
                            it.getPaperType(),
                            workFlowId,
                            it.getBusinessId(),
                            it.getBusinessType()
                        )
                    )
                }
            }
        }else {
            // All remaining types open the exercise screen in the requested mode with the given
            // workflow id and the intent's exercise paper id.
            intent?.let {
                ExamExerciseActivity.start(
                    this,
                    it.getPaperId(),
                    it.getPaperType(),
                    workFlowId,
                    mode,
                    it.getBusinessId(),
                    it.getBusinessType(),
                    it.getCourseId(),
                    it.getCourseType(),
                    it.getBusinessParam(), exercisePaperId = intent.getExercisePaperId()
                )
            }
        }
    }
}
