/*
 * Shows one question by building an answer sheet that holds only that question. getAnswerSheet
 * requests the question named by the intent's id and observes the detail LiveData. On each
 * emission it wraps the id in one TypeList typed from the first detail entry. The
 * answerSheetLoaded flag lets only the first emission reach setAnswerSheet.
 */
package com.draremex.saas.exam.activity

import androidx.core.view.isVisible
import com.draremex.saas.exam.getQuestionId
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean
import com.sankuai.waimai.router.annotation.RouterUri

/**
 * 单道题目解析显示
 */
@RouterUri(path = ["/ExamSingleActivity"])
class ExamSingleActivity: ExamBaseActivity() {

    //答题卡是否加载成功
    var answerSheetLoaded: Boolean = false


    override fun getMode() = 0

    override fun getAnswerSheet() {
        intent.getQuestionId().let { questionId ->
            examActivityViewModel.getSingleQuestion(questionId)
            examActivityViewModel.questionDetailLiveData.observe(this){
                // Uses the first entry's type, or -1 when the list is null or empty.
                val type = it?.let {
                    if (it.isNotEmpty())
                        it[0].type
                    else
                    -1
                }?:-1

                val typeList = arrayListOf<AnswerSheetBean.TypeList>()
                val questionInfoList = arrayListOf<AnswerSheetBean.QuestionInfo>()
                // Only the id is filled in; questionDetailBean is left null.
                val questionInfo = AnswerSheetBean.QuestionInfo(questionId = questionId, questionDetailBean = null)
                typeList.add(
                    AnswerSheetBean.TypeList(
                        questionInfoList,
                        type
                    )
                )
                questionInfoList.add(questionInfo)

                val questionSheet = AnswerSheetBean(0L, 0, 0, 0, "原试题", 1)
                questionSheet.typeList = typeList

                //setAnswerSheet是多次请求,这里拦截一下
                if (!answerSheetLoaded) {
                    examActivityViewModel.setAnswerSheet(this, questionSheet,0)
                    // Later emissions still build a sheet, but the sheet is discarded because the
                    // flag is already set.
                    answerSheetLoaded = true
                }

            }


        }
    }

    override fun initView() {
        super.initView()
        activityExamBinding.titleName.isVisible = true
    }

    /**
     * Empty body, so no question is removed whatever index is passed.
     */
    override fun removeLastQuestionIfNeed(currentIndex: Int) {}

}
