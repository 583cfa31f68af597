/*
 * Runs the exercise screen. It reads paper, workflow, business and course parameters from the
 * launching Intent, loads an answer sheet through ExamExerciseActivityViewModel and passes it to
 * examActivityViewModel. It submits single answers, whole papers and drafts through the same view
 * model. Observers registered in onCreate handle submit results: they update the stored question,
 * open ExamExerciseReportActivity or show a failure toast. The business type from the Intent
 * decides which toolbar buttons appear, how the paper type and question mode are derived, and
 * whether questions can be removed from the pager. getAnswerSheet runs again on every
 * workFlowIdData emission, and the emitted id replaces the Intent's workflow id for that request.
 */
package com.draremex.saas.exam.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.Dialog
import com.draremex.saas.core.base.ext.safeToLong
import com.draremex.saas.core.ui.dialog.AppDialog
import com.draremex.saas.core.ui.view.LoadingUtil
import com.draremex.saas.exam.R
import com.draremex.saas.exam.*
import com.draremex.saas.exam.databinding.ActivityExamBinding
import com.draremex.saas.exam.dialog.AiJCDialog
import com.draremex.saas.exam.net.requsetbean.CommitQuestionBean
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean.QuestionInfo.Companion.STATE_NONE
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean.QuestionInfo.Companion.STATE_UNKNOWN
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean.QuestionInfo.Companion.STATE_WAIT_COMMIT
import com.draremex.saas.exam.viewmodel.ExamExerciseActivityViewModel
import com.sankuai.waimai.router.annotation.RouterUri
import kotlinx.coroutines.flow.collect

/**
 * 做题页面最外层页面
 */
@RouterUri(
    path = ["/ExamExerciseActivity"]
)
/**
 * Declared open, so subclasses can override members such as showOptions.
 */
open class ExamExerciseActivity : ExamBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When a single-question submit succeeds, the returned saveQuestionBean is written back at
        // its index so the cached sheet matches the server. Failed results are ignored here.
        examExerciseActivityViewModel.commitQuestionResult.observe(this) {
            it?.let {
                if (it.succeed) {
                    examActivityViewModel.updateQuestion(
                        it.index,
                        it.saveQuestionBean
                    )
                    // start stores this flag as a string. A value of 1 runs the all-done check
                    // after every successful submit, and toInt throws if the extra is not numeric.
                    val auto = intent.getStringExtra("EXTRA_NON_ANSWER_Q")
                    if(auto?.toInt() == 1){
                        doneAllExercise()
                    }
                }
            }
        }
        // The emitted value is a report id, and -1 signals a failed paper submit.
        examExerciseActivityViewModel.commitExamResult.observe(this) {
            it?.let{ id ->
                if(id != -1L) {
                    val intent = intent
                    if(intent != null){
                        // Local draft answers are dropped once the paper has been submitted.
                        examActivityViewModel.deleteTempAnswers(this)
                        // Business types other than 17, 2, 5 and 4 open the report by the returned
                        // id. Those four types pass an empty report id and add exercisePaperId
                        // instead.
                        if (intent.getBusinessType() != 17
                            && intent.getBusinessType() != 2
                            && intent.getBusinessType() != 5
                            && intent.getBusinessType() != 4
                        ) {
                            // If the Intent holds -1 as workflow id, the id from the loaded answer
                            // sheet is used instead. It is null if no sheet has arrived.
                            ExamExerciseReportActivity.start(
                                context = this@ExamExerciseActivity,
                                reportId = id.toString(),
                                paperId = intent.getPaperId(),
                                paperType = mGetPaperType(),
                                workFlowId = if(intent.getWorkFlowId() == -1L) examExerciseActivityViewModel.answerSheetLiveData.value?.workFlowId
                                                                                else intent.getWorkFlowId(),
                                businessId = intent.getBusinessId(),
                                businessType = intent.getBusinessType(),
                                courseId = intent.getCourseId(),
                                courseType = intent.getCourseType(),
                                businessParam = intent.getBusinessParam()
                            )
                        }else{
                            ExamExerciseReportActivity.start(
                                context = this@ExamExerciseActivity,
                                reportId = "",
                                paperId = intent.getPaperId(),
                                paperType = mGetPaperType(),
                                workFlowId = if(intent.getWorkFlowId() == -1L) examExerciseActivityViewModel.answerSheetLiveData.value?.workFlowId
                                else intent.getWorkFlowId(),
                                businessId = intent.getBusinessId(),
                                businessType = intent.getBusinessType(),
                                courseId = intent.getCourseId(),
                                courseType = intent.getCourseType(),
                                businessParam = intent.getBusinessParam(),
                                exercisePaperId = intent.getExercisePaperId()
                            )
                        }
                    }
                    // Only the success branch finishes the screen, and it does so even if intent
                    // was null.
                    finish()
                }else{
                    showToast(R.string.exam_commit_answer_card_fail)
                }
                // Runs after both outcomes, so each commit result is reset once it has been
                // handled.
                examExerciseActivityViewModel.clearCommitExam()
            }
        }
        // Registers the AI dialog observer before the remaining observers and button setup.
        bindData()
        examExerciseActivityViewModel.answerNoData.observe(this@ExamExerciseActivity) {
            showToast(it)
        }
        // Every emitted id is stored and triggers a new answer-sheet request. That request then
        // uses this id instead of the Intent's one.
        examExerciseActivityViewModel.workFlowIdData.observe(this@ExamExerciseActivity) {
            mWorkFlowId = it
            getAnswerSheet()
        }
        // Business type 6 enables the delete button, the removal collector and the options sheet
        // with the remove switch. Types 5, 2, 8, 1 and 23 only show the options button, and types
        // 4 and 17 show it only when exercise mode is 0.
        if (intent.getBusinessType() == 6) {
            activityExamBinding.btnDeleteErrorExam.run {
                visibility = View.VISIBLE
                throttleClick {
                    val adapter = activityExamBinding.vpExam.adapter
                    // A null adapter counts as zero items, so the toast is shown.
                    if ((adapter?.itemCount ?: 0) <= 0) {
                        showToast("没有可删除的试题")
                    } else {
                        AppDialog.Builder().apply {
                            content(getString(R.string.remove_error_exam_tips))
                            positive(getString(R.string.certainly)) {
                                // Removes the question at the pager's current position. The third
                                // argument is false here and true in removeLastQuestionIfNeed.
                                examExerciseActivityViewModel.removeExam(
                                    activityExamBinding.vpExam.currentItem,
                                    intent.getBusinessType(),
                                    false
                                )
                            }
                            negative(getString(R.string.cancel))
                        }.build().show(supportFragmentManager, "remove dialog")
                    }
                }
            }
            // The collector is set up only for business type 6 and is scoped to lifecycleScope.
            lifecycleScope.launchWhenCreated {
                examExerciseActivityViewModel.removeExamQuestionIndexFlow.collect {
                    val adapter = activityExamBinding.vpExam.adapter
                    // Negative indexes and adapters that are not ExamPagerAdapter are ignored.
                    // questionInfoList is trimmed only when the index is in range, but the adapter
                    // removes the position either way.
                    if (adapter is ExamPagerAdapter && it >= 0) {
                        examActivityViewModel.questionInfoList?.let { list ->
                            if (list.indices.contains(it)) {
                                examActivityViewModel.questionInfoList?.removeAt(it)
                            }
                        }
                        adapter.removePosition(it)
                        val binding = activityExamBinding
                        // Example: with 5 items left and the pager on position 2, the header reads
                        // 3, the total shows 5, and the progress bar shows 3 of 5.
                        if (adapter.itemCount <= 0) {
                            noExam(binding)
                        } else {
                            binding.run {
                                emptyExam.visibility = View.GONE
                                tvCurrentExamIndex.text = (vpExam.currentItem + 1).toString()
                                tvExamCount.text = getString(R.string.exam_total, adapter.itemCount)
                                pbCount.progress = vpExam.currentItem + 1
                                pbCount.max = adapter.itemCount
                            }
                        }
                    }
                }
            }
            activityExamBinding.btnMoreOption.run {
                visibility = View.VISIBLE
                throttleClick {
                    showOptions(true)
                }
            }
        } else if (intent.getBusinessType() == 5 ||
            intent.getBusinessType() == 2
        ) {
            activityExamBinding.btnMoreOption.run {
                visibility = View.VISIBLE
                throttleClick {
                    showOptions(false)
                }
            }
        } else if (intent.getBusinessType() == 4) {
            if (getExerciseMode() == 0) {
                activityExamBinding.btnMoreOption.run {
                    visibility = View.VISIBLE
                    throttleClick {
                        showOptions(false)
                    }
                }
            }
        } else if (intent.getBusinessType() == 8) {
            activityExamBinding.btnMoreOption.run {
                visibility = View.VISIBLE
                throttleClick {
                    showOptions(false)
                }
            }
        } else if (intent.getBusinessType() == 17) {
            if (getExerciseMode() == 0) {
                activityExamBinding.btnMoreOption.run {
                    visibility = View.VISIBLE
                    throttleClick {
                        showOptions(false)
                    }
                }
            }
        } else if (intent.getBusinessType() == 1 ||
            intent.getBusinessType() == 23
        ) {
            activityExamBinding.btnMoreOption.run {
                visibility = View.VISIBLE
                throttleClick {
                    showOptions(false)
                }
            }
        }
    }

    /**
     * Shows the network-error message in the empty view and clears the index, total and progress
     * bar, so no stale counts remain.
     */
    private fun loadExamError(binding: ActivityExamBinding) {
        binding.run {
            emptyExam.visibility = View.VISIBLE
            emptyExam.text = "网络异常，请检查网络"
            tvCurrentExamIndex.text = ""
            tvExamCount.text = ""
            pbCount.progress = 0
            pbCount.max = 0
        }
    }

    /**
     * Resets the header the same way as loadExamError, but uses a caller-supplied empty message
     * with a default text.
     */
    private fun noExam(binding: ActivityExamBinding, emptyText: String = "暂时还没有错题哦") {
        binding.run {
            emptyExam.visibility = View.VISIBLE
            emptyExam.text = emptyText
            tvCurrentExamIndex.text = ""
            tvExamCount.text = ""
            pbCount.progress = 0
            pbCount.max = 0
        }
    }

    /**
     * viewModels creates this lazily and scopes it to the activity, so it outlives configuration
     * changes.
     */
    val examExerciseActivityViewModel by viewModels<ExamExerciseActivityViewModel>()

    /**
     * 由 workFlowIdData 下发的工作流ID，小于 0 时使用 intent 中的工作流ID
     */
    private var mWorkFlowId: Long = -2
    /**
     * Maps business type to paper type: 2 and 5 give 2, 4 gives 3, and 17 gives 4. Any other type
     * uses the Intent's paper type, which start stores as -1 when given null.
     */
    private fun mGetPaperType(): Int {
        return when (intent.getBusinessType()) {
            2,
            5-> {
                2
            }
            4-> {
                3
            }
            17 -> {
                4
            }
            else -> {
                intent.getPaperType()
            }
        }
    }

    /**
     * Counts questions whose status is none, waiting to commit or unknown. The dialog appears only
     * when that count is exactly 0, and a missing sheet yields null, so nothing is shown.
     */
    private fun doneAllExercise(){
        val unfinishedCount = examActivityViewModel.answerSheetBean.value?.getQuestionInfoList()?.count {
            it.status == STATE_NONE || it.status == STATE_WAIT_COMMIT || STATE_UNKNOWN == it.status
        }
        if(unfinishedCount == 0){
            Dialog.Builder().apply {
                title = "本节习题已全部做完"
                positiveBtnText = "返回列表"
                // Confirming finishes the activity; the negative action only dismisses the dialog,
                // leaving the screen open.
                positiveAction = {
                    finish()
                }
                positiveBtnColor = Color.parseColor("#FF6076FF")
                negativeBtnText = "留在当前"
                negativeAction = { d ->
                    d.dismissAllowingStateLoss()
                }
            }.build().show(supportFragmentManager, "dialog")
        }
    }

    /**
     * The observed value is used as a triple: first is a success flag, second an optional string
     * passed as empty when null, and third is another dialog argument. Any open dialog is
     * dismissed before a new one replaces it.
     */
    fun bindData() {
        bind(examActivityViewModel.getTJCTypesLd) {
            jcDia?.dismiss()
            if (it.first) {
                jcDia = AiJCDialog(this, intent.getBusinessType(), it.third, it.second.orEmpty())
                jcDia?.suc = {
                    jcDia?.dismiss()
                }
                jcDia?.show()
            } else {
                showToast("服务异常")
            }
        }
    }

    /**
     * Holds the shown AiJCDialog so the next emission and its suc callback can dismiss it.
     */
    var jcDia: AiJCDialog? = null

    /**
     * Submits one question using the Intent's parameters and the mapped paper type. The workflow
     * id is passed exactly as stored in the Intent.
     */
    override fun commitQuestion(questionId: Long) {
        examExerciseActivityViewModel.commitQuestion(
            questionId = questionId,
            paperId = intent.getPaperId(),
            paperType = mGetPaperType(),
            workFlowId = intent.getWorkFlowId(),
            businessId = intent.getBusinessId(),
            businessType = intent.getBusinessType(),
            courseId = intent.getCourseId(),
            courseType = intent.getCourseType(),
            businessParam = intent.getBusinessParam()
        )
    }

    /**
     * When getMode returns 1 or 2, all questions are submitted with isCommitExam true. Any other
     * mode calls commitExam with only the business type and exercise paper id.
     */
    override fun commitExam() {
        if (getMode() == 2
            || getMode() == 1
        ) {
            examExerciseActivityViewModel.commitQuestions(
                paperId = intent.getPaperId(),
                paperType = mGetPaperType(),
                businessId = intent.getBusinessId(),
                businessType = intent.getBusinessType(),
                courseId = intent.getCourseId(),
                courseType = intent.getCourseType(),
                businessParam = intent.getBusinessParam(),
                mode = intent.getQuestionMode(),
                isCommitExam = true,
                exercisePaperId = intent.getExercisePaperId()

            )
        } else {
            examExerciseActivityViewModel.commitExam(intent.getBusinessType(), intent.getExercisePaperId())
        }
    }

    /**
     * Fills the draft's identifiers before saving. businessId is the paper id in question mode 2
     * and the exam id otherwise, and business type 17 overrides it with the exercise paper id.
     */
    override fun saveTempAnswer(commitBean: CommitQuestionBean, context: Context) {
        commitBean.workFlowId =
            if (intent.getWorkFlowId() == -1L) examExerciseActivityViewModel.answerSheetLiveData.value?.workFlowId
            else intent.getWorkFlowId()
        commitBean.businessId =
            if (intent.getQuestionMode() == 2) intent.getPaperId() else intent.getExamId()
        if (intent.getBusinessType() == 17){
            commitBean.businessId = intent.getExercisePaperId()
        }
        commitBean.paperId = intent.getPaperId()
        commitBean.courseId = intent.getCourseId()
        commitBean.courseType = intent.getCourseType()
        commitBean.paperType = mGetPaperType()
        examExerciseActivityViewModel.saveTempAnswer(commitBean)
    }

    /**
     * Asks for confirmation only when at least one question is waiting to be committed and the
     * question list is not empty. Otherwise the base back handling runs.
     */
    override fun back() {
        val size = examActivityViewModel.answerSheetBean.value?.getWaiteCommitCount() ?: 0
        if (size > 0 && !examActivityViewModel.answerSheetBean.value?.getQuestionInfoList().isNullOrEmpty()) {
            Dialog.Builder().apply {
                title = "确定退出练习？"
                subTitle = "退出后未完成的练习会保存在做题记录中。"
                negativeBtnText = "取消"
                positiveBtnText = "确认"
                negativeAction = {
                    it.dismissAllowingStateLoss()
                }
                // Confirming submits answered questions with isCommitExam false, passing the
                // business id as the exam id. It then finishes at once without waiting for the
                // result.
                positiveAction = {
                    val paperId = intent.getPaperId()
                    val paperType = mGetPaperType()
                    val examId = intent.getBusinessId()
                    val businessType = intent.getBusinessType()
                    val courseId = intent.getCourseId()
                    val courseType = intent.getCourseType()
                    val businessParam = intent.getBusinessParam()
                    val mode = intent.getQuestionMode()
                    val exercisePaperId = intent.getExercisePaperId()
                    examExerciseActivityViewModel.commitQuestions(
                        paperId,
                        paperType,
                        examId,
                        businessType,
                        courseId,
                        courseType,
                        businessParam,
                        mode,
                        false,
                        exercisePaperId
                    )
                    finish()
                }
            }.build().show(supportFragmentManager, "none done")
        } else {
            super.back()
        }
    }

    /**
     * 业务类型为 6 或 8 时不打开答题卡，只提示
     */
    override fun beforeShowAnswerCard(): Boolean {
        // A null intent counts as neither type 6 nor 8, so the card is allowed to open.
        if ((intent == null || intent.getBusinessType() != 6) &&
            (intent == null || intent.getBusinessType() != 8)
            ) {
            return true
        }
        showToast(R.string.last_exam_tips)
        return false
    }

    /**
     * Old observers are removed first, so repeated calls from workFlowIdData do not stack
     * handlers. The loading dialog is shown before the request and hidden on each emission.
     */
    override fun getAnswerSheet() {
        examExerciseActivityViewModel.answerSheetLiveData.removeObservers(this)
        examExerciseActivityViewModel.answerSheetLiveData.observe(this) {
            LoadingUtil.hideDialog(this)
            // A non-null sheet goes to the shared view model, and business type 6 with no
            // questions shows the empty state. A null sheet shows the network-error state.
            if(it != null) {
                examActivityViewModel.setAnswerSheet(
                    this,
                    it,
                    intent.getQuestionMode())
                if(intent.getBusinessType() == 6 && it.getQuestionInfoList().isEmpty()){
                    noExam(activityExamBinding)
                }
            }else{
                loadExamError(activityExamBinding)
            }
            // Runs for both outcomes, so the type-4 exam state follows the latest emission.
            initExamState()
        }
        LoadingUtil.showLoadingDialog(this, true)
        // mWorkFlowId starts at -2, so the Intent's workflow id is used until workFlowIdData
        // supplies a non-negative value.
        if(mWorkFlowId < 0){
            examExerciseActivityViewModel.getAnswerCard(
                paperId = intent.getPaperId(),
                workFlowId = intent.getWorkFlowId(),
                exerciseMode = getExerciseMode(),
                businessParam = intent.getBusinessParam(),
                businessType = intent.getBusinessType(),
                businessId = intent.getBusinessId(),
                exercisePaperId = intent.getExercisePaperId(),
                nonAnswerQuestion = intent.getStringExtra("EXTRA_NON_ANSWER_Q")?.toInt(),
            )
        }else{
            examExerciseActivityViewModel.getAnswerCard(
                paperId = intent.getPaperId(),
                workFlowId = mWorkFlowId,
                exerciseMode = getExerciseMode(),
                businessParam = intent.getBusinessParam(),
                businessType = intent.getBusinessType(),
                businessId = intent.getBusinessId(),
                exercisePaperId = intent.getExercisePaperId(),
                nonAnswerQuestion = intent.getStringExtra("EXTRA_NON_ANSWER_Q")?.toInt(),
            )}
    }

    /**
     * Passes true as the third argument. The index collector that updates the pager runs only for
     * business type 6.
     */
    override fun removeLastQuestionIfNeed(currentIndex: Int) {
        examExerciseActivityViewModel.removeExam(currentIndex, intent.getBusinessType(), true)
    }

    /**
     * Does nothing for business types other than 6.
     */
    override fun pureRemoveIfNeed(currentIndex: Int) {
        if (intent.getBusinessType() == 6) {
            examExerciseActivityViewModel.pureRemoveExam(currentIndex, intent.getBusinessType(), true)
        }
    }

    /**
     * For type 4, question mode 0 stays 0; otherwise a sheet exerciseMode of 0 gives 1, and any
     * other value or no sheet gives 2. Type 8 always gives 1, and every other type returns the
     * Intent's question mode.
     */
    override fun getMode(): Int {
        val mode = intent.getQuestionMode()
        // 业务类型 4 时按答题卡的练习模式决定做题模式
        return if(intent.getBusinessType() == 4) {
            if(mode == 0) mode
            else if(examExerciseActivityViewModel.answerSheetLiveData.value?.exerciseMode == 0) 1
            else 2
        }else if(intent.getBusinessType() == 8){
            1
        }
        else{
            mode
        }
    }

    /**
     * The business type is reported as the detail type unchanged.
     */
    override fun getDetailType(): Int {
        return intent.getBusinessType()
    }

    /**
     * Reads the exercise mode from the Intent. onCreate, getAnswerSheet and the button setup all
     * depend on it.
     */
    fun getExerciseMode():Int{
        return intent.getExerciseMode()
    }

    /**
     * The body is empty and super is not called, so this variant writes nothing to either bundle.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
    }


    companion object {

        /**
         * Business types 5 and 2 go to goChapterExercise with businessParam converted by
         * safeToLong, and this activity is not started. For other types, null arguments are stored
         * as -1 or an empty string, so the 0 defaults apply only when callers omit them.
         */
        fun start(
            context: Context,
            paperId: Long,
            paperType: Int? = 0,
            workFlowId: Long? = 0L,
            mode: Int = 0,
            businessId: Long? = 0L,
            businessType: Int? = 0,
            courseId: Long? = 0L,
            courseType: Int? = 0,
            businessParam: String? = "",
            enterType: String? = "",
            doNoneAnswerQuestion: Int? = 0,
            exercisePaperId: Long? = 0L
        ) {
            if(businessType == 5 || businessType == 2){
                goChapterExercise(
                    context,
                    paperId,
                    paperType,
                    workFlowId,
                    mode,
                    businessId,
                    businessType,
                    businessParam?.let { it.safeToLong() },
                    0,
                    exercisePaperId,
                    doNoneAnswerQuestion,
                    courseId,
                    courseType,
                )
                return
            }
            val intent = Intent(context, ExamExerciseActivity::class.java)
            intent.putPaperId(paperId)
            intent.putPaperType(paperType ?: -1)
            intent.putWorkFlowId(workFlowId ?: -1L)
            intent.putQuestionMode(mode)
            intent.putBusinessId(businessId ?: -1L)
            intent.putBusinessType(businessType ?: -1)
            intent.putCourseId(courseId ?: -1L)
            intent.putCourseType(courseType ?: -1)
            businessParam?.let {
                intent.putBusinessParam(it)
            }
            intent.putEnterType(enterType?: "")
            // exercisePaperId is written under this raw key without a fallback. The non-answer
            // flag is stored as a string and skipped when null.
            intent.putExtra("EXTRA_EXERCISE_PAPER_ID", exercisePaperId)
            doNoneAnswerQuestion?.let {
                intent.putExtra("EXTRA_NON_ANSWER_Q", it.toString())
            }
            context.startActivity(intent)
        }
    }

    /**
     * Builds a new options sheet on each call. The saved single-switch state, read through SPUtils
     * with a default of false, is pushed to the view model on every opening, and each toggle
     * updates both places. The remove switch is shown and synced the same way only when
     * isErrorExam is true.
     */
    open fun showOptions(isErrorExam: Boolean) {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        dialog.setContentView(R.layout.dialog_exam_more)
        val switch: SwitchCompat? = dialog.findViewById(R.id.switchSingle)
        val switchStatus = SPUtils.getInstance().getBoolean("SINGLE_SWITCH_STATUS")
        switch?.isChecked = switchStatus
        examActivityViewModel.setSingleSwitch(switchStatus)
        switch?.setOnCheckedChangeListener { _, isChecked ->
            examActivityViewModel.setSingleSwitch(isChecked)
            SPUtils.getInstance().put("SINGLE_SWITCH_STATUS", isChecked)
        }
        // 删除
        val groupRemove: Group? = dialog.findViewById(R.id.groupRemove)
        if (isErrorExam) {
            groupRemove?.visibility = View.VISIBLE
            val switchRemove: SwitchCompat? = dialog.findViewById(R.id.switchRemove)
            val removeSwitchStatus = SPUtils.getInstance().getBoolean("REMOVE_SWITCH_STATUS")
            switchRemove?.isChecked = removeSwitchStatus
            examActivityViewModel.setRemoveSwitch(removeSwitchStatus)
            switchRemove?.setOnCheckedChangeListener { _, isChecked ->
                examActivityViewModel.setRemoveSwitch(isChecked)
                SPUtils.getInstance().put("REMOVE_SWITCH_STATUS", isChecked)
            }
        } else {
            groupRemove?.visibility = View.GONE
        }
        dialog.show()
    }

    /**
     * Applies only to business type 4. Exam state is on whenever the sheet's exerciseMode is not
     * 0, including when no sheet is loaded, because null differs from 0.
     */
    fun initExamState() {
        if (intent.getBusinessType() == 4) {
            val isAtExamMode = examExerciseActivityViewModel.answerSheetLiveData.value?.exerciseMode != 0
            examActivityViewModel.isExamState = isAtExamMode
        }
    }

}
