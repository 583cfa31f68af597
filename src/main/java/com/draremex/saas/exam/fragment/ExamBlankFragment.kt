/*
 * Builds the answer and result screens for a fill-in-the-blank exam question, with one text input
 * per blank plus an optional image upload area. While answering, the text watchers and upload
 * callbacks write into the base fragment's `userAnswer` and `attachments`, then update the
 * question status and the commit button. `showAnswer` restores a saved answer sheet into the
 * inputs and the image layouts. `showResult` hides the answer area and fills the result area with
 * statistics, a scored "my answer" label, the submitted text for each blank and the scoring
 * points. The image-pick listener is registered in `onCreate` and removed in `onDestroy`, so picks
 * are only handled while the fragment exists.
 */
package com.draremex.saas.exam.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.draremex.foundation.arch.LoadingManager
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.ext.toChineseNum
import com.draremex.saas.core.newFeature.ex.orEmpty
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.core.ui.changeVisibilityToGone
import com.draremex.saas.core.ui.dialog.createLoadingManager
import com.draremex.saas.core.ui.dialog.hideCustomLoading
import com.draremex.saas.core.ui.dialog.showCustomLoading
import com.draremex.saas.core.ui.dp
import com.draremex.saas.core.ui.widget.InputLimitTextWatcher
import com.draremex.saas.exam.R
import com.draremex.saas.exam.activity.ExamBaseActivity
import com.draremex.saas.exam.activity.OnPicSelectListener
import com.draremex.saas.exam.databinding.ExamBlankAnswerItemBinding
import com.draremex.saas.exam.databinding.ExamBlankItemBinding
import com.draremex.saas.exam.databinding.ExamBlankResultAreaBinding
import com.draremex.saas.exam.dialog.AiIntroduceDialog
import com.draremex.saas.exam.getBusinessType
import com.draremex.saas.exam.net.requsetbean.AttachmentResp
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean.QuestionInfo.Companion.STATE_JUDGING
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean.QuestionInfo.Companion.STATE_NONE
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean.QuestionInfo.Companion.STATE_RIGHT
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean.QuestionInfo.Companion.STATE_WAIT_COMMIT
import com.draremex.saas.exam.net.responsebean.QuestionDetailBean
import com.draremex.saas.exam.widget.up.ImageResultLayout
import com.draremex.saas.exam.widget.up.ImageUpLayout
import com.draremex.saas.exam.widget.up.model.EventPicResult
import com.draremex.saas.exam.widget.up.model.FileUpCacheEntity

class ExamBlankFragment : ExamBaseFragment() {
    companion object {
        /**
         * Maximum number of characters allowed per blank; it is passed to both the input limiter
         * and the character counter text.
         */
        private const val inputLimit = 100
    }

    /**
     * Created lazily because it needs `requireContext()`, which is only valid once the fragment is
     * attached.
     */
    private val mLoadManager: LoadingManager by lazy {
        createLoadingManager(requireContext(), lifecycle, false)
    }

    // Uploads picked images only when the pick request came from this fragment's layout
    private val picSelectListener = object : OnPicSelectListener {
        override fun onPicSelect(e: EventPicResult) {
            if (e.uniquePicReqCode == mImageUpLayout?.uniqueReqCode) {
                (requireContext() as? ExamBaseActivity)?.showCustomLoading(mLoadManager)
                mImageUpLayout?.uploadImages(e.images)
            }
        }
    }

    private var mImageUpLayout: ImageUpLayout? = null
    private var otherFileLayout: ImageResultLayout? = null

    private var aiIntroduceDialog: AiIntroduceDialog? = null
    /**
     * Falls back to a new dialog whenever `aiIntroduceDialog` is null.
     */
    private val seeAnalyseDialog: AiIntroduceDialog
        get() {
            return aiIntroduceDialog ?: AiIntroduceDialog()
        }

    /**
     * Recomputed on every access from the hosting activity's intent. When true, the result label
     * shows no score and no right/wrong icon.
     */
    private val notShowScore: Boolean
        get() {
            val businessType = requireActivity().intent.getBusinessType()
            return when (businessType) {
                5,
                2, 6,
                7, 8 -> true
                else -> false
            }
        }

    /**
     * Maps each blank's zero-based index to its inflated item binding, so `showAnswer` can look up
     * a blank by its `seq`.
     */
    private val answerBindingMap = SparseArray<ExamBlankItemBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireContext() as? ExamBaseActivity)?.addPicSelectListener(picSelectListener)
    }

    /**
     * Only changes the status when the question is not already waiting to commit, not done, and
     * `mode` is not 0. It then sets `STATE_NONE` if every blank is empty and there are no
     * attachments, otherwise `STATE_WAIT_COMMIT`. The commit button is refreshed in every case.
     */
    private fun refreshStatus() {
        (question?.value?.data?.status == STATE_WAIT_COMMIT).takeIf {
            !it && question?.value?.data?.statusIsDone() != true && mode != 0
        }?.let {
            question?.value?.data?.status = if (
                userAnswer.all { item -> TextUtils.isEmpty(item) } && attachments.isEmpty()
            ) {
                STATE_NONE
            } else {
                STATE_WAIT_COMMIT
            }
        }
        setCommitButtonEnable(commitEnabled())
    }

    /**
     * Called after each edit, upload or deletion. Any change to an unfinished question outside
     * mode 0 marks it as waiting to commit. The last-interaction timestamp is updated even when
     * the status is left alone.
     */
    private fun refreshStatusWhenChange() {
        (question?.value?.data?.statusIsDone() == true || (mode == 0)).takeIf {
            !it
        }?.let {
            question?.value?.data?.status = STATE_WAIT_COMMIT
        }
        question?.value?.data?.lastQuestionTime = System.currentTimeMillis()
        setCommitButtonEnable(commitEnabled())
    }

    override fun onCreateAnswerAreaView(
        inflater: LayoutInflater,
        parent: ViewGroup,
        questionDetail: QuestionDetailBean,
    ): View {
        // Pads the answer list to the blank count, so `userAnswer[index]` below and in the watcher
        // never goes out of range. For example, a saved list of 1 entry for 3 blanks becomes
        // `[saved, "", ""]`.
        while (userAnswer.size < questionDetail.blankNum) {
            userAnswer.add("")
        }
        if (questionDetail.blankNum > 0) {
            for (index in 0 until questionDetail.blankNum) {
                // Inflated with attachToRoot set to true, so each blank row is added straight to
                // `parent` in index order.
                val viewItem = DataBindingUtil.inflate<ExamBlankItemBinding>(
                    inflater,
                    R.layout.exam_blank_item,
                    parent,
                    true
                )
                viewItem.tvAnswerTextCount.text =
                    getString(R.string.exam_input_text_limit, 0, inputLimit)
                viewItem.tvBlankLabel.text = getString(
                    R.string.exam_blank_question_num,
                    (index + 1).toChineseNum()
                )
                // Each watcher captures its own `index` and writes only its own slot of
                // `userAnswer` before the status refresh reads the whole list.
                viewItem.etAnswer.addTextChangedListener(
                    InputLimitTextWatcher(viewItem.etAnswer, inputLimit).doAfterTextChanged {
                        question?.value?.data?.answer = userAnswer
                        viewItem.tvAnswerTextCount.text = getString(R.string.exam_input_text_limit,
                            it?.length ?: 0, inputLimit)
                        userAnswer[index] = it?.toString() ?: ""
                        refreshStatusWhenChange()
                    }
                )
                // Saved text is restored after the watcher is attached, and only for non-empty
                // entries.
                if (userAnswer[index].isNullOrEmpty().not()) {
                    viewItem.etAnswer.setText(userAnswer[index])
                }
                answerBindingMap.put(index, viewItem)
            }
        }
        // Both upload layouts are added after the blank rows, so they appear below every input.
        mImageUpLayout = ImageUpLayout(
            requireContext(),
            questionId = questionId
        )
        otherFileLayout = ImageResultLayout(
            requireContext()
        )
        parent.addView(mImageUpLayout)
        parent.addView(otherFileLayout)

        // When subjective answers are supported, uploads are enabled and their callbacks keep
        // `attachments` in step with the layout. A success hides the loading dialog shown by
        // `picSelectListener` and appends one `AttachmentResp` per uploaded file. A deletion
        // removes the first attachment with the same URL.
        if (isSupportSubjective()) {
            mImageUpLayout?.enable()
            mImageUpLayout?.run {
                uploadFailed = {
                    (requireContext() as? ExamBaseActivity)?.hideCustomLoading(mLoadManager)
                }
                uploadSuccess = {
                    (requireContext() as? ExamBaseActivity)?.hideCustomLoading(mLoadManager)
                    add(it)
                    attachments.addAll(
                        it.map { AttachmentResp(it.fileName, it.fileSize, it.fileUrl.toString()) }
                    )
                    refreshStatusWhenChange()
                }
                onDel = {
                    attachments.find { item -> it.fileUrl == item.fileUrl }?.let { item ->
                        attachments.remove(item)
                    }
                    refreshStatusWhenChange()
                }
            }
        } else {
            // Without subjective support, uploading is switched off and no callbacks are set.
            mImageUpLayout?.disable()
        }
        return parent
    }

    var examBlankResultAreaBinding: ExamBlankResultAreaBinding? = null

    /**
     * Keeps the inflated binding because `showResult` fills it in later; until then, `showResult`
     * does nothing to the result area.
     */
    override fun onCreateResultAreaView(inflater: LayoutInflater, parent: ViewGroup): View {
        examBlankResultAreaBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.exam_blank_result_area,
            parent,
            true
        )
        return parent
    }

    override fun onDestroy() {
        (requireContext() as? ExamBaseActivity)?.rmPicSelectListener(
            picSelectListener
        )
        super.onDestroy()
    }

    /**
     * Uses each standard answer's `seq` three ways: as the key into `answerBindingMap`, as the
     * index into the saved answer list, and, plus one, as the blank number in the label.
     */
    override fun showAnswer(questionInfo: AnswerSheetBean.QuestionInfo) {
        questionInfo.questionDetailBean?.answers?.forEach {
            answerBindingMap.get(it.seq)?.run {
                questionInfo.answer?.getOrNull(it.seq)?.let { text ->
                    if (text.isNotEmpty()) {
                        this.etAnswer.setText(text)
                    }
                }
                this.tvBlankLabel.text = getString(
                    R.string.exam_blank_question_num,
                    (it.seq + 1).toChineseNum()
                )
            }
        }
        // Documents and archives are not shown in the image layout
        questionInfo.attachments?.map {
            // Attachments whose file suffix is pdf, rar or zip map to null and are skipped for the
            // image layout. `addWhenNotIn` stops an image from being added twice on repeated
            // calls.
            when (it.fileName?.let { name ->
                with(ImageResultLayout) { name.getFileSuffix() }
            }) {
                "pdf", "rar", "zip" -> null
                else -> FileUpCacheEntity(it.fileName, it.fileSize, it.fileUrl)
            }
        }?.takeIf(List<FileUpCacheEntity?>::isNotEmpty)?.forEach {
            it?.let { upItem ->
                mImageUpLayout?.addWhenNotIn(upItem)
            }
        }?.run {
            // Runs only when the attachment list is non-empty, because `forEach` on the non-empty
            // list yields a non-null Unit. The other-file layout receives the full attachment
            // list, not just the filtered images.
            otherFileLayout?.upOtherResources(questionInfo.attachments.orEmpty())
        }

        // Re-evaluates the status now that the restored answers and attachments are in place.
        refreshStatus()
    }

    override fun showResult(
        questionInfo: AnswerSheetBean.QuestionInfo,
        questionDetailBean: QuestionDetailBean,
        mode: Int,
    ) {

        examBlankResultAreaBinding?.llAiResult?.throttleClick {
            seeAnalyseDialog.show(requireActivity().supportFragmentManager, "SeeAnalyseDialog")
        }
        examBlankResultAreaBinding?.flQuestionStatistics?.run {
            // Shows "无" instead of a rate when `allUndo` is true, and hides the unit text in that
            // case.
            tvStatisticLayoutRate.text = if (questionInfo.allUndo == true) {
                "无"
            } else {
                (questionInfo.stationCorrectRate ?: "0").toString()
            }
            tvStatisticLayoutRateUnit.isVisible = questionInfo.allUndo != true
            // The wrong-attempt count and its unit are shown only when at least one attempt
            // exists; otherwise the count reads "无".
            tvStatisticLayoutWrong.text = if ((questionInfo.totalAttempts ?: 0) > 0) {
                "${questionInfo.incorrectAttempts ?: 0}"
            } else {
                "无"
            }
            tvStatisticLayoutWrongUnit.isVisible = (questionInfo.totalAttempts ?: 0) > 0
            tvStatisticLayoutDone.text = (questionInfo.totalAttempts ?: 0).toString()
        }

        fragmentExamBinding.flAnswerArea.changeVisibilityToGone()

        examBlankResultAreaBinding?.let {
            // While the question is being judged, the judging indicator is shown and the AI result
            // entry is hidden. After judging, the AI entry is shown only when `aiReviewMatch` is
            // 1.
            if (questionInfo.status == STATE_JUDGING) {
                it.isJudging.isVisible = true
                it.llAiResult.isVisible = false
            } else {
                it.isJudging.isVisible = false
                if (questionInfo.aiReviewMatch == 1) {
                    it.llAiResult.isVisible = true
                } else {
                    it.llAiResult.isVisible = false
                }
            }

            var myAnswerTextBuild = StringBuilder("我的答案 ")
            var myAnswerText = SpannableString("我的答案")

            if (questionInfo.status == STATE_JUDGING) {
                myAnswerText = SpannableString("我的答案")
            } else if (notShowScore) {
                // With scores hidden, the label reads "我的答案 --" when the answer list is null,
                // empty, or holds only empty strings.
                myAnswerText = if (questionInfo.answer.isNullOrEmpty() ||
                    questionInfo.answer?.all { answer -> answer.isEmpty() } == true
                ) {
                    SpannableString("我的答案 --")
                } else {
                    SpannableString("我的答案")
                }
            } else {
                // Worked example for a score of 5: the builder holds "我的答案 5分  " with length 9.
                // `indexOf(" ")` is 4, so the color span covers indices 4 to 9. The icon span
                // replaces the last trailing space at indices 8 to 9.
                val score = questionInfo.customerScore.orZero()
                if (questionInfo.status == STATE_RIGHT) {
                    myAnswerTextBuild.append("${score}分  ")
                    myAnswerText = SpannableString(myAnswerTextBuild)

                    // Colors the score text using the color that goes with the right-answer icon.
                    myAnswerText.setSpan(
                        ForegroundColorSpan(Color.parseColor("#52C419")),
                        myAnswerTextBuild.indexOf(" "),
                        myAnswerTextBuild.length,
                        1
                    )
                    val drawable = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_my_answer_right
                    )
                    // The icon is bounded to 18dp square before it is wrapped in the span.
                    drawable?.setBounds(0, 0, 18.dp.toInt(), 18.dp.toInt())
                    val gifSpan =
                        drawable?.let { d -> CenterImageSpan(d) }
                    myAnswerText.setSpan(
                        gifSpan,
                        myAnswerTextBuild.length - 1,
                        myAnswerTextBuild.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                } else {
                    // Same label layout as the right-answer branch, but with the wrong-answer
                    // color and icon.
                    myAnswerTextBuild.append("${score}分  ")
                    myAnswerText = SpannableString(myAnswerTextBuild)

                    myAnswerText.setSpan(
                        ForegroundColorSpan(Color.parseColor("#F5222D")),
                        myAnswerTextBuild.indexOf(" "),
                        myAnswerTextBuild.length,
                        1
                    )
                    val drawable = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_my_answer_wrong
                    )
                    drawable?.setBounds(0, 0, 18.dp.toInt(), 18.dp.toInt())
                    val gifSpan =
                        drawable?.let { d -> CenterImageSpan(d) }
                    myAnswerText.setSpan(
                        gifSpan,
                        myAnswerTextBuild.length - 1,
                        myAnswerTextBuild.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )

                }
            }

            it.tvMyAnswerLabel.text = myAnswerText
            // Shows each submitted blank as "【填空N】" followed by `extendedAnswer` when it is
            // non-empty, otherwise `rawAnswer`. The text is parsed as HTML in legacy mode.
            questionInfo.customerAnswers?.forEachIndexed { index, customerAnswer ->
                val analyzeViewBinding = DataBindingUtil.inflate<ExamBlankAnswerItemBinding>(
                    layoutInflater,
                    R.layout.exam_blank_answer_item,
                    it.llAnalyzeContainer,
                    false
                )
                val answerSpanned = HtmlCompat.fromHtml(
                    "【填空${(index + 1).toChineseNum()}】${
                        (if (customerAnswer.extendedAnswer.isNullOrEmpty()) {
                            customerAnswer.rawAnswer
                        } else {
                            customerAnswer.extendedAnswer
                        }).orEmpty()
                    }",
                    0
                )
                analyzeViewBinding.tvAnswer.text = answerSpanned

                // Inserting at `childCount - 2` places each row before the container's last two
                // children. Because the count grows with each insert, the rows keep their order.
                // This requires the container to already hold at least two children.
                it.llAnalyzeContainer.addView(
                    analyzeViewBinding.root,
                    it.llAnalyzeContainer.childCount - 2
                )
            }
            // Scoring points are appended after all existing children. Each row joins a blank's
            // points with "/", so points `a` and `b` become "a/b".
            questionInfo.questionDetailBean?.scoreStandards?.forEach { item ->
                val menmonicView = DataBindingUtil.inflate<ExamBlankAnswerItemBinding>(
                    layoutInflater,
                    R.layout.exam_blank_answer_item,
                    it.llAnalyzeContainer,
                    false
                )
                val answerText = getString(
                    R.string.two_string_contact,
                    getString(R.string.exam_blank_question_num, (item.seq + 1).toChineseNum()),
                    item.scorePoints.joinToString("/")
                )
                menmonicView.tvAnswer.text = answerText
                it.llAnalyzeContainer.addView(
                    menmonicView.root,
                )
            }
            // The uploaded images and the grader's comment appear only when subjective answers are
            // supported.
            if (isSupportSubjective()) {
                it.imgUpResult.isVisible = true
                it.imgUpResult.upResources(questionInfo.attachments)
                it.imgUpResult.upPingYu(questionInfo.comment.orEmpty())
            } else {
                it.imgUpResult.isVisible = false
            }
        }
    }
}
