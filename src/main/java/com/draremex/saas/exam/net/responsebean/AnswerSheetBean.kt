/*
 * Holds one answer sheet whose questions are grouped by question type in typeList. The counting
 * helpers all work on getQuestionInfoList, which flattens the groups and also writes each group's
 * type into its questions. regenerate numbers the questions in a single sequence across groups, in
 * list order. Both helpers change the shared QuestionInfo objects in place, so their effects show
 * through every group.
 */
package com.draremex.saas.exam.net.responsebean

import com.draremex.saas.exam.ExamConstants
import com.draremex.saas.exam.net.requsetbean.AttachmentResp
import java.io.Serializable

data class AnswerSheetBean constructor(
    var currentQuestionId: Long = -1, // 当前选题目的id   ！！！一个题目的索引ID
    var currentQuestionNum: Int = 0, // 当前选题目的题号
    var objectiveTotalCount: Int = 0, // 客观题总数量
    var subjectiveTotalCount: Int = 0,   // 主观题总数量
    var title: String = "", // 标题类型
    var totalCount: Int = 0,  // 总数量
    var typeList: List<TypeList>? = emptyList(), // 题类型集合
    var workFlowId: Long = -1,  // 当前套题的Id
    var exerciseMode: Int = -1,  // 当前做题模式
    var markType: Int = 0  // 批改人：1 系统批改，2先辈批改
) {
    data class TypeList constructor(
        var data: MutableList<QuestionInfo> = arrayListOf(), // 题集合
        var type: Int = -1  // 题类型
    ) {
        /**
         * Looked up again from ExamConstants on every read, so it follows later changes to type.
         */
        val typeName get() = ExamConstants.getQuestionTypeName(type)
        fun removeById(id:Long):Boolean {
            // Removes every question with this id from this group only and returns true if at
            // least one was removed.
            return data.removeAll { it.questionId == id }
        }
    }

    /**
     * 客户答案，floa类型得分
     */
    data class QuestionInfo constructor(
        var index:Int=-1,
        var answer: MutableList<String>? = null,
        var questionId: Long = -1L,       // 题目id答案传这个例：200
        var questionDetailBean: QuestionDetailBean?,
        var customerScore: Float? =null,   // 用户每道题得分：主观题得分
        var customerAnswers:MutableList<AnswerBean>? = null,   // 用户答案
        var attachments: MutableList<AttachmentResp>? = null,   // 附件
        var markReviewItemRecord:MarkReviewItemRecord?=null,    // 每道题批注内容集合
        var score: Float? = null,     // 题目分数 ，系统判定客观题得分，
        var status: Int = 0, // 状态 0=未做, 1=做对, 2=做错, 3=待提交, 4=批改中, 5=未知, 6=已提交
        var isFavorite:Int = 0,
        var aiReviewMatch:Int = 0,
        var comment:String? = null,
        var actionTime:Long?=null,// 做题用时
        var lastQuestionTime:Long?=null,
        var totalAttempts:Int? = 0,
        var incorrectAttempts:Int? = 0,
        var stationCorrectRate:Int? = 0,
        var allUndo:Boolean? = null,
        var questionRecordId:Long? = null,
    ) {
        // 题类型，由所属的 TypeList 赋值
        var type:Int=-1

        /**
         * Only right or wrong count as done; waiting to commit, judging and committed do not.
         */
        fun statusIsDone(): Boolean {
            return status == STATE_RIGHT || status == STATE_WRONG
        }

        companion object {
            const val STATE_NONE: Int = 0//未做
            const val STATE_RIGHT: Int = 1
            const val STATE_WRONG: Int = 2
            const val STATE_WAIT_COMMIT: Int = 3
            const val STATE_JUDGING:Int=4// 批改中
            const val STATE_UNKNOWN: Int = 5
            const val STATE_HAVE_COMMIT: Int = 6
        }
    }

    /**
     * 用户答案数据bean
     */
    data class AnswerBean constructor(
        var extendedAnswer:String?=null,  // 解答题   ：答案传答案ID
        var rawAnswer:String?=null,       // 解答文字  ：传输对应的答案

        ):Serializable

    /**
     * 每道题批注集合数据bean
     * @param score 得分
     * @param comment  评语
     */
    data class MarkReviewItemRecord constructor(
        var score: String?, var comment: String?
    )

    /**
     * Also returns true when there are no questions, because all on an empty list is true.
     */
    fun noneDone(): Boolean {
        return getQuestionInfoList().all {
            it.status == QuestionInfo.STATE_NONE
        }
    }
    fun getNotDoneCount(): Int {
        return getQuestionInfoList().count {
            it.status == QuestionInfo.STATE_NONE
        }
    }

    /**
     * Counts questions marked as waiting to commit, plus not-done questions that already hold
     * answers: a status 0 question with answer ["A"] counts, but one with an empty or null answer
     * does not.
     */
    fun getWaiteCommitCount(): Int {
        return getQuestionInfoList().count {
            it.status == QuestionInfo.STATE_WAIT_COMMIT
                    || (it.status == QuestionInfo.STATE_NONE && !it.answer.isNullOrEmpty())
        }
    }

    /**
     * Each question's type is only accurate after this has run, because it is set here from its
     * group. A null typeList gives an empty list.
     */
    fun getQuestionInfoList(): List<QuestionInfo> {
        typeList?.apply {
            return flatMap { typeList ->
                typeList.data.map {
                    it.type = typeList.type
                    return@map it
                }
            }
        }

        return emptyList()
    }
    /**
     * Indexes start at 0 and carry on across groups: groups of 2 and 3 questions get 0,1 and
     * 2,3,4. A null typeList changes nothing.
     */
    fun regenerate(){
        var tmpIndex = 0
        typeList?.forEach {
             it.data.forEach { qInfo->
                 qInfo.index= tmpIndex++
             }
        }
    }

}
