/*
 * Shows one exam question: an abstract fragment reads a question id and a display mode from its
 * arguments, picks an ExamActivityViewModel, and observes that question's LiveData to draw the
 * stem, any material and the analysis. When loading finishes, questionLoadDone copies the stored
 * answers into lists shared with the question record and builds the subclass's answer area. Then,
 * depending on mode, it shows either the commit button or the analysis with the subclass's result
 * area. Subclasses supply those views and fill them through showAnswer and showResult, and
 * newInstance picks the subclass from a question type number. AI assistant links and a QA list are
 * toggled from createSource, the businessDetailType argument and ViewModel data. Answers are sent
 * as temp answers on pause in question-only mode.
 */
package com.draremex.saas.exam.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.BaseSimpleAppFragment
import com.draremex.saas.core.base.ext.dpToPix
import com.draremex.saas.core.base.ext.toChineseNum
import com.draremex.saas.core.base.utils.LoadDataWrap
import com.draremex.saas.core.base.utils.SoftInputMethodUtils
import com.draremex.saas.core.base.utils.TimeUtils
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.core.commonBean.AiAssistantNetData
import com.draremex.saas.core.network.js.JsCallback
import com.draremex.saas.core.network.js.JsHandleUtil
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.core.ui.changeVisibilityToGone
import com.draremex.saas.core.ui.changeVisibilityToInvisible
import com.draremex.saas.core.ui.changeVisibilityToVisible
import com.draremex.saas.core.web.WebAcForAiAssistant
import com.draremex.saas.exam.R
import com.draremex.saas.exam.activity.ImagePreviewActivity
import com.draremex.saas.exam.databinding.FragmentExamBinding
import com.draremex.saas.exam.eventbean.CollectionChangeEvent
import com.draremex.saas.exam.net.requsetbean.AttachmentResp
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean.QuestionInfo.Companion.STATE_WAIT_COMMIT
import com.draremex.saas.exam.net.responsebean.QuestionDetailBean
import com.draremex.saas.exam.view.ExamTextView
import com.draremex.saas.exam.viewmodel.DailyActivityViewModel
import com.draremex.saas.exam.viewmodel.ExamActivityViewModel
import com.draremex.saas.router.service.EventTrackingService
import com.draremex.saas.router.service.QAService
import com.draremex.saas.router.user.LoginStorage
import com.draremex.saas.router.user.uid
import com.sankuai.waimai.router.Router
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import kotlin.math.max
import kotlin.math.min

/**
 * Subclasses must build the answer and result areas. The fragment also acts as the image-click
 * listener for the analysis text and as the JS callback target for both web views, and both paths
 * open an image preview.
 */
abstract class ExamBaseFragment : BaseSimpleAppFragment(), ExamTextView.ImageClickListener, JsCallback {

    /**
     * Inflated in onCreateView, so any method that touches it must run after the view exists.
     */
    lateinit var fragmentExamBinding: FragmentExamBinding

    /**
     * Set in onCreate. In the daily case it is keyed per business and question under the parent
     * fragment; otherwise it is activity-scoped and shared by every question fragment of that
     * activity.
     */
    lateinit var examActivityViewModel: ExamActivityViewModel

    //材料拖动条的属性
    private var startY = 0f
    /**
     * endY holds the rawY of the latest move event. startY is reset to it after each move, so
     * every move applies only the distance since the previous event.
     */
    private var endY = 0f
    /**
     * Pixel bounds for the material pane height, computed in initPullViewAction and used to clamp
     * every drag.
     */
    private var materialMinHeight = 0
    private var materialMaxHeight = 0

    /**
     * Created lazily by onCreateResultAreaView on the first analysis display and reused
     * afterwards.
     */
    var resultAreaView: View? = null

    /**
     * Created once by onCreateAnswerAreaView in questionLoadDone. Later loads reuse the same view.
     */
    var answerAreaView: View? = null

    /**
     * Replaced in questionLoadDone by a list that is also assigned back to the question record, so
     * edits here change the record's answer too. commitEnabled and onPause read it.
     */
    var userAnswer: MutableList<String> = ArrayList() //用户当前作答
    /**
     * Shared with the question record in the same way as userAnswer. For subjective questions, an
     * attachment alone allows a commit.
     */
    var attachments: MutableList<AttachmentResp> = ArrayList() //可能需要上传附件
    /**
     * -1 means no id was passed. onActivityCreated then shows the illegal-index error instead of
     * observing.
     */
    var questionId: Long = -1
    /**
     * One of the three MODE_ constants. It decides in questionLoadDone whether the commit button
     * or the analysis appears, and in onPause whether a temp answer is saved.
     */
    var mode: Int = MODE_SHOW_QUESTION_ONLY

    private val qaService by lazy {
        // Resolved on first use through the router path. showQAFragment uses it to get the QA list
        // fragment.
        Router.getService(QAService::class.java, "/qa_service")
    }

    /**
     * Both default when the argument is missing: enterType to an empty string, which showTime
     * treats as the else branch, and businessDetailType to -1, which matches none of the values
     * the AI panels check.
     */
    val enterType by lazy { arguments?.getString(ENTER_TYPE,"")?:"" }
    val businessDetailType by lazy { arguments?.getInt(Companion.BUSINESS_DETAIL_TYPE,-1)?:-1 }


    /**
     * 初始化拖动条监听
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initPullViewAction() {
        // Reads the root insets at the moment the pull bar is set up. If none are available yet,
        // the fallback of 112.dpToPix() stands in for the bar heights.
        val rootWindowInsetsCompat = ViewCompat.getRootWindowInsets(fragmentExamBinding.vPull.root)
        val systemBarInsets = rootWindowInsetsCompat?.getInsets(WindowInsetsCompat.Type.systemBars())
        // Adds the top and bottom system bar insets together.
        val systemBarHeight = systemBarInsets?.run { top + bottom } ?: 112.dpToPix()
        materialMinHeight =
            resources.getDimension(R.dimen.exam_material_area_min).toInt()
        // Screen height minus system bars minus 160 dp of space kept for other content. For
        // example, a 2400 px screen with 200 px of bars and 160.dpToPix() returning 480 gives a
        // maximum of 1720 px.
        materialMaxHeight =
            resources.displayMetrics.heightPixels - systemBarHeight - (80 + 80).dpToPix()

        // The listener returns true for every event, so the pull bar consumes the whole gesture.
        fragmentExamBinding.vPull.root.setOnTouchListener { v, event ->
            when (event?.action) {
                // Records the starting point. Later moves are measured from here.
                MotionEvent.ACTION_DOWN -> {
                    startY = event.rawY
                    return@setOnTouchListener true
                }
                MotionEvent.ACTION_MOVE -> {
                    endY = event.rawY
                    (fragmentExamBinding.vPull.root.parent)?.requestDisallowInterceptTouchEvent(true)
                    // Positive when the finger moves down, which grows the material pane.
                    val diff = endY - startY
                    //不断更新材料区的高度
                    val layoutParams = fragmentExamBinding.svMaterial.layoutParams
                    // The new height is the current measured height plus the move delta, clamped
                    // into the min–max range. For example, a height of 600 with diff +30, min 300
                    // and max 1720 gives 630. A drag past 1720 sticks at 1720.
                    layoutParams?.let {
                        //刷新
                        it.height = min(
                            max(fragmentExamBinding.svMaterial.height + diff.toInt(), materialMinHeight),
                            materialMaxHeight
                        )
                        // Reassigning the layout params is what triggers a relayout with the new
                        // height.
                        fragmentExamBinding.svMaterial.layoutParams = it
                    }
                    // Makes the next move's delta incremental rather than cumulative from
                    // ACTION_DOWN.
                    startY = endY
                }
                MotionEvent.ACTION_UP -> {
                    (fragmentExamBinding.vPull.root.parent)?.requestDisallowInterceptTouchEvent(false)
                    // Reports the gesture as a click for accessibility, because this listener
                    // swallows the touch events.
                    v.performClick()
                    return@setOnTouchListener true
                }
            }
            true
        }
    }

    private fun loadErrorAndRetry() {
        // The same error text is used whether the load failed or finished without question data.
        questionLoadError(getString(R.string.exam_question_error_reload))
    }

    /**
     * Hook checked only in MODE_SHOW_RESULT_AFTER_COMMIT before an unanswered question shows the
     * commit button. Subclasses can return false to keep it hidden.
     */
    open fun shouldShowCommit(): Boolean {
        return true
    }

    /**
     * Called at most once per fragment, from questionLoadDone, with the answer container as the
     * parent.
     */
    abstract fun onCreateAnswerAreaView(
        inflater: LayoutInflater,
        parent: ViewGroup,
        questionDetail: QuestionDetailBean
    ): View

    /**
     * Called at most once per fragment, from showAnalyze, with the result container as the parent.
     */
    abstract fun onCreateResultAreaView(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): View

    /**
     * Called on every successful load, after the stem is loaded and before the mode-specific
     * branch runs.
     */
    abstract fun showAnswer(questionInfo: AnswerSheetBean.QuestionInfo)

    /**
     * Called last in showAnalyze, after the analysis text and QA list are set up. It receives the
     * current mode.
     */
    abstract fun showResult(
        questionInfo: AnswerSheetBean.QuestionInfo,
        questionDetailBean: QuestionDetailBean,
        mode: Int
    )

    /**
     * Switches the page to result display. The commit button is hidden, the AI panels are
     * refreshed and the result area is shown. The analysis text is shown only if it is not empty,
     * its images open a preview, and the subclass then fills its result area.
     */
    private fun showAnalyze(
        binding: FragmentExamBinding,
        question: AnswerSheetBean.QuestionInfo,
        questionDetail: QuestionDetailBean
    ) {
        hideCommit()
        // A missing questionRecordId becomes 0, through orZero, before it goes into the AI
        // assistant URL parameters.
        mergeJYFSInter(questionDetail, question.questionRecordId.orZero())
        mergeAIDeCl2(questionDetail)

        binding.flResultArea.changeVisibilityToVisible()

        if (resultAreaView == null) {
            resultAreaView = onCreateResultAreaView(layoutInflater, binding.flResultArea)
        }
        if (!TextUtils.isEmpty(questionDetail.analysis)) {
            binding.tvAdvisoryAnswerLabel.changeVisibilityToVisible()
            binding.tvAdvisoryAnswer.changeVisibilityToVisible()
            binding.tvAdvisoryAnswer.setImageClickable(true)
            binding.tvAdvisoryAnswer.text = questionDetail.analysis
            binding.tvAdvisoryAnswer.imageClickListener = this
        } else {
            binding.tvAdvisoryAnswerLabel.changeVisibilityToGone()
            binding.tvAdvisoryAnswer.changeVisibilityToGone()
        }
        //需要添加QA作答服务
        showQAFragment(questionDetail)
        showResult(question, questionDetail, mode)
        question.status
    }

    /**
     * Only questions whose createSource is not 1 get a QA list. The QA list fragment from the
     * service replaces whatever sits in the qa_fragment container. commitAllowingStateLoss lets
     * this run even after the host has saved its state.
     */
    fun showQAFragment(questionDetailBean: QuestionDetailBean) {
        if (questionDetailBean.createSource.orZero() == 1) return
        childFragmentManager.beginTransaction()
            .replace(
                R.id.qa_fragment,
                qaService.toQAListFragment(
                    questionDetailBean.questionId,
                    1,
                    2,
                    questionDetailBean.categoryId
                )
            )
            .commitAllowingStateLoss()
    }

    /**
     * True only when the data is present and has a capability group with groupId 2.
     */
    fun containesJCJS(data: AiAssistantNetData?): Boolean {
        return data?.capabilityGroups?.any { it.groupId == 2 } == true
    }

    /**
     * Returns the groupName of the last capability group with groupId 2. It returns an empty
     * string when the data is null, has no groups, or that group has no name.
     */
    fun getJCWDGroupName(data: AiAssistantNetData?): String {
        var groupName = ""
        if (data != null && !data.capabilityGroups.isNullOrEmpty()) {
            data.capabilityGroups?.forEach {
                if (it.groupId == 2) {
                    groupName = it.groupName ?: ""
                }
            }
        }
        return groupName
    }

    /**
     * Like containesJCJS, but looks for groupId 3.
     */
    fun containesJYFS(data: AiAssistantNetData?): Boolean {
        return data?.capabilityGroups?.any { it.groupId == 3 } == true
    }

    /**
     * Binds to jYFSShowLD first and then asks the ViewModel to load AI assistant data for this
     * question. Posted values carry a show flag, a question id and the assistant data.
     */
    private fun mergeJYFSInter(questionDetail: QuestionDetailBean?, questionReId: Long) {
        // A missing detail falls back to -1 for both the id and the type. The captured values then
        // go into the click URLs.
        val questionId = questionDetail?.questionId ?: -1
        val questionType = questionDetail?.type ?: -1
        bind(examActivityViewModel.jYFSShowLD) { showLD ->
            showLD.third
            // The ViewModel can be shared by several question fragments, so results posted for
            // another question id are ignored.
            if (questionDetail?.questionId == showLD.second) {
                if (showLD.first) {//AI答疑显示,请求题目类型
                    // The AI row is shown when either capability exists. Each link appears only
                    // for its own capability. The combined text is used when both exist and the
                    // single text otherwise.
                    if (containesJYFS(showLD.third) || containesJCJS(showLD.third)) {
                        fragmentExamBinding.llAiAbout.visibility = View.VISIBLE
                        if (containesJYFS(showLD.third)) {
                            fragmentExamBinding.aiJYFS.visibility = View.VISIBLE
                        } else {
                            fragmentExamBinding.aiJYFS.visibility = View.GONE
                        }
                        if (containesJCJS(showLD.third)) {
                            fragmentExamBinding.aiJCWD.visibility = View.VISIBLE
                        } else {
                            fragmentExamBinding.aiJCWD.visibility = View.GONE
                        }
                        if (containesJYFS(showLD.third) && containesJCJS(showLD.third)) {
                            fragmentExamBinding.AiTextBoth.visibility = View.VISIBLE
                            fragmentExamBinding.AiTextSingle.visibility = View.GONE
                        } else {
                            fragmentExamBinding.AiTextBoth.visibility = View.GONE
                            fragmentExamBinding.AiTextSingle.visibility = View.VISIBLE
                        }
                    } else {
                        fragmentExamBinding.llAiAbout.visibility = View.GONE
                    }
                    // Throttled click for the groupId 3 capability. It sends a tracking event and
                    // opens the AI assistant page with the current user id, which falls back to 0
                    // without login.
                    fragmentExamBinding.aiJYFS.throttleClick {
                        val jsonObject = JSONObject()
                        jsonObject.put("capability", "举一反三")
                        Router.getService(EventTrackingService::class.java, "/event_track_service")?.track("clicked_ai_assistant", jsonObject)
                        val uid = LoginStorage.get()?.uid.orZero()
                        // sceneId combines type and id. For example, type 4 and id 123 give
                        // "4:123", which Uri.encode turns into "4%3A123". The JSON parameter
                        // string is encoded the same way.
                        val sceneId = "$questionType:$questionId"
                        val param = JSONObject()
                        param.put("questionType", questionType)
                        param.put("questionId", questionId)
                        param.put("questionRecordId", questionReId)
                        val parameter = param.toString()
                        var url = CommonDataStore.h5NormalUrl + "ai?scene=2" +
                                "&userId=" + uid + "&sceneId=" + Uri.encode(sceneId) + "&parameter=" + Uri.encode(parameter) +
                                "&groupId=3"

                        // Opens the page with an empty second argument and then replaces the
                        // activity transition with a bottom slide animation.
                        WebAcForAiAssistant.startAction(requireActivity(), url,"")
                        requireActivity().overridePendingTransition(com.draremex.saas.core.R.anim.ac_bottom_in, com.draremex.saas.core.R.anim.ac_bottom_out2)
                    }
                    // Same flow as the other link, but it reports a different capability name and
                    // builds the URL with groupId=2.
                    fragmentExamBinding.aiJCWD.throttleClick {
                        // 填充自定义数据
                        val jsonObject = JSONObject()
                        jsonObject.put("capability", "教材问答")
                        Router.getService(EventTrackingService::class.java, "/event_track_service")?.track("clicked_ai_assistant", jsonObject)
                        val uid = LoginStorage.get()?.uid.orZero()
                        val sceneId = "$questionType:$questionId"
                        val param = JSONObject()
                        param.put("questionType", questionType)
                        param.put("questionId", questionId)
                        param.put("questionRecordId", questionReId)
                        val parameter = param.toString()
                        var url = CommonDataStore.h5NormalUrl + "ai?scene=2" +
                                "&userId=" + uid + "&sceneId=" + Uri.encode(sceneId) + "&parameter=" + Uri.encode(parameter) +
                                "&groupId=2"

                        WebAcForAiAssistant.startAction(requireActivity(), url,"")
                        requireActivity().overridePendingTransition(com.draremex.saas.core.R.anim.ac_bottom_in, com.draremex.saas.core.R.anim.ac_bottom_out2)
                    }
                } else {
                    fragmentExamBinding.llAiAbout.visibility = View.GONE
                }
            }
        }
        // Sent after the observer is attached, so the reply for this question id reaches the
        // branch above.
        examActivityViewModel.getJYFSInter(questionId, questionType)
    }

    /**
     * Counts non-empty answer strings. With at least one, commit is allowed. With none, commit is
     * allowed only for subjective questions that have at least one attachment. For example,
     * answers ["", ""] plus one attachment on a subjective question returns true.
     */
    fun commitEnabled(): Boolean {
        //判断作答数量，无作答无法提交
        val userAnswer = userAnswer
        var count = 0
        for (s in userAnswer) {
            if (!TextUtils.isEmpty(s)) count++
        }
        if (count <= 0) {
            return if (isSupportSubjective()) {
                return attachments.size > 0
            } else
                false

        }
        return true
    }

    /**
     * Requires the answer sheet markType to be 2. && binds tighter than ||, so this reads as type
     * 4, or type 5, or type 6 whose detail type is 4 or 5. Each lookup yields null and the result
     * is false when the question data or answer sheet is missing.
     */
    fun isSupportSubjective(): Boolean {
        val type = question?.value?.data?.type
        val questionDetailBean =
            question?.value?.data?.questionDetailBean
        val answerSheetBean =
            examActivityViewModel.answerSheetBean.value as AnswerSheetBean?
        return answerSheetBean?.markType == 2 && (type == 4
                || type == 5 || type == 6 && (questionDetailBean?.type == 4 || questionDetailBean?.type == 5))
    }

    /**
     * The separator line always changes visibility together with the commit button.
     */
    fun hideCommit() {
        fragmentExamBinding.btnCommit.changeVisibilityToGone()
        fragmentExamBinding.vSepLine.changeVisibilityToGone()
    }

    fun showCommit() {
        fragmentExamBinding.btnCommit.changeVisibilityToVisible()
        fragmentExamBinding.vSepLine.changeVisibilityToVisible()
    }

    /**
     * Only toggles enabled state. Visibility is handled by showCommit and hideCommit.
     */
    fun setCommitButtonEnable(enable: Boolean) {
        fragmentExamBinding.btnCommit.isEnabled = enable
    }

    /**
     * 展示加载完成的问题
     */
    private fun questionLoadDone(
        questionInfo: AnswerSheetBean.QuestionInfo,
        questionDetailBean: QuestionDetailBean
    ) {
        // Builds the visible question once its data is ready. The answer and attachment lists must
        // be replaced before showAnswer runs, so the subclass edits the lists shared with the
        // question record.
        Ln.e("questionLoadDone $userAnswer ${questionInfo.answer}")
        // A fresh list is built and then assigned back to the record. The fragment and the record
        // then hold the same list, and a null stored answer becomes an empty list.
        userAnswer = ArrayList()
        userAnswer.addAll(questionInfo.answer ?: emptyList())
        questionInfo.answer = userAnswer
        attachments = ArrayList()
        attachments.addAll(questionInfo.attachments ?: emptyList())
        questionInfo.attachments = attachments
        val binding = fragmentExamBinding
        // Restores content visibility, which showState may have made invisible, before the
        // material and stem are filled.
        showContent()
        binding.viewPlaceHolder.changeVisibilityToGone()
        if (answerAreaView == null) {
            answerAreaView = onCreateAnswerAreaView(layoutInflater, binding.flAnswerArea, questionDetailBean)
        }
        // Only material questions show the material web view, the pull bar and the material
        // number. The material number shows seq + 1 as a Chinese numeral, so seq 0 is shown as the
        // first.
        if (questionDetailBean.isMaterialQuestion) {
            binding.svMaterial.changeVisibilityToVisible()
            // Injects jsCode under the name jsCallback so clicks on images inside the web view
            // reach onJsCallback.
            JsHandleUtil.initWebSetting(binding.wvMaterial, jsCode, jsName, this)
            binding.wvMaterial.loadDataWithBaseURL(
                null,
                JsHandleUtil.makeCss(questionDetailBean.materialTitle),
                "text/html",
                "utf-8",
                null
            )
            binding.vPull.root.changeVisibilityToVisible()
            // Runs on every material load and installs a fresh touch listener each time.
            initPullViewAction()
            binding.tvMaterialSeq.changeVisibilityToVisible()
            binding.tvMaterialSeq.text = getString(
                R.string.exam_material_question_num,
                (questionDetailBean.seq + 1).toChineseNum()
            )
        } else {
            binding.svMaterial.changeVisibilityToGone()
            binding.vPull.root.changeVisibilityToGone()
            binding.tvMaterialSeq.changeVisibilityToGone()
        }
        binding.tvQuestionType.text = questionDetailBean.questionTypeText
        // The stem web view gets the same image-click script as the material.
        JsHandleUtil.initWebSetting(binding.wvQuestion, jsCode, jsName, this)
        binding.wvQuestion.loadDataWithBaseURL(
            null,
            JsHandleUtil.makeCss(questionDetailBean.title),
            "text/html",
            "utf-8",
            null
        )
        showAnswer(questionInfo)
        // A missing actionTime becomes 0. The favourite flag counts only when isFavorite is 1.
        showTime(questionDetailBean.actionTime.orZero(), questionDetailBean.isFavorite == 1)
        // MODE_SHOW_RESULT always shows the analysis. MODE_SHOW_RESULT_AFTER_COMMIT shows it only
        // for a finished question and otherwise shows the commit button, enabled only if
        // commitEnabled allows it. MODE_SHOW_QUESTION_ONLY hides both the commit button and the
        // analysis.
        when (mode) {
            MODE_SHOW_RESULT -> {
                showAnalyze(binding, questionInfo, questionDetailBean)
                mergeAiJC(true, questionDetailBean)
            }
            MODE_SHOW_RESULT_AFTER_COMMIT -> {
                if (questionInfo.statusIsDone()) {
                    showAnalyze(binding, questionInfo, questionDetailBean)
                    mergeAiJC(true, questionDetailBean)
                } else {
                    if (shouldShowCommit()) {
                        showCommit()
                        mergeAIDeCl1(questionDetailBean)
                    }
                    mergeAiJC(false, questionDetailBean)
                    setCommitButtonEnable(commitEnabled())
                    binding.flResultArea.changeVisibilityToGone()
                    binding.tvAdvisoryAnswerLabel.changeVisibilityToGone()
                    binding.tvAdvisoryAnswer.changeVisibilityToGone()
                }
            }
            MODE_SHOW_QUESTION_ONLY -> {
                hideCommit()
                mergeAIDeCl2(questionDetailBean)
                binding.flResultArea.changeVisibilityToGone()
                binding.tvAdvisoryAnswerLabel.changeVisibilityToGone()
                binding.tvAdvisoryAnswer.changeVisibilityToGone()
                mergeAiJC(false, questionDetailBean)
            }
        }
    }

    /**
     * 问题加载失败，展示错误信息
     *
     * @param errorInfo
     */
    fun questionLoadError(errorInfo: String) {
        // Shows the message in place of the content. The loading animation is stopped and the
        // content panes are made invisible.
        showState()
        fragmentExamBinding.tvState.text = errorInfo
    }

    /**
     * 正在加载的问题，显示loading
     */
    private fun questionLoading() {
        showState(true)
    }

    /**
     * With loading on, the spinner is shown and the text hidden; otherwise the reverse. In both
     * cases the content views become invisible rather than gone, so they keep their layout space.
     */
    private fun showState(isShowLoading: Boolean = false) {
        if (isShowLoading) {
            fragmentExamBinding.loadingView.startLoadAnim()
            fragmentExamBinding.loadingView.changeVisibilityToVisible()
            fragmentExamBinding.tvState.changeVisibilityToGone()
        } else {
            fragmentExamBinding.loadingView.endLoadAnim()
            fragmentExamBinding.loadingView.changeVisibilityToGone()
            fragmentExamBinding.tvState.changeVisibilityToVisible()
        }
        fragmentExamBinding.svMaterial.changeVisibilityToInvisible()
        fragmentExamBinding.svQuestion.changeVisibilityToInvisible()
        fragmentExamBinding.vPull.root.changeVisibilityToInvisible()
    }

    /**
     * Undoes showState. The pull bar is made visible here even for non-material questions, so
     * questionLoadDone must hide it again afterwards.
     */
    private fun showContent() {
        fragmentExamBinding.tvState.changeVisibilityToGone()
        fragmentExamBinding.loadingView.endLoadAnim()
        fragmentExamBinding.loadingView.changeVisibilityToGone()
        fragmentExamBinding.svMaterial.changeVisibilityToVisible()
        fragmentExamBinding.svQuestion.changeVisibilityToVisible()
        fragmentExamBinding.vPull.root.changeVisibilityToVisible()
    }

    /**
     * Favourite entries show the date plus the 收藏 text only while the question is marked as
     * favourite. Wrong-question entries always show the date plus the 答错 text. Any other enterType
     * hides the line.
     */
    private fun showTime(time: Long, isFavorite: Boolean) {
        when (enterType) {
            "ENTER_TYPE_FAVOURITE" -> {
                if (isFavorite) {
                    fragmentExamBinding.aboutTime.changeVisibilityToVisible()
                    fragmentExamBinding.aboutTime.text = TimeUtils.getTimePointYMD(time) + " 收藏"
                } else {
                    fragmentExamBinding.aboutTime.changeVisibilityToGone()
                }
            }
            "ENTER_TYPE_WRONG" -> {
                fragmentExamBinding.aboutTime.changeVisibilityToVisible()
                fragmentExamBinding.aboutTime.text = TimeUtils.getTimePointYMD(time) + " 答错"
            }
            else -> {
                fragmentExamBinding.aboutTime.changeVisibilityToGone()
            }
        }
    }

    /**
     * Starts observing only when a real question id was passed. DONE with both the record and its
     * detail renders the question. DONE with either one missing, or ERROR, shows the reload error.
     * Other statuses change nothing.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (questionId != -1L) {
            // Observed with viewLifecycleOwner, so updates stop when the view is destroyed.
            question?.observe(viewLifecycleOwner) {
                when (it.status) {
                    LoadDataWrap.LoadStatus.DONE -> {
                        val questionInfo = it.data
                        val questionDetail =
                            questionInfo?.questionDetailBean
                        if (questionInfo != null && questionDetail != null) {
                            questionLoadDone(questionInfo, questionDetail)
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
            }
        } else {
            questionLoadError(getString(R.string.exam_error_illegal_index))
            Ln.e("question index = -1")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id must be read before the daily ViewModel key is built below, because that key
        // includes it.
        questionId = arguments?.getLong(ARGS_QUESTION_ID, -1) ?: -1
        mode = arguments?.getInt(ARGS_MODE, MODE_SHOW_QUESTION_ONLY) ?: MODE_SHOW_QUESTION_ONLY

        // Daily questions take a per-question ViewModel scoped to the parent fragment, keyed by
        // businessId and questionId. Other questions use the single activity-scoped ViewModel.
        val isDailyActivity = arguments?.getBoolean("isDaily") ?: false
        val businessId = arguments?.getString("businessId") ?: "0"

        if (isDailyActivity) {
            parentFragment?.let {
                examActivityViewModel =
                    ViewModelProvider(it)
                        .get(
                            DailyActivityViewModel.getExamViewModelUnique(
                                businessId.toLong(),
                                questionId.toString()
                            ),
                            ExamActivityViewModel::class.java
                        )
            }
        } else {
            examActivityViewModel =
                ViewModelProvider(requireActivity()).get(ExamActivityViewModel::class.java)
        }
        // Registered here and unregistered in onDestroy, so collection events reach the fragment
        // for its whole lifetime, even while its view is gone.
        EventBus.getDefault().register(this)
    }

    /**
     * Runs on the main thread. A changed favourite state redraws the time line with the current
     * time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CollectionChangeEvent) {
        showTime(System.currentTimeMillis(), event.isCollection)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentExamBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_exam, container, false
        )
        // The binding must exist before onActivityCreated and onViewCreated, which both use it.
        return fragmentExamBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Both image paths, the analysis text and the web view script, open the same preview with the
     * image URL.
     */
    override fun onImageClick(imageUrl: String) {
        ImagePreviewActivity.starAction(activity, imageUrl)
    }

    override fun onJsCallback(content: String) {
        ImagePreviewActivity.starAction(activity, content)
    }

    /**
     * Sends the current answers and attachments as a temp answer only in question-only mode and
     * only while the question is waiting for commit.
     */
    override fun onPause() {
        super.onPause()
        //仅答题模式下 pause 时保存，保证有作答内容
        if (mode == MODE_SHOW_QUESTION_ONLY) {
            if (question?.value?.data?.status == STATE_WAIT_COMMIT) {
                question?.value?.data?.let { questionInfo ->
                    examActivityViewModel.requestSaveTempAnswer2Server(
                        userAnswer,
                        questionInfo.questionId,
                        attachments
                    )
                }
            }
        }
    }

    /**
     * Draws its drawable centred vertically on the text line rather than sitting on the baseline.
     */
    class CenterImageSpan(drawable: Drawable) : ImageSpan(drawable) {
        override fun draw(
            canvas: Canvas, text: CharSequence, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: Paint
        ) {
            val fontMetricsInt = paint.fontMetricsInt
            // The line's centre is halfway between baseline+ascent and baseline+descent, and half
            // the drawable's height is subtracted from it. For example, y=100, ascent -40, descent
            // 10 and a drawable bottom of 30 give (110+60)/2 - 15 = 70, so the image spans 70 to
            // 100 around the centre at 85.
            val transY: Int = ((y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2
                    - drawable.bounds.bottom / 2)
            // Save and restore keep the translation from affecting later drawing on the same
            // canvas.
            canvas.save()
            canvas.translate(x, transY.toFloat())
            drawable.draw(canvas)
            canvas.restore()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Committing hides the soft keyboard, asks the ViewModel to commit this question id and
        // hides the AI row straight away.
        fragmentExamBinding.btnCommit.setOnClickListener {
            SoftInputMethodUtils.hideInputMethod(activity as Context, it)
            examActivityViewModel.commitQuestion(questionId)
            fragmentExamBinding.llAiAbout.visibility = View.GONE
        }
    }

    /**
     * Asks the ViewModel again on every access instead of caching the result, so it needs
     * examActivityViewModel to be set first.
     */
    val question:LiveData<LoadDataWrap<AnswerSheetBean.QuestionInfo>>?
        get() = examActivityViewModel.getQuestionById(questionId)

    /**
     * Used when the commit button is shown. llAiDe2 is hidden, and llAiDe1 appears only for
     * createSource 1 with businessDetailType 20, 8 or 6.
     */
    private fun mergeAIDeCl1(questionDetail: QuestionDetailBean?) {
        fragmentExamBinding.llAiDe2.visibility = View.GONE
        if (questionDetail?.createSource == 1
            && (businessDetailType == 20|| businessDetailType==8 ||businessDetailType==6 )) {
            fragmentExamBinding.llAiDe1.visibility = View.VISIBLE
        } else {
            fragmentExamBinding.llAiDe1.visibility = View.GONE
        }
    }

    /**
     * Counterpart of mergeAIDeCl1 for the result and question-only displays. It shows llAiDe2
     * under the same conditions and always hides llAiDe1.
     */
    private fun mergeAIDeCl2(questionDetail: QuestionDetailBean?) {
        fragmentExamBinding.llAiDe1.visibility = View.GONE
        if (questionDetail?.createSource == 1
            && (businessDetailType == 20|| businessDetailType==8||businessDetailType==6 )) {
            fragmentExamBinding.llAiDe2.visibility = View.VISIBLE
        } else {
            fragmentExamBinding.llAiDe2.visibility = View.GONE
        }
    }

    /**
     * llAiJC is shown only when visible is true, createSource is 1 and businessDetailType is 20, 8
     * or 6. Its throttled click asks the ViewModel for the type of this question.
     */
    private fun mergeAiJC(visible: Boolean, questionDetail: QuestionDetailBean) {
        if (questionDetail.createSource.orZero() == 1) {
            if (visible && (businessDetailType == 20 || businessDetailType== 8|| businessDetailType==6)) {
                fragmentExamBinding.llAiJC.visibility = View.VISIBLE
                fragmentExamBinding.llAiJC.throttleClick {
                    examActivityViewModel.getJcType(questionDetail.questionId)
                }
            } else {
                fragmentExamBinding.llAiJC.visibility = View.GONE
            }
        } else {
            fragmentExamBinding.llAiJC.visibility = View.GONE
        }
    }

    /**
     * Hides only the analysis label and text and leaves the result area as it is.
     */
    fun hideAnalyse() {
        fragmentExamBinding.tvAdvisoryAnswerLabel.visibility = View.GONE
        fragmentExamBinding.tvAdvisoryAnswer.visibility = View.GONE
    }

    companion object {
        const val ENTER_TYPE = "ENTER_TYPE"
        const val BUSINESS_DETAIL_TYPE = "BUSINESS_DETAIL_TYPE"
        const val ARGS_QUESTION_ID = "ARGS_QUESTION_ID"
        const val ARGS_MODE = "ARGS_MODE"
        /**
         * The three values that mode and the ARGS_MODE argument can take.
         */
        const val MODE_SHOW_RESULT = 0 //答案位置显示结果
        const val MODE_SHOW_RESULT_AFTER_COMMIT = 1 //作答后提交再显示结果
        const val MODE_SHOW_QUESTION_ONLY = 2 //答案位置仅显示答题卡，并不能显示结果

        // webview 中图片点击回调
        const val jsCode =
            "javascript:(function(){var imgs=document.getElementsByTagName(\"img\");for(var i=0;i<imgs.length;i++){imgs[i].onclick=function(e){e.preventDefault();window.jsCallback.onJsCallback(this.src);}}})()"
        /**
         * Must match the object name the script calls, window.jsCallback.
         */
        const val jsName = "jsCallback"

        /**
         * Builds the arguments that onCreate and the lazy properties read. Question type numbers 0
         * to 6 map to the choice, judge, blank, short-answer and material subclasses, and any
         * other number gets the unsupported fragment. businessType is stored under ENTER_TYPE,
         * which showTime compares against.
         */
        fun newInstance(
            questionId: Long, mode: Int, questionType: Int,
            isDaily: Boolean = false, businessId: String? ="", businessType: String? ="",busDetailType: Int = -1
        ): Fragment {
            val args = Bundle()
            args.putLong(ARGS_QUESTION_ID, questionId)
            args.putInt(ARGS_MODE, mode)
            args.putBoolean("isDaily", isDaily)
            args.putString("businessId", businessId)
            args.putString(ENTER_TYPE, businessType)
            args.putInt(Companion.BUSINESS_DETAIL_TYPE, busDetailType)
            var f: Fragment? = null
            when (questionType) {
                0 -> f = ExamSingleChoiceFragment()
                1 -> f = ExamMultiChoiceFragment()
                2 -> f = ExamAnyChoiceFragment()
                3 -> f = ExamJudgeFragment()
                4 -> f = ExamBlankFragment()
                5 -> f = ExamShortAnswerFragment()
                6 -> f = ExamMaterialFragment()
                else -> f = ExamUnSupportedFragment()
            }
            f.arguments = args
            return f
        }
    }
}
