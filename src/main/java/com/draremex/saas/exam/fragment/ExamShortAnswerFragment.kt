/*
 * Drives the short-answer question screen of an exam: a free-text answer box capped at 1000
 * characters, an optional attachment uploader, and a result view showing statistics, the user's
 * answer and score, and the reference answer. Typing, uploading or deleting files updates
 * userAnswer and attachments, then refreshStatusWhenChange moves the question to STATE_WAIT_COMMIT
 * and updates the commit button. The host ExamBaseActivity delivers picked images through
 * picSelectListener, which is registered in onCreate and removed in onDestroy. showAnswer restores
 * a saved answer, and showResult switches the screen to the graded view.
 */
package com.draremex.saas.exam.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.newFeature.ex.orEmpty
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.core.ui.changeVisibilityToGone
import com.draremex.saas.core.ui.dialog.createLoadingManager
import com.draremex.saas.core.ui.dialog.hideCustomLoading
import com.draremex.saas.core.ui.dialog.showCustomLoading
import com.draremex.saas.core.ui.dp
import com.draremex.saas.core.ui.widget.InputLimitTextWatcher
import com.draremex.saas.exam.R
import com.draremex.saas.exam.getBusinessType
import com.draremex.saas.exam.activity.ExamBaseActivity
import com.draremex.saas.exam.activity.OnPicSelectListener
import com.draremex.saas.exam.databinding.ExamAnswerItemBinding
import com.draremex.saas.exam.databinding.ExamAnswerResultAreaBinding
import com.draremex.saas.exam.dialog.AiIntroduceDialog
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

class ExamShortAnswerFragment : ExamBaseFragment() {

    /**
     * Set in onCreateAnswerAreaView; showAnswer skips restoring the text while it is still null.
     */
    private var examAnswerItemBinding: ExamAnswerItemBinding? = null
    /**
     * Null until onCreateResultAreaView runs, so every use in showResult goes through safe calls.
     */
    var examShortAnswerResultAreaBinding: ExamAnswerResultAreaBinding? = null

    private var mImageUpLayout: ImageUpLayout? = null
    private var otherFileLayout: ImageResultLayout? = null

    /**
     * Built on first use, which is the first show or hide of the upload loading indicator, so
     * requireContext is only called once the fragment is attached.
     */
    private val mLoadManager by lazy {
        createLoadingManager(requireContext(), lifecycle, false, false)
    }

    companion object {
        /**
         * Caps both the text watcher and the number shown by the character counter.
         */
        private const val inputLimit = 1000
    }

    override fun onCreateAnswerAreaView(
        inflater: LayoutInflater,
        parent: ViewGroup,
        questionDetail: QuestionDetailBean
    ): View {
        // Inflated with attachToRoot true, so the item is added to parent and parent is what the
        // method returns.
        val examAnswerItemBinding = DataBindingUtil.inflate<ExamAnswerItemBinding>(
            inflater,
            R.layout.exam_answer_item,
            parent,
            true
        )
        examAnswerItemBinding.tvAnswerTextCount.text =
            getString(R.string.exam_input_text_limit, 0, inputLimit)

        val etAnswer = examAnswerItemBinding.etAnswer
        // Keeps the first element of userAnswer equal to the typed text: it is added when the list
        // is empty and replaced at index 0 otherwise. Every edit then marks the question as
        // changed.
        val inputLimitTextWatcher = InputLimitTextWatcher(etAnswer, inputLimit).doAfterTextChanged { editable ->
            question?.value?.data?.answer =userAnswer
            // The counter is clamped to the limit, so pasting 1200 characters still shows 1000
            // against the limit of 1000.
            examAnswerItemBinding.tvAnswerTextCount.text =
                getString(R.string.exam_input_text_limit, (editable?.length ?: 0).coerceAtMost(inputLimit), inputLimit)
            val userAnswer = userAnswer
            val value = editable?.toString().orEmpty()
            if (userAnswer.isEmpty()) {
                userAnswer.add(value)
            } else {
                userAnswer[0] = value
            }
            refreshStatusWhenChange()
        }
        etAnswer.addTextChangedListener(inputLimitTextWatcher)

        this.examAnswerItemBinding = examAnswerItemBinding
        mImageUpLayout = ImageUpLayout(requireContext(), questionId = questionId)
        otherFileLayout = ImageResultLayout(requireContext())

        // Both layouts are appended after the inflated answer item, so they sit below the text box
        // inside parent.
        parent.addView(mImageUpLayout)
        parent.addView(otherFileLayout)


        // When subjective answers are not supported, the uploader is still added to the view but
        // is disabled and gets no callbacks.
        if (isSupportSubjective()) {
            mImageUpLayout?.enable()
            mImageUpLayout?.let {
                // Stops the loading indicator that picSelectListener started before the upload.
                it.uploadFailed = {
                    (requireContext() as? ExamBaseActivity)?.hideCustomLoading(mLoadManager)
                }
                // Shows the uploaded files in the layout and records each one as an
                // AttachmentResp, using the string form of its fileUrl, so refreshStatus sees that
                // attachments are present.
                it.uploadSuccess = { success ->
                    (requireContext() as? ExamBaseActivity)?.hideCustomLoading(mLoadManager)
                    it.add(success)

                    attachments.addAll(success.map { AttachmentResp(it.fileName,it.fileSize,it.fileUrl.toString()) })


                    refreshStatusWhenChange()
                }
                // Removes only the first attachment whose URL matches the deleted file.
                it.onDel = { file ->
                    attachments.firstOrNull { file.fileUrl == it.fileUrl }
                        ?.let { attachments.remove(it) }
                    refreshStatusWhenChange()
                }
            }

        } else {
            mImageUpLayout?.disable()
        }



        return parent
    }

    override fun onCreateResultAreaView(inflater: LayoutInflater, parent: ViewGroup): View {
        examShortAnswerResultAreaBinding = DataBindingUtil.inflate<ExamAnswerResultAreaBinding>(
            inflater,
            R.layout.exam_answer_result_area,
            parent,
            true
        )
        return parent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (requireContext() as? ExamBaseActivity)?.addPicSelectListener(picSelectListener)

    }

    /**
     * Unregisters the listener before super.onDestroy, so the activity stops delivering image
     * results to this destroyed fragment.
     */
    override fun onDestroy() {
        (requireContext() as? ExamBaseActivity)?.rmPicSelectListener(picSelectListener)
        super.onDestroy()
    }

    private val picSelectListener = object : OnPicSelectListener{
        override fun onPicSelect(e: EventPicResult) {
            // Reacts only to results whose request code matches this fragment's uploader, so image
            // picks made for other questions are ignored.
            if (e.uniquePicReqCode == mImageUpLayout?.uniqueReqCode) {
                (requireContext() as? ExamBaseActivity)?.showCustomLoading(mLoadManager)
                mImageUpLayout?.uploadImages(e.images)
            }
        }

    }

    override fun showAnswer(questionInfo: AnswerSheetBean.QuestionInfo) {
        if (examAnswerItemBinding!= null){
            // A null or empty saved answer leaves the text box untouched.
            val answerString = questionInfo.answer?.getOrNull(0)
            if (!answerString.isNullOrEmpty()) {
                examAnswerItemBinding!!.etAnswer.setText(questionInfo.answer?.getOrNull(0))
            }

        }

        // The result has one entry per attachment. Files ending in pdf, rar or zip become null and
        // are not added to the uploader, while all other files become cache entities.
        val imageFiles = questionInfo.attachments?.map {
            when(it.fileName?.let { fileName -> with(ImageResultLayout) { fileName.getFileSuffix() } }){
                "pdf", "rar", "zip" ->{
                    null
                }
                else -> {
                    FileUpCacheEntity(it.fileName, it.fileSize, it.fileUrl)
                }
            }
        }
        // Because imageFiles has one entry per attachment, this check passes whenever the
        // attachment list is non-empty, even if every entry is null. The full list then still
        // reaches otherFileLayout.
        if (!imageFiles.isNullOrEmpty()){
            imageFiles.forEach { it ->
                it?.let { mImageUpLayout?.addWhenNotIn(it) }
            }
            otherFileLayout?.upOtherResources(questionInfo.attachments ?: emptyList())
        }



        refreshStatus()
    }

    /**
     * Only sets a status when the question is not already waiting for commit, is not done, and
     * mode is not 0. It picks STATE_NONE when there is no first answer text and no attachment, and
     * STATE_WAIT_COMMIT otherwise. The commit button is updated in every case.
     */
    private fun refreshStatus(){

        if (question?.value?.data?.status!=STATE_WAIT_COMMIT&&question?.value?.data?.statusIsDone()!=true&&mode!=0){

            question?.value?.data?.status = if (userAnswer.getOrNull(0).isNullOrEmpty()&&attachments.isEmpty()){
                STATE_NONE
            }else{
                STATE_WAIT_COMMIT
            }
        }
        setCommitButtonEnable(commitEnabled())
    }

    /**
     * Unlike refreshStatus, any change marks an unfinished question as waiting for commit, even if
     * the edit leaves it empty. It also stamps lastQuestionTime with the current time on every
     * call.
     */
    private fun refreshStatusWhenChange(){

        if (question?.value?.data?.statusIsDone()!=true&&mode!=0){

            question?.value?.data?.status = STATE_WAIT_COMMIT
        }

        question?.value?.data?.lastQuestionTime = System.currentTimeMillis()
        setCommitButtonEnable(commitEnabled())

    }


    private var aiIntroduceDialog: com.draremex.saas.exam.dialog.AiIntroduceDialog? = null

    override fun showResult(
        questionInfo: AnswerSheetBean.QuestionInfo,
        questionDetailBean: QuestionDetailBean,
        mode: Int
    ) {
        // Tapping the AI result area opens the dialog returned by getSeeAnalyseDialog on the
        // activity's fragment manager.
        examShortAnswerResultAreaBinding?.llAiResult?.throttleClick {
            getSeeAnalyseDialog().show(
                requireActivity().supportFragmentManager,
                "SeeAnalyseDialog"
            )
        }
        // The rate shows "无" with its unit hidden when allUndo is true, and otherwise shows
        // stationCorrectRate or 0. The wrong count shows "无" unless totalAttempts is above 0. The
        // done count falls back to 0.
        examShortAnswerResultAreaBinding?.flQuestionStatistics?.let { statisticsBinding ->
            statisticsBinding.tvStatisticLayoutRate.text = if (questionInfo.allUndo==true){
                "无"
            }else{
                (questionInfo.stationCorrectRate ?: 0).toString()
            }
            statisticsBinding.tvStatisticLayoutRateUnit.isVisible = questionInfo.allUndo!=true
            val totalAttempts = questionInfo.totalAttempts
            statisticsBinding.tvStatisticLayoutWrong.text =

                if ((totalAttempts ?: 0)>0){ (questionInfo.incorrectAttempts ?: 0).toString()}else{"无"}
            statisticsBinding.tvStatisticLayoutWrongUnit.isVisible = (totalAttempts ?: 0)>0
            statisticsBinding.tvStatisticLayoutDone.text = (questionInfo.totalAttempts ?: 0).toString()
        }
        //填空或简答题
        showQAFragment(questionDetailBean)
        val flAnswerArea = fragmentExamBinding.flAnswerArea
        // In result mode the editable answer area is hidden and only the result area is shown.
        flAnswerArea.changeVisibilityToGone()

        examShortAnswerResultAreaBinding?.let { examAnswerResultArea ->

            val stringBuilder = StringBuilder()
            stringBuilder.append("我的答案 ")
            // This default label is kept when scores are hidden and the user did answer something.
            var value: SpannableString = SpannableString("我的答案")
            if (questionInfo.status == STATE_JUDGING) {
                examAnswerResultArea.isJudging.visibility = View.VISIBLE
                examAnswerResultArea.llAiResult.visibility = View.GONE
            } else {
                examAnswerResultArea.isJudging.visibility = View.GONE
                examAnswerResultArea.llAiResult.isVisible = questionInfo.aiReviewMatch==1

            }
            // The AI result area is visible only when aiReviewMatch is 1 and the question is not
            // being judged.
            examAnswerResultArea.llAiResult.isVisible=questionInfo.aiReviewMatch==1&&questionInfo.status != STATE_JUDGING
            if (questionInfo.status == STATE_JUDGING) {
                value = SpannableString("我的答案")
            } else if (notShowScore()) {
                val answer = questionInfo.answer
                if (answer == null || answer.isEmpty() || answer.all { it.isEmpty() }) {
                    value = SpannableString("我的答案 --")
                }
            } else {
                // With customerScore 5, the builder holds "我的答案 5分  " (9 chars). indexOf(" ") is
                // 4, so the colour span covers indices 4 to 9, and the icon span covers index 8,
                // the final space.
                stringBuilder.append("${questionInfo.customerScore.orZero()}分  ")
                if (questionInfo.status == STATE_RIGHT) {
                    value = SpannableString(stringBuilder)
                    value.setSpan(
                        ForegroundColorSpan(Color.parseColor("#52C419")),
                        stringBuilder.indexOf(" "),
                        stringBuilder.length,
                        1
                    )
                    // 获取drawable资源
                    val drawable = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_my_answer_right
                    )
                    // The icon is drawn at 18dp square, and CenterImageSpan places it in place of
                    // the trailing space.
                    drawable?.setBounds(
                        0,
                        0,
                        18.dp.toInt(),
                        18.dp.toInt()
                    )
                    value.setSpan(
                        drawable?.let { CenterImageSpan(it) },
                        stringBuilder.length - 1,
                        stringBuilder.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                } else {
                    // Every non-judging status other than STATE_RIGHT gets this second colour and
                    // the wrong-answer icon.
                    value = SpannableString(stringBuilder)
                    value.setSpan(
                        ForegroundColorSpan(Color.parseColor("#F5222D")),
                        stringBuilder.indexOf(" "),
                        stringBuilder.length,
                        1
                    )
                    // 获取drawable资源
                    val drawable = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_my_answer_wrong
                    )
                    drawable?.setBounds(
                        0,
                        0,
                        18.dp.toInt(),
                        18.dp.toInt()
                    )
                    value.setSpan(
                        drawable?.let { CenterImageSpan(it) },
                        stringBuilder.length - 1,
                        stringBuilder.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }





            examAnswerResultArea.tvMyAnswerLabel.text = value



            // Uses the first customer answer's extendedAnswer when it is non-empty, falls back to
            // rawAnswer, and uses an empty string when there are no customer answers.
            val answerText = if (questionInfo.customerAnswers.isNullOrEmpty()) ""
            else {
                val customerAnswer = questionInfo.customerAnswers?.get(0)
                (if (customerAnswer?.extendedAnswer.isNullOrEmpty()) customerAnswer?.rawAnswer else customerAnswer?.extendedAnswer).orEmpty()
            }

            // Images in both answer views are clickable and report taps to this fragment.
            examAnswerResultArea.tvMyAnswer.setImageClickable(true)
            examAnswerResultArea.tvMyAnswer.setText(answerText)
            examAnswerResultArea.tvMyAnswer.imageClickListener = this@ExamShortAnswerFragment

            examAnswerResultArea.tvRefAnswerAnswer.setImageClickable(true)
            // Shows only the first reference answer's content, or nothing when there is none.
            examAnswerResultArea.tvRefAnswerAnswer.setText(questionInfo.questionDetailBean?.answers?.getOrNull(0)?.answerContent)
            examAnswerResultArea.tvRefAnswerAnswer.imageClickListener = this@ExamShortAnswerFragment

            // Uploaded attachments and the comment appear only for questions that support
            // subjective answers.
            if (isSupportSubjective()) {
                examAnswerResultArea.imgUpResult.visibility = View.VISIBLE
                examAnswerResultArea.imgUpResult.upResources(questionInfo.attachments)
                examAnswerResultArea.imgUpResult.upPingYu(questionInfo.comment.orEmpty())
            } else {
                examAnswerResultArea.imgUpResult.visibility = View.GONE
            }
        }
    }

    /**
     * Returns the held aiIntroduceDialog when one is set, and otherwise a new AiIntroduceDialog
     * instance.
     */
    private fun getSeeAnalyseDialog(): com.draremex.saas.exam.dialog.AiIntroduceDialog {
        return if (aiIntroduceDialog==null){
            AiIntroduceDialog()
        } else {
            aiIntroduceDialog!!
        }

    }

    /**
     * True only for business types 5, 2, 6, 7 and 8 read from the activity's intent. For these,
     * showResult leaves the score and icon out of the "我的答案" label.
     */
    private fun notShowScore(): Boolean {
        val businessType = requireActivity().intent.getBusinessType()
        return businessType == 5 ||
                businessType == 2 ||
                businessType == 6 ||
                businessType == 7 ||
                businessType == 8
    }

}
