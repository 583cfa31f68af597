/*
 * Drives a daily-practice screen. reqDailyList fetches the day's list, loads each item's answer
 * sheet in turn and gives each item its own ExamActivityViewModel, stored in the owner fragment
 * and tracked in mExamModels. It then posts either the list with a starting page or an error.
 * Commits and temporary saves from those per-item models come back here through observers, are
 * stamped with the item's workflow and business ids, and are sent to the server. The rest relays
 * calendar UI events, share settings, share codes and favourite toggles through LiveData.
 */
package com.draremex.saas.exam.viewmodel

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.haibin.calendarview.Calendar
import com.draremex.foundation.base.BaseViewModel
import com.draremex.foundation.network.safeLaunch
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.core.base.utils.safeApiCall
import com.draremex.saas.exam.net.ExamAPI
import com.draremex.saas.exam.net.requsetbean.CommitQuestionBean
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean.QuestionInfo.Companion.STATE_NONE
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean.QuestionInfo.Companion.STATE_RIGHT
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean.QuestionInfo.Companion.STATE_WRONG
import com.draremex.saas.exam.net.responsebean.DailyListBeanItem
import com.draremex.saas.exam.net.responsebean.ShareBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DailyActivityViewModel : BaseViewModel() {

    /**
     * When set, findLastPagerPos opens the list on the item with the same businessId. When null,
     * it opens on the first item whose first question is still unanswered.
     */
    var mCheckedItem: DailyListBeanItem? = null

    val liveDataCloseCalender = MutableLiveData<Any>() //关闭日历
    val liveDataCalenderFragState = MutableLiveData<Boolean>() //日历碎片状态同步
    val liveDataOnCalenderChecked = MutableLiveData<Calendar?>() //日历选中通知
    /**
     * The first value is the starting page index from findLastPagerPos. The second is the list
     * exactly as the server returned it.
     */
    val liveDataDailyListSuccess = MutableLiveData<Pair<Int, List<DailyListBeanItem>?>>() //每日一练列表获取 成功
    val liveDataDailyListErr = MutableLiveData<Any>() //每日一练列表获取 失败
    val liveDataShowOrHideCalendar = MutableLiveData<Boolean>()         //功能：日历订阅者
    /**
     * Null or empty makes reqDailyList's default date argument null.
     */
    var mCurCheckedDate: String? = ""
    var entrancePaperId: String? = null
    var paperIds: String? = null
    var fromGroup: Boolean = false

    //是否显示头部日历
    var isCalenderShow: Boolean = false

    //    初始化检测日历是否要显示
    fun checkCalendarCanShowOrHide() {
        // Always posts true. Nothing here checks whether the calendar should actually be hidden.
        liveDataShowOrHideCalendar.value = true
    }

    fun closeCalender() {
        // The posted value means nothing. Observers only react to the change as a close signal.
        liveDataCloseCalender.value = ""
    }

    val shareConfig = MutableLiveData<Boolean>(false)

    //获取分享配置信息
    fun getLiveShareConfig() {
        // shareConfig becomes true only when the returned appName equals "spt". A null result
        // leaves it unchanged, and exceptions are printed and ignored.
        viewModelScope.launch {
            val jsonObject = JsonObject()
            jsonObject.addProperty("appType", "ANDROID")
            try {
                val baseJson = ExamAPI.instance.getTenantShareAppInfo(jsonObject)
                val result = baseJson.data
                if (result != null) {
                    shareConfig.value = result.appName == "spt"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * first is the shareBizType and second is the shareBizId. Setting this value starts the
     * request in shareResult.
     */
    val shareLiveParam = MutableLiveData<Pair<Int, String>>()

    //生成分享码
    val shareResult: LiveData<ShareBean> = shareLiveParam.switchMap {
        // A value is emitted only when the response has non-null data, so a failed request gives
        // observers nothing.
        liveData {
            val jsonObject = JsonObject()
            jsonObject.addProperty("shareBizType", it.first)
            jsonObject.addProperty("shareBizId", it.second)   //班级：classId,考试：examId,练习，随机组卷:paperId
            try {
                val data = ExamAPI.instance.generateShareCodeRequest(jsonObject)
                val result = data.data
                if (result != null) {
                    emit(result)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Fills the general commitQuestion with daily-practice values: paperId -1, business type 7 and
     * the item's date as businessParam. A null questionId becomes -1, which the general method
     * cannot find, so it falls back to the first question.
     */
    private fun commitQuestion(
        viewModel: ExamActivityViewModel,
        questionId: Long?,
        listBean: DailyListBeanItem,
        answerSheet: AnswerSheetBean,
    ) {
        commitQuestion(
            viewModel,
            answerSheet,
            questionId ?: -1,
            -1,
            null,
            listBean.workFlowId?.toLongOrNull(),
            listBean.businessId,
            7,
            null,
            null,
            listBean.date
        )
    }

    /**
     * Example with mCheckedItem null: if item 0's first question has a status other than
     * STATE_NONE, and item 1's first question is STATE_NONE with questionId 5, the result is 1.
     * Only the first entry of the first type of each sheet is checked. Returns 0 when nothing
     * matches or the list is null.
     */
    private fun findLastPagerPos(list: List<DailyListBeanItem>?): Int {
        if (mCheckedItem == null) {
            list?.forEachIndexed { index, item ->
                val firstOrNull = item.answerSheet?.typeList?.firstOrNull()
                firstOrNull?.data?.apply {
                    if (isNotEmpty()) {
                        val section = this[0]
                        if (section.status == STATE_NONE && section.questionId > 0) {
                            return index
                        }
                    }
                }
            }
            return 0
        } else {
            return if (list.isNullOrEmpty()) {
                0
            } else {
                // Matches on businessId alone. If no item matches, the first page is used.
                list.forEachIndexed { index, item ->
                    if (mCheckedItem?.businessId == item.businessId) {
                        return index
                    }
                }
                0
            }
        }
    }

    /**
     * Holds the per-item view models from the latest load, plus any added by saveTempAnswers. The
     * switch setters act only on these.
     */
    private val mExamModels = hashSetOf<ExamActivityViewModel>()

    /**
     * The default date is evaluated at each call, so it follows the current value of
     * mCurCheckedDate.
     */
    fun reqDailyList(
        owner: Fragment,
        dateReq: String? = if (mCurCheckedDate.isNullOrEmpty()) null else mCurCheckedDate
    ) {
        // Clearing the store drops the earlier per-item view models, so the get calls below create
        // fresh ones. Their observers are removed next so the old models no longer call back into
        // this class.
        owner.viewModelStore.clear()
        mExamModels.forEach {
            it.commitQuestionLiveData.removeObservers(owner)
            it.tempSaveAnswer.removeObservers(owner)
        }
        mExamModels.clear()

        // The three lambdas are the request, the success handler and the failure handler. A failed
        // list request posts an error from the third lambda.
        viewModelScope.safeLaunch({
            ExamAPI.queryDailyQuestionList(dateReq, paperIds, fromGroup)
        }, { baseJson ->
            viewModelScope.launch {
                var error = false
                baseJson.data?.let { dailyList ->
                    for (listBean in dailyList) {
                        // Answer sheets are fetched one item at a time. One failure or missing
                        // sheet stops the loop and turns the whole load into an error.
                        val jsonAns = safeApiCall {
                            ExamAPI.getAnswerSheet(
                                -1,
                                listBean.workFlowId?.toLongOrNull(),
                                businessParam = listBean.date,
                                businessType = 7,
                                businessId = listBean.businessId
                            )
                        }
                        if (!jsonAns.isSuccess() || jsonAns.data == null) {
                            error = true
                            break
                        }

                        //检测 第一题是否存在
                        val question = jsonAns.data
                        // The first question is required because its id forms part of the per-item
                        // view model key.
                        val firstId = question?.getQuestionInfoList()?.getOrNull(0)
                        if (firstId == null) {
                            error = true
                            break
                        }
                        // Waits 100 ms per item, so a list of 5 takes at least half a second
                        // before anything is posted.
                        delay(100)
                        // If the fragment has lost its manager, the coroutine ends without posting
                        // either success or error.
                        if (owner.fragmentManager == null) return@launch

                        //创建对应的 examvm
                        val viewModel = ViewModelProvider(owner).get(
                            getExamViewModelUnique(listBean.businessId, firstId.questionId.toString()),
                            ExamActivityViewModel::class.java
                        )
                        // The key is built as businessId_questionId; for example, business 12 with
                        // first question 345 gives "12_345". Asking again with the same key
                        // returns the same instance from the owner's store.
                        mExamModels.add(viewModel)
                        // The sheet returned here is stored on the item and handed to the commit
                        // observer. Later status changes are therefore written to this object.
                        val answerSheet = viewModel.setAnswerSheetReal(1, jsonAns.data!!)
                        registerObserver(
                            listBean,
                            owner,
                            viewModel,
                            answerSheet,
                            owner.requireContext()
                        )
                        listBean.answerSheet = answerSheet
                    }
                }

                if (error) {
                    // The error carries no payload. Observers only learn that the load failed.
                    liveDataDailyListErr.postValue(null)
                } else {
                    //        初始化没有选择时
//                如果所有都没做那么默认显示1
//                如果做了 那么默认显示第一个没有做的
                    liveDataDailyListSuccess.postValue(
                        Pair(
                            findLastPagerPos(baseJson.data),
                            baseJson.data
                        )
                    )
                }
            }
        }, {
            liveDataDailyListErr.postValue(null)
        })
    }

    /**
     * Observers are bound to the owner's lifecycle and are also removed explicitly by the next
     * reqDailyList.
     */
    private fun registerObserver(
        listBean: DailyListBeanItem,
        owner: Fragment,
        viewModel: ExamActivityViewModel,
        pairData: AnswerSheetBean,
        context: Context,
    ) {
        viewModel.commitQuestionLiveData.observe(owner) {
            // Values below 0 are ignored. A non-negative value is taken as the question id to
            // commit, and the stored value is then cleared.
            if (it >= 0) {
                commitQuestion(viewModel, it, listBean, pairData)
                viewModel.clearCommitQuestion()
            }
        }
        // Temporary saves are stamped with this item's ids before going to the server.
        viewModel.tempSaveAnswer.observe(owner) { commitBean ->
            saveTempAnswer(viewModel, listBean, commitBean, context)

        }
    }

    private fun saveTempAnswer(
        viewModel: ExamActivityViewModel,
        listBean: DailyListBeanItem,
        commitBean: CommitQuestionBean,
        context: Context
    ) {
        // A workflow id that is not numeric becomes null.
        commitBean.workFlowId = listBean.workFlowId?.toLongOrNull()
        commitBean.businessId = listBean.businessId
        viewModel.saveTempAnswer2Server(commitBean, context)
    }


    /**
     * Reads the last successfully posted list. Items without an answer sheet or a first question
     * are skipped.
     */
    fun saveTempAnswers(owner: Fragment, context: Context) {
        val dailyListBeanItems = liveDataDailyListSuccess.value?.second
        dailyListBeanItems?.forEach { listBean ->
            listBean.answerSheet?.getQuestionInfoList()?.getOrNull(0)?.let { firstId ->
                ViewModelProvider(owner).get(
                    getExamViewModelUnique(listBean.businessId, firstId.questionId.toString()),
                    ExamActivityViewModel::class.java
                )
                    ?.also {
                        // get returns the existing model for the key if the store still has one,
                        // otherwise a new one. Being a hash set, mExamModels does not store the
                        // same instance twice.
                        mExamModels.add(it)
                        it.saveTempAnswers(context)
                    }
            }
        }
    }

    private fun updateQuestion(
        r: ExamExerciseActivityViewModel.CommitResult,
        viewModel: ExamActivityViewModel
    ) {
        // A failed commit leaves the view model's question unchanged.
        if (r.succeed) {
            viewModel.updateQuestion(r.index, r.saveQuestionBean)
        }
    }

    fun notifyCalenderChecked(calendar: Calendar?) {
        liveDataOnCalenderChecked.value = calendar
    }

    fun notifyCalenderFragStatus(isShow: Boolean) {
        liveDataCalenderFragState.value = isShow
    }

    fun setRemoveSwitch(isOpen: Boolean) {
        // Reaches only the models currently in mExamModels.
        mExamModels.forEach {
            it.setRemoveSwitch(isOpen)
        }
    }

    fun setSingleSwitch(isOpen: Boolean) {
        mExamModels.forEach {
            it.setSingleSwitch(isOpen)
        }
    }

    //收藏相关的参数
    val userCollectInfoLive = MutableLiveData<Triple<Int, Long, Boolean>>()    // ui position、 quesition id 、收藏状态

    /**
     * third is the current favourite state: true removes the mark and false adds it. For example,
     * (3, 88, false) calls queryMarkedAdd for question 88 and emits (3, true).
     */
    val userCollectLive = userCollectInfoLive.switchMap {
        liveData {
            //            请求添加或取消收藏
            try {
                val params = JsonObject()
                params.addProperty("markType", 1)
                params.addProperty("questionId", it.second)
                //         收藏状态 it.third
                if (it.third) {
                    ExamAPI.instance.questionMarkRemove(params)
                } else {
                    ExamAPI.instance.queryMarkedAdd(params)
                }
                // On success the flipped state is emitted for that position. On any exception
                // nothing is emitted, so the state shown stays as it was.
                emit(
                    Pair(it.first, !it.third)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Commits the answer to a single question and writes the returned correctness back into the
     * sheet and into the given view model. The workflow id inside the commit bean is taken from
     * answerSheet.
     */
    fun commitQuestion(
        viewModel: ExamActivityViewModel,
        answerSheet: AnswerSheetBean,
        questionId: Long,
        paperId: Long,
        paperType: Int? = null,
        workFlowId: Long? = null,
        businessId: Long? = null,
        businessType: Int? = null,
        courseId: Long? = null,
        courseType: Int? = null,
        businessParam: String? = null,
    ) {
        viewModelScope.launch {
            // If questionId is not in the sheet, for example -1, index 0 is used instead.
            val oldIndex = answerSheet.getQuestionInfoList().indexOfFirst {
                it.questionId == questionId
            }
            val index = if (oldIndex < 0) 0 else oldIndex
            val question = answerSheet.getQuestionInfoList()[index]
            val beanList = listOf(
                CommitQuestionBean(
                    question.answer ?: emptyList(),
                    businessId,
                    businessType,
                    courseId,
                    courseType,
                    paperId,
                    paperType,
                    question.questionId,
                    businessParam,
                    answerSheet.workFlowId
                ).validate()
            )
            val data = ExamAPI.commitQuestions(beanList)
            val saveQuestions = data.data
            // Success needs a successful response with a non-empty result. Only the first result
            // sets the status, to STATE_RIGHT or STATE_WRONG.
            if (data.isSuccess() && null != saveQuestions && saveQuestions.isNotEmpty()) {
                question.status = if (saveQuestions[0].correct) STATE_RIGHT else STATE_WRONG
                updateQuestion(
                    ExamExerciseActivityViewModel.CommitResult(
                        index,
                        true,
                        saveQuestions[0]
                    ), viewModel
                )
                Ln.e("commit isSuccess $saveQuestions")
            } else {
                // The failure is still passed on with succeed false, and updateQuestion then does
                // nothing.
                updateQuestion(
                    ExamExerciseActivityViewModel.CommitResult(
                        index,
                        false,
                        null
                    ), viewModel
                )
                Ln.e("commit fail $saveQuestions")
            }
        }
    }

    companion object {
        fun getExamViewModelUnique(
            businessId: Long?,
            questionId: String?
        ): String {
            // For example, businessId null and questionId "7" give "null_7".
            return "${businessId}_$questionId"
        }
    }
}
