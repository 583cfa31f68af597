/*
 * Base activity for an exam screen: it shows questions in a ViewPager2 built from the answer sheet
 * the view model publishes, and turns view-model LiveData events (jump, commit, temp save,
 * collect) into calls to overridable hooks. onCreate binds the layout, registers a swipe callback
 * that opens the answer card when the user drags past the last page, calls initView, wires the
 * observers and only then calls getAnswerSheet. The adapter and the progress callback are attached
 * only when an answer sheet arrives. A collect click posts to userCollectInfoLive, while the icon
 * and toast change only when userCollectLive emits. Picked images are passed to every registered
 * listener, and temporary answers are saved on each pause.
 */
package com.draremex.saas.exam.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SPUtils
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.BaseSimpleAppActivity
import com.draremex.saas.core.base.ext.showAllowStateLoss
import com.draremex.saas.core.base.utils.LoadDataWrap
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.exam.ExamConstants
import com.draremex.saas.exam.R
import com.draremex.saas.exam.databinding.ActivityExamBinding
import com.draremex.saas.exam.dialog.OperationToastDialog
import com.draremex.saas.exam.eventbean.CollectionChangeEvent
import com.draremex.saas.exam.fragment.AnswerCardFragment
import com.draremex.saas.exam.getBusinessType
import com.draremex.saas.exam.getEnterType
import com.draremex.saas.exam.getExamId
import com.draremex.saas.exam.getPaperId
import com.draremex.saas.exam.getQuestionMode
import com.draremex.saas.exam.getWorkFlowId
import com.draremex.saas.exam.net.requsetbean.CommitQuestionBean
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean
import com.draremex.saas.exam.viewmodel.ExamActivityViewModel
import com.draremex.saas.exam.widget.up.model.EventPicResult
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import org.greenrobot.eventbus.EventBus
import kotlin.math.max

abstract class ExamBaseActivity : BaseSimpleAppActivity() {
    /**
     * Tags the next picture-selection result so listeners can tell whose request it answers; it is
     * reset after each delivered result.
     */
    var uniquePicReqCode = ""
    val examActivityViewModel: ExamActivityViewModel by viewModels()

    /**
     * 滑过最后一页时是否弹出答题卡
     */
    open fun beforeShowAnswerCard() = true

    /**
     * Passed both to AnswerCardFragment and to ExamPagerAdapter, so both see the same mode.
     */
    abstract fun getMode(): Int

    lateinit var activityExamBinding: ActivityExamBinding
    open fun commitExam() {

    }

    /**
     * Set by pageChangeCallback to the shown question's id, or -1 when no question exists at that
     * position; material-question observers refresh the pager only for this id.
     */
    var currentQuestionId = -1L

    /**
     * Set in onPageScrolled against the index captured at drag start. Dragging forward from page 3
     * keeps position at 3, so this becomes false; dragging back makes position 2, so it becomes
     * true.
     */
    var slickRight = true

    /**
     * Called last in onCreate, after every observer is registered, so the first answer sheet it
     * triggers is not missed.
     */
    abstract fun getAnswerSheet()


    open fun commitQuestion(questionId: Long) {

    }

    /**
     * Builds a new fragment on every call, so the commit button flag and mode are current each
     * time.
     */
    open fun showAnswerCard(showCommitButton: Boolean) {
        val answerCardFragment =
            AnswerCardFragment.newInstance(showCommitButton = showCommitButton, mode = getMode())
        answerCardFragment.showAllowStateLoss(supportFragmentManager, "answerSheet")
    }

    /**
     * Flips isFavorite (1 to 0, anything else to 1) on the question at currentItem, the page that
     * was collected. The icon is chosen from the value before the flip, so an old value of 1 shows
     * the normal icon.
     */
    private fun changeCollectIcon(currentItem: Int, notifyUi: Boolean) {
        val questionDetailBean =
            examActivityViewModel.getQuestionInfoByIndex(currentItem)?.questionDetailBean
        val isFavorite = questionDetailBean?.isFavorite
        // When the page has no bean or no isFavorite value, nothing is flipped, repainted or
        // posted.
        isFavorite?.let {
            examActivityViewModel.getQuestionInfoByIndex(currentItem)?.questionDetailBean?.isFavorite = if (isFavorite == 1) {
                0
            } else {
                1
            }

            // notifyUi is false when the collected page is no longer shown; only the stored flag
            // changes, and onPageSelected repaints from it when that page returns.
            if (notifyUi) {
                activityExamBinding.btnDeleteCollectExam.setImageResource(if (isFavorite == 1) R.drawable.ic_exam_collection_normal else R.drawable.ic_exam_collection_highlight)
            }


            // The event carries true only when the old value was 0, that is, when the question has
            // just become collected.
            if (intent.getEnterType() == "ENTER_TYPE_FAVOURITE") {
                EventBus.getDefault()
                    .post(CollectionChangeEvent(isFavorite == 0))
            }

        }
    }

    /**
     * Fills the ids from the intent extras and fixes paperType and businessType at 3 before the
     * view model sends the bean; subclasses may override this.
     */
    open fun saveTempAnswer(commitBean: CommitQuestionBean, context: Context) {
        commitBean.workFlowId = intent.getWorkFlowId()
        commitBean.businessId = intent.getExamId()
        commitBean.paperId = intent.getPaperId()
        commitBean.paperType = 3
        commitBean.businessType = 3
        examActivityViewModel.saveTempAnswer2Server(commitBean, context)
    }

    /**
     * False when question mode is 0 or business type is 6, otherwise true, including when intent
     * is null. Example: mode 1 with business type 6 gives false, so the card opens without a
     * commit button.
     */
    val answerCartShowCommit
        get() = !(intent != null && intent.getQuestionMode() == 0 || intent != null && intent.getBusinessType() == 6)

    open fun initView() {
        // Only question modes 0 and 1 get the collect button and these listeners; other modes keep
        // the layout's visibility and register none of them.
        if (intent.getQuestionMode() == 0 || intent.getQuestionMode() == 1) {
            activityExamBinding.btnDeleteCollectExam.visibility = View.VISIBLE
            // Posts the page index with its favorite state at click time; the flag and icon stay
            // unchanged until userCollectLive answers.
            activityExamBinding.btnDeleteCollectExam.throttleClick {
                val currentIndex = activityExamBinding.vpExam.currentItem
                val questionDetailBean =
                    examActivityViewModel.getQuestionInfoByIndex(currentIndex)?.questionDetailBean
                val isFavorite = questionDetailBean?.isFavorite
                isFavorite?.let {
                    examActivityViewModel.userCollectInfoLive.postValue(
                        Pair(
                            currentIndex,
                            isFavorite == 1
                        )
                    )
                }
            }
            // first is the page index of the collected question, so the icon is repainted only if
            // the user is still on that page; the toast text follows second.
            examActivityViewModel.userCollectLive.observe(this) {
                changeCollectIcon(it.first, it.first == activityExamBinding.vpExam.currentItem)

                OperationToastDialog(if (it.second) "收藏成功" else "已取消收藏").show(
                    supportFragmentManager,
                    OperationToastDialog::class.simpleName
                )
            }


            // Added alongside the swipe callback from onCreate; it repaints the icon from the
            // stored flag on every page change.
            activityExamBinding.vpExam.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    val questionDetailBean =
                        examActivityViewModel.getQuestionInfoByIndex(position)?.questionDetailBean
                    val isFavorite = questionDetailBean?.isFavorite
                    activityExamBinding.btnDeleteCollectExam.setImageResource(if (isFavorite == 1) R.drawable.ic_exam_collection_highlight else R.drawable.ic_exam_collection_normal)
                    // The AI logo is touched only for detail types 6 and 8; orZero turns a null
                    // createSource into 0, which hides it.
                    if (getDetailType() == 6 || getDetailType() == 8) {
                        val showAi =
                            examActivityViewModel.getQuestionInfoByIndex(position)?.questionDetailBean?.createSource.orZero() == 1
                        activityExamBinding.aiLogo.visibility =
                            if (showAi) View.VISIBLE else View.GONE
                    }

                    super.onPageSelected(position)
                }
            })

            // The emitted value is ignored: the current page's bean is read again, so the icon and
            // logo catch up when details load after the page was selected.
            examActivityViewModel.questionDetailLiveData.observe(this) {
                val currentIndex = activityExamBinding.vpExam.currentItem
                val questionDetailBean =
                    examActivityViewModel.getQuestionInfoByIndex(currentIndex)?.questionDetailBean
                val isFavorite = questionDetailBean?.isFavorite
                activityExamBinding.btnDeleteCollectExam.setImageResource(if (isFavorite == 1) R.drawable.ic_exam_collection_highlight else R.drawable.ic_exam_collection_normal)

                if (getDetailType() == 6 || getDetailType() == 8) {
                    val showAi =
                        examActivityViewModel.getQuestionInfoByIndex(currentIndex)?.questionDetailBean?.createSource.orZero() == 1
                    activityExamBinding.aiLogo.visibility = if (showAi) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * The default -1 matches neither 6 nor 8, so the AI logo is left alone unless a subclass
     * overrides this.
     */
    open fun getDetailType() = -1

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful CHOOSE_REQUEST results are handled; every listener gets the same list
        // and code and must check the code itself.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {// 回调
            // 图片选择结果回调
            val selectList = PictureSelector.obtainMultipleResult(data)
            mListeners.forEach {
                it.onPicSelect(EventPicResult(uniquePicReqCode, selectList))
            }
            uniquePicReqCode = ""

        }
    }

    /**
     * The system back key and btnBack both go through back(), so one override changes both.
     */
    override fun onBackPressed() {
        back()
    }


    /**
     * Registered only once an answer sheet arrives, and only acts when the adapter has items.
     * Labels are 1-based: position 0 shows "1" and sets progress to 1.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val adapter = activityExamBinding.vpExam.adapter
            if (adapter != null && adapter.itemCount > 0) {
                activityExamBinding.pbCount.progress = position + 1
                activityExamBinding.tvCurrentExamIndex.text = (position + 1).toString()
                val questionInfo = examActivityViewModel.getQuestionInfoByIndex(position)
                currentQuestionId = questionInfo?.questionId ?: -1
            }
        }
    }

    /**
     * A set, so adding the same listener twice keeps one entry; listeners stay held until
     * rmPicSelectListener is called.
     */
    private val mListeners = mutableSetOf<OnPicSelectListener>()

    fun addPicSelectListener(listener: OnPicSelectListener) {
        mListeners.add(listener)
    }

    fun rmPicSelectListener(listener: OnPicSelectListener) {
        mListeners.remove(listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        examActivityViewModel.businessType = intent.getBusinessType()
        // Must be set before anything else touches activityExamBinding; initView and every
        // callback below depend on it.
        activityExamBinding = DataBindingUtil.setContentView(this, R.layout.activity_exam)

        // view and listener bind
        activityExamBinding.btnBack.setOnClickListener {
            back()
        }

        activityExamBinding.btnAnswerCard.setOnClickListener {
            showAnswerCard(answerCartShowCommit)
        }

        // Captured when a drag starts and shared with onPageScrolled, which compares against it to
        // set slickRight.
        var currentIndex = 0

        activityExamBinding.vpExam.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // dragAtLastPageStart marks a drag begun on the last page; scrollBack marks that the
            // pager moved off that page during the gesture. With 10 pages, a drag from index 9
            // that never scrolls to 8 ends idle with scrollBack false and opens the card.
            var dragAtLastPageStart = false
            var scrollBack = false
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING &&
                    activityExamBinding.vpExam.currentItem == (activityExamBinding.vpExam.adapter?.itemCount ?: 0) - 1
                ) {
                    dragAtLastPageStart = true
                }
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    if (dragAtLastPageStart && !scrollBack && beforeShowAnswerCard()) {
                        showAnswerCard(answerCartShowCommit)
                    }
                    // Both flags are cleared at every idle state so each gesture is judged on its
                    // own.
                    dragAtLastPageStart = false
                    scrollBack = false
                }

                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    currentIndex = activityExamBinding.vpExam.currentItem
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                if (position != (activityExamBinding.vpExam.adapter?.itemCount ?: 0) - 1) {
                    scrollBack = true
                }

                if (position == currentIndex) {
                    slickRight = false
                }
                if (position == currentIndex - 1) {
                    slickRight = true
                }

            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Pages are removed only for business type 6 and when the stored
                // REMOVE_SWITCH_STATUS flag is true. Either branch passes the page just left:
                // forward from 3 to 4 gives 4 - 1, back from 3 to 2 gives 2 + 1.
                if (position >= 0 && intent != null && intent.getBusinessType() == 6) {
                    val showRemoveSwitch =
                        SPUtils.getInstance().getBoolean("REMOVE_SWITCH_STATUS")
                    if (showRemoveSwitch) {
                        if (slickRight) {
                            removeLastQuestionIfNeed(position + 1)
                        } else {
                            removeLastQuestionIfNeed(position - 1)
                        }
                    }
                }

            }
        })


        // Runs after the swipe callback is registered and before the answer-sheet observer, so
        // subclass views exist before data arrives.
        initView()

        examActivityViewModel.answerSheetBean.observe(this) {
            it?.let { answerSheetBean ->
                val questionInfoList = answerSheetBean.getQuestionInfoList()
                // An empty list shows the empty label, clears both counters and sets the progress
                // max to 0.
                if (questionInfoList.isEmpty()) {
                    activityExamBinding.emptyExam.visibility = View.VISIBLE
                    activityExamBinding.emptyExam.text = "当前没有试题"
                }
                activityExamBinding.tvExamName.text = answerSheetBean.title
                if (questionInfoList.isEmpty()) {
                    activityExamBinding.tvCurrentExamIndex.text = ""
                    activityExamBinding.tvExamCount.text = ""
                } else {
                    activityExamBinding.tvCurrentExamIndex.text = "1"
                    activityExamBinding.tvExamCount.text = getString(
                        R.string.exam_total, questionInfoList.size
                    )
                }
                activityExamBinding.pbCount.max = questionInfoList.size
                activityExamBinding.vpExam.registerOnPageChangeCallback(pageChangeCallback)
                // The adapter is replaced on every emission, rebuilding all pages from the new
                // list.
                activityExamBinding.vpExam.adapter = ExamPagerAdapter(
                    questionInfoList, getMode(), this, intent.getEnterType(), getDetailType()
                )

                // For a non-zero question mode, the pager jumps without animation to the sheet's
                // currentQuestionId; return@loop stops at the first match, and no match gives -1,
                // which max turns into page 0.
                if (intent.getQuestionMode() != 0) {
                    var currentIndex = -1
                    kotlin.run loop@{
                        questionInfoList.forEachIndexed { index, questionInfo ->
                            if (questionInfo.questionId == answerSheetBean.currentQuestionId) {
                                currentIndex = index
                                return@loop
                            }
                        }
                    }
                    activityExamBinding.vpExam.setCurrentItem(
                        max(currentIndex, 0),
                        false
                    )
                }


            }
            // Runs on every answer-sheet emission. Each material-type question's LiveData is
            // observed, and the whole adapter is refreshed when the updated question is the one
            // shown.
            examActivityViewModel.questionInfoList.orEmpty().forEach {
                val castLiveData = it as MutableLiveData<LoadDataWrap<*>>
                val loadDataWrap = castLiveData.value as LoadDataWrap<AnswerSheetBean.QuestionInfo>?
                val questionInfo = loadDataWrap?.data
                if (loadDataWrap != null && questionInfo != null && questionInfo.type == ExamConstants.EXAM_QUESTION_TYPE_MATERIAL) {
                    castLiveData.observe(this) { wrap ->
                        val data = wrap.data as AnswerSheetBean.QuestionInfo?
                        if (data != null && data.questionId == currentQuestionId) {
                            Ln.e("EXAM_QUESTION_TYPE_MATERIAL called")
                            activityExamBinding.vpExam.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        // -1 means no jump is pending. Resetting through clearClick keeps LiveData from replaying
        // the jump to a newly attached observer.
        examActivityViewModel.clickIndex.observe(this) {
            if (it != -1) {
                activityExamBinding.vpExam.setCurrentItem(it, false)
                examActivityViewModel.clearClick()
            }

        }

        // Only a true value commits; clearing it afterwards stops a replayed value from committing
        // twice.
        examActivityViewModel.commitExamLiveData.observe(this) {
            if (it) {
                commitExam()
                examActivityViewModel.clearCommitExam()
            }
        }
        // Negative values mean no pending commit; any id of 0 or more is passed to commitQuestion
        // once and then cleared.
        examActivityViewModel.commitQuestionLiveData.observe(this) {
            if (it >= 0) {
                commitQuestion(it)
                examActivityViewModel.clearCommitQuestion()
            }
        }

        // Every emitted bean goes through saveTempAnswer, so a subclass override also changes this
        // path.
        examActivityViewModel.tempSaveAnswer.observe(this) {
            saveTempAnswer(it, this)
        }

        getAnswerSheet()
    }

    /**
     * Receives the index of the page just left, as traced above, not the newly selected one.
     */
    abstract fun removeLastQuestionIfNeed(currentIndex: Int)

    open fun back() {
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        // 不调用 super，不保存页面状态
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes the page shown at destroy time; the base pureRemoveIfNeed does nothing.
        pureRemoveIfNeed(activityExamBinding.vpExam.currentItem)
    }


    override fun onPause() {
        super.onPause()
        // Temporary answers are sent on every pause, not only when leaving the exam.
        examActivityViewModel.saveTempAnswers(this)
    }

    open fun pureRemoveIfNeed(currentIndex: Int) {

    }

}
