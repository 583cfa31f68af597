/*
 * Holds the state of an exam screen: an answer sheet flattened into one list of per-question
 * LiveData wrappers, plus signal LiveData fields (click, commit question, commit exam, temp save,
 * switches, countdown) that the UI posts to and observes. setAnswerSheetReal builds that list from
 * an AnswerSheetBean and, for non-zero question modes, merges in answers and attachments stored
 * locally under the sheet's workFlowId. Lookups by index or question id return nothing until that
 * list has been set. getQuestion hands out a wrapper and starts detail loading, and updateQuestion
 * writes a server result back into a wrapper and reposts it. saveTempAnswers and deleteTempAnswers
 * write or clear the waiting-to-commit answers in the local database.
 */
package com.draremex.saas.exam.viewmodel

import com.draremex.saas.exam.viewmodel.getSingleQuestion as fetchSingleQuestion
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import com.draremex.foundation.base.BaseViewModel
import com.draremex.foundation.network.safeLaunch
import com.draremex.saas.core.base.ext.isValidId
import com.draremex.saas.core.base.utils.LoadDataWrap
import com.draremex.saas.core.commonBean.AiAssistantNetData
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.exam.db.ExamDatabase
import com.draremex.saas.exam.db.entity.ExamAnswerTemp
import com.draremex.saas.exam.db.entity.ExamArgumentsAnswerTemp
import com.draremex.saas.exam.net.ExamAPI
import com.draremex.saas.exam.net.requsetbean.AttachmentResp
import com.draremex.saas.exam.net.requsetbean.CommitQuestionBean
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean.QuestionInfo
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean.QuestionInfo.Companion.STATE_NONE
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean.QuestionInfo.Companion.STATE_RIGHT
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean.QuestionInfo.Companion.STATE_UNKNOWN
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean.QuestionInfo.Companion.STATE_WAIT_COMMIT
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean.QuestionInfo.Companion.STATE_WRONG
import com.draremex.saas.exam.net.responsebean.OptionTypesBean
import com.draremex.saas.exam.net.responsebean.QuestionDetailBean
import com.draremex.saas.exam.net.responsebean.SaveQuestionBean
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExamActivityViewModel : BaseViewModel() {

    /**
     * 是否考试状态
     */
    var isExamState: Boolean = false

    var businessType = 0

    /**
     * One flat list across all type groups in answer-sheet order, so a position here equals the
     * QuestionInfo.index set in setAnswerSheetReal; it is null before a sheet is set or when the
     * sheet's typeList is null.
     */
    var questionInfoList: MutableList<MutableLiveData<LoadDataWrap<QuestionInfo>>>? = null

    /**
     * Posted by setAnswerSheetReal and read through .value by saveTempAnswers and
     * deleteTempAnswers; because postValue is delivered later on the main thread, .value can still
     * hold the old sheet right after a post.
     */
    var answerSheetBean = MutableLiveData<AnswerSheetBean>()

    var getQuestionError = MutableLiveData<Boolean>()

    var needAnswer = 1

    /**
     * 某道题的详情
     */
    val questionDetailLiveData = MutableLiveData<List<QuestionDetailBean>>()

    /**
     * 提交某道题结果
     */
    val commitQuestionLiveData = MutableLiveData(-1L)

    /**
     * 提交试卷
     */
    val commitExamLiveData = MutableLiveData(false)

    /**
     * 点击了某个题目
     */
    val clickIndex = MutableLiveData(-1)

    /**
     * 保存答案
     */
    val tempSaveAnswer = MutableLiveData<CommitQuestionBean>()

    /**
     * 倒计时
     */
    var timeCountLiveData = MutableLiveData<Long>()

    /**
     * 单题模式
     */
    val singleSwitchStatus = MutableLiveData<Boolean>()

    /**
     * 去做模式
     */
    val removeSwitchStatus = MutableLiveData<Boolean>()

    /**
     * 是否收藏
     */
    val userCollectInfoLive = MutableLiveData<Pair<Int, Boolean>>()
    /**
     * Each (index, currently marked) pair posted to userCollectInfoLive starts a new liveData
     * block, and switchMap drops the previous one; a marked question is unmarked and an unmarked
     * one is marked, then the index is emitted with the flag flipped. For example, (3, false) adds
     * a mark for the question at index 3 and emits (3, true). If the call throws, nothing is
     * emitted and observers keep the old state.
     */
    val userCollectLive: LiveData<Pair<Int, Boolean>> =
        userCollectInfoLive.switchMap {
            liveData<Pair<Int, Boolean>> {
                try {
                    val params = JsonObject()
                    params.addProperty("markType", 1)
                    // When the index has no loaded question the id is null, and Gson writes it as
                    // a JSON null.
                    params.addProperty("questionId", getQuestionInfoByIndex(it.first)?.questionId)
                    if (it.second) ExamAPI.instance.questionMarkRemove(params) else ExamAPI.instance.queryMarkedAdd(params)
                    emit(Pair(it.first, !it.second))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }

    /**
     * 教研反馈 是否显示
     */
    var jYFSShowLD = MutableLiveData<Triple<Boolean, Long?, AiAssistantNetData?>>()

    /**
     * Posts (true, questionId, data) only when the call succeeds with non-null data; an
     * unsuccessful result or the error lambda both post (false, null, null) so the observer can
     * hide the feedback entry.
     */
    fun getJYFSInter(questionId: Long, questionType: Int) {
        viewModelScope.safeLaunch({
            fetchJYFSInter(questionType, questionId)
        }, {
            if (it.isSuccess() && it.data != null) {
                val tr = Triple(true, questionId, it.data)
                jYFSShowLD.postValue(tr)
            } else {
                jYFSShowLD.postValue(Triple(false, null, null))
            }
        }, {
            jYFSShowLD.postValue(Triple(false, null, null))
        })

    }

    /**
     * 获取模块筛选项
     */
    val getTJCTypesLd = MutableLiveData<Triple<Boolean, List<OptionTypesBean>?, Long>>()
    /**
     * Only a successful response with a non-empty option list posts true; an empty list, a failed
     * response or an exception all post false with an empty list, and questionId is carried in
     * every case so the observer can match the result to its question.
     */
    fun getJcType(questionId: Long) {
        viewModelScope.launch {
            try {
                val response = ExamAPI.instance.getJcType()
                if (response.isSuccess()) {
                    val data = response.data?.optionTypes ?: emptyList()
                    if (data.isNotEmpty()) {
                        getTJCTypesLd.postValue(Triple(true, data, questionId))
                    } else {
                        getTJCTypesLd.postValue(Triple(false, emptyList(), questionId))
                    }

                } else {
                    getTJCTypesLd.postValue(Triple(false, emptyList(), questionId))
                }
            } catch (e: Exception) {
                getTJCTypesLd.postValue(Triple(false, emptyList(), questionId))
                e.printStackTrace()
            }
        }

    }

    fun clickIndex(index: Int) {
        clickIndex.postValue(index)
    }

    /**
     * -1 is the same "no click" value the LiveData starts with; with postValue, a click and a
     * clear posted before the main thread runs are merged and observers see only -1.
     */
    fun clearClick() {
        clickIndex.postValue(-1)
    }

    fun commitExam() {
        commitExamLiveData.postValue(true)
    }

    fun clearCommitExam() {
        commitExamLiveData.postValue(false)
    }

    fun commitQuestion(questionId: Long) {
        commitQuestionLiveData.postValue(questionId)
    }

    /**
     * -1 matches the initial -1L and marks "no question being committed".
     */
    fun clearCommitQuestion() {
        commitQuestionLiveData.postValue(-1)
    }

    /**
     * Resolves the id to the first matching position and delegates to getQuestion; an unknown id
     * gives -1, which fails the range check and returns null.
     */
    fun   getQuestionById(questionId: Long): LiveData<LoadDataWrap<QuestionInfo>>? {
        val index = getIndexByQuestionId(questionId)
        return getQuestion(index)
    }

    /**
     * Returns null for a missing list, an index out of range, or a wrapper that holds no data yet.
     */
    fun getQuestionInfoByIndex(index: Int):QuestionInfo? {
        if (questionInfoList == null) return null
        if (index < 0 || index >= questionInfoList!!.size) return null
        return questionInfoList?.get(index)?.value?.data
    }

    /**
     * Linear scan where the index < 0 check keeps the first match, so ids [5, 7, 5] looked up with
     * 5 give 0; returns -1 when nothing matches.
     */
    fun getIndexByQuestionId(questionId: Long): Int {
        var index = -1
        if (questionInfoList == null) return index

        // 取第一道匹配的题目
        questionInfoList?.forEachIndexed { p, q ->
            if (index < 0 && q.value?.data?.questionId == questionId) {
                index = p
            }
        }

        return index
    }


    /**
     * Returns the wrapper at once; any loading started here reports later through the same
     * LiveData, and null is returned only for an out-of-range index or a missing list.
     */
    private fun getQuestion(index: Int): LiveData<LoadDataWrap<QuestionInfo>>? {
        if (index < 0 || index >= (questionInfoList?.size ?: 0)) return null

        // Preloading starts before the data and id checks, so it runs even for a question that
        // will not be loaded itself.
        preloadQuestionDetails(index)

        val wrap = questionInfoList?.get(index)
        wrap?.let {
            val questionInfo = it.value?.data
            if (questionInfo == null) {
                return@let
            }


            val questionId = questionInfo.questionId
            if (!questionId.isValidId()) {
                return@let
            }
            //可以调用详情
            if (it.value?.needLoad() == true) {
                viewModelScope.launch {
                    loadSingleQuestion(questionInfo, it.value!!, it)
                }
            }
        }
        return wrap
    }

    private fun preloadQuestionDetails(index: Int) {
        // Copies the list into a local first, so a later reassignment by setAnswerSheetReal does
        // not change the list this preload works on; the work runs on the IO dispatcher inside
        // viewModelScope and is cancelled with the ViewModel.
        val questionInfoList = questionInfoList ?: return
        viewModelScope.launch {
            launch(Dispatchers.IO) {
                preloadQuestionDetails(index, questionInfoList)
            }
        }
    }

    /**
     * 获取某一道题
     */
    fun getSingleQuestion(questionId: Long) {
        viewModelScope.launch {
            // The aliased import is needed here: an unqualified getSingleQuestion call would
            // resolve to this member (members win over extensions) and recurse forever.
            fetchSingleQuestion(questionId)
        }
    }


    /**
     * Builds the bean and only posts it to tempSaveAnswer; no request is sent from here.
     */
    fun requestSaveTempAnswer2Server(
        answers: List<String>,
        questionId: Long,
        attachments: List<AttachmentResp>? = null
    ) {
        val bean = CommitQuestionBean(
            answers,
            questionId = questionId,
            attachments = attachments
        )

        tempSaveAnswer.postValue(bean)
    }

    fun saveTempAnswer2Server(quest: CommitQuestionBean, context: Context) {
        //服务端存储
        viewModelScope.launch {
            // Runs in viewModelScope, so the save is cancelled if the ViewModel is cleared first.
            requestSaveTempAnswer(quest)
        }
    }

    fun deleteTempAnswers(context: Context) {
        // Runs in GlobalScope so the delete is not cancelled with the ViewModel; it does nothing
        // when no sheet has been set.
        GlobalScope.launch {
            answerSheetBean.value?.let {
                ExamDatabase.getDb(context).examAnswerTempDao.deleteTemp(it.workFlowId)
            }
        }
    }

    /**
     * Only questions in STATE_WAIT_COMMIT are saved: each answer string becomes a row carrying its
     * position, so answers ["A", "C"] give rows (0, "A") and (1, "C"), and each attachment becomes
     * one row in a second table.
     */
    fun saveTempAnswers(context: Context) {
        val bean = answerSheetBean.value ?: return
        // 定义封装后的数据
        val tempList =
            bean.getQuestionInfoList().flatMap {
                if (it.status == STATE_WAIT_COMMIT) {
                    if (it.answer.isNullOrEmpty()) {
                        // A waiting question with no answers still gets one row with index 0 and
                        // an empty string; setAnswerSheetReal later turns that row back into the
                        // answer list [""].
                        mutableListOf(
                            ExamAnswerTemp(
                                null,
                                0,
                                it.questionId,
                                bean.workFlowId,
                                "",
                                it.lastQuestionTime
                            )
                        )
                    } else {
                        it.answer?.mapIndexed { index, answer ->
                            ExamAnswerTemp(
                                null,
                                index,
                                it.questionId,
                                bean.workFlowId,
                                answer,
                                it.lastQuestionTime
                            )
                        } ?: emptyList()
                    }
                } else {
                    emptyList<ExamAnswerTemp>()
                }

            }

        // Null file names and URLs are stored as empty strings.
        val argumentTemp = bean.getQuestionInfoList().flatMap {
            if (it.status == STATE_WAIT_COMMIT) {
                it.attachments?.map { argument ->
                    ExamArgumentsAnswerTemp(
                        null,
                        it.questionId,
                        bean.workFlowId,
                        argument.fileName ?: "",
                        argument.fileSize,
                        argument.fileUrl ?: "",
                        it.lastQuestionTime
                    )
                } ?: emptyList()
            } else {
                emptyList()
            }
        }
        // GlobalScope lets the write finish even after the screen and ViewModel are gone.
        GlobalScope.launch {
            persistTempAnswers(context, bean, tempList, argumentTemp)
        }
    }

    /**
     * Walks groups in order and returns the first question with STATE_NONE and a positive id, or 0
     * when there is none. return@outer only skips an empty group, while the inner return leaves
     * the whole function through the inline forEach calls.
     */
    private fun getLastUnDoneQuestionId(typeList: List<AnswerSheetBean.TypeList>?): Long {
        if (typeList.isNullOrEmpty()) return 0
        typeList.forEach { list ->
            run outer@{
                if (list.data.isEmpty()) return@outer
                list.data.forEach { item ->
                    if (item.status == STATE_NONE && item.questionId > 0) {
                        return item.questionId
                    }
                }
            }
        }
        return 0
    }

    fun setAnswerSheet(
        context: Context,
        value: AnswerSheetBean,
        questionMode: Int
    ) {
        // The sheet returned by setAnswerSheetReal is discarded here; callers get it only through
        // answerSheetBean.
        viewModelScope.launch {
            setAnswerSheetReal(questionMode, value)
        }
    }

    /**
     * 设置答题卡
     */
    suspend fun setAnswerSheetReal(
        questionMode: Int,
        value: AnswerSheetBean
    ): AnswerSheetBean {
        var answerTempList: Map<Long, List<ExamAnswerTemp>>? = null
        // Mode 0 never reads the local database; any other mode loads temp answers and attachments
        // for this workFlowId, grouped by question id.
        if (questionMode != 0) {
            val tempList =
                ExamDatabase.getDb(Utils.getApp()).examAnswerTempDao.queryTemp(value.workFlowId)
            answerTempList = tempList.groupBy { it.questionId }
        }
        var attachmentTemp: Map<Long, List<ExamArgumentsAnswerTemp>>? = null

        if (questionMode != 0) {
            val tempList =
                ExamDatabase.getDb(Utils.getApp()).argumentTempDao.queryTemp(value.workFlowId)
            attachmentTemp = tempList.groupBy {
                it.questionId
            }
        }
        val tempList = value.typeList


        var index = 0
        val allQuestionList =
            arrayListOf<MutableLiveData<LoadDataWrap<AnswerSheetBean.QuestionInfo>>>()
        tempList?.forEach { list ->
            val questionInfoList = list.data
            // 转成一个一个可观测对象
            val observeableQuestionList =
                arrayListOf<MutableLiveData<LoadDataWrap<AnswerSheetBean.QuestionInfo>>>()
            questionInfoList.forEach { ls ->
                var timeTag: Long? = null

                if (questionMode != 0) {
                    val answerList = answerTempList?.get(ls.questionId)
                    if (!answerList.isNullOrEmpty()) {
                        // 本地暂存不早于题目记录时才使用暂存答案
                        if (ls.lastQuestionTime == null || ls.lastQuestionTime!! <= answerList[0].lastQuestionTime.orZero()) {
                            //按序号排列答案
                            val sorted = answerList.sortedBy { i -> i.index }
                            ls.answer = sorted.map { i -> i.answer }.toMutableList()
                            // Mode 1 restores the answer text but keeps the server status; every
                            // other non-zero mode also marks the question as waiting to commit.
                            if (questionMode != 1) {
                                ls.status = STATE_WAIT_COMMIT
                            }
                            timeTag = answerList[0].lastQuestionTime
                        }
                    }
                    val argumentsTempList = attachmentTemp?.get(ls.questionId)
                    if (!argumentsTempList.isNullOrEmpty()) {
                        if (ls.lastQuestionTime == null || ls.lastQuestionTime!! <= argumentsTempList[0].lastQuestionTime.orZero()) {
                            ls.attachments = argumentsTempList.map {
                                AttachmentResp(it.fileName, it.fileSize, it.fileUrl)
                            }.toMutableList()
                            // Restored attachments set STATE_WAIT_COMMIT in every non-zero mode,
                            // and their time replaces the answer time when both are restored.
                            ls.status = STATE_WAIT_COMMIT
                            timeTag = argumentsTempList[0].lastQuestionTime
                        }

                    }

                }


                ls.type = list.type
                // The index keeps counting across groups so it matches the flat list: with groups
                // of 3 and 2 questions, the second group gets indices 3 and 4.
                ls.index = index
                //特有赋值 防止被覆盖
                timeTag?.let {
                    ls.lastQuestionTime = it
                }
                index++
                observeableQuestionList.add(MutableLiveData(LoadDataWrap(ls) { it?.questionDetailBean == null }))
            }
            allQuestionList.addAll(observeableQuestionList)

        }

        // A null typeList leaves the list null rather than empty, so every lookup returns null.
        questionInfoList = if (tempList == null) null else allQuestionList
        value.currentQuestionId = getLastUnDoneQuestionId(value.typeList)
        // The return value is ready for the caller at once, while observers of answerSheetBean get
        // it only after the posted update is delivered.
        answerSheetBean.postValue(value)
        return value
    }


    /**
     * 设置单题模式
     */
    fun setSingleSwitch(isOpen: Boolean) {
        singleSwitchStatus.postValue(isOpen)
    }

    /**
     * 设置要去做模式
     */
    fun setRemoveSwitch(isOpen: Boolean) {
        removeSwitchStatus.postValue(isOpen)
    }

    /**
     * Only one tick: after one second it posts time - 1000, so 60000 becomes 59000; the caller has
     * to call again for each further second, and every call starts its own coroutine.
     */
    fun startTimeCount(time: Long) {

        viewModelScope.launch {
            delay(1000)
            timeCountLiveData.postValue(time - 1000)
        }

    }

    fun updateQuestion(
        index: Int,
        saveQuestionBean: SaveQuestionBean?
    ) {
        // An out-of-range index or a missing list leaves everything unchanged and posts nothing.
        questionInfoList ?: return
        val listener = questionInfoList!!.getOrNull(index) ?: return
        saveQuestionBean?.let {
            listener.let { r ->
                r.value?.data?.status = if (saveQuestionBean.correct) STATE_RIGHT else STATE_WRONG
                r.value?.data?.customerAnswers = saveQuestionBean.customerAnswers?.toMutableList()
                r.value?.data?.customerScore = saveQuestionBean.score
                r.value?.data?.stationCorrectRate = saveQuestionBean.stationCorrectRate
                r.value?.data?.totalAttempts = saveQuestionBean.totalAttempts
                r.value?.data?.incorrectAttempts = saveQuestionBean.incorrectAttempts
                r.value?.data?.allUndo = saveQuestionBean.allUndo
                r.value?.data?.questionRecordId = saveQuestionBean.questionRecordId
                r.value?.data?.questionDetailBean?.questionRecordId = saveQuestionBean.questionRecordId

            }

        } ?: kotlin.run {
            //标记为存疑
            listener.value?.data?.status = STATE_UNKNOWN
        }
        // The same instance is posted again because the fields were changed in place; LiveData
        // still notifies observers of the repeated object.
        listener.postValue(listener.value)

    }


}
