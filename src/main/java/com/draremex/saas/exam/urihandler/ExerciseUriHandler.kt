/*
 * Routes an exercise deep link to the right exam screen. It reads the router's intent-extra bundle
 * and branches on the businessType string. Type 7 goes straight to the daily exam. Types 4, 20/21,
 * 2/5 and every other value each make their own network call first, then pick an exercise, report,
 * mock-start or chapter screen from the response status. In the asynchronous branches the loading
 * indicator is hidden and the router callback is completed in onFinally, after the navigation
 * decision.
 */
package com.draremex.saas.exam.urihandler

import android.app.Activity
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.asFlow

import com.facebook.react.bridge.ReactApplicationContext
import com.google.gson.JsonObject
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.network.safeLaunch
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.base.ext.liveData
import com.draremex.saas.core.base.ext.safeToInt
import com.draremex.saas.core.base.ext.safeToLong
import com.draremex.saas.core.base.ext.showLoading
import com.draremex.saas.exam.buildExamExerciseMap
import com.draremex.saas.exam.buildExamExerciseReportMap
import com.draremex.saas.exam.buildMockExamStartMap
import com.draremex.saas.exam.goChapterExercise
import com.draremex.saas.exam.net.ExamAPI
import com.draremex.saas.exam.net.responsebean.LastExerciseInfoBean
import com.draremex.saas.router.AppRouter
import com.draremex.saas.router.ext.coroutineScope
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

import event.FinishCourseEvent

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

/**
 * Every URI matching this route reaches handleInternal. The real choice of destination is made
 * from the extras, not from the path.
 */
@RouterUri(scheme = "saas", host = "saas", path = ["/app/goExercise"])
class ExerciseUriHandler : UriHandler() {
    /**
     * No filtering happens here. Requests with missing or odd extras are still accepted and rely
     * on the string defaults read in handleInternal.
     */
    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    /**
     * Opens the exercise screen when the bean has no reportId and the report screen when it has
     * one. It then posts FinishCourseEvent unless the business type is 23. A null bean counts as
     * having no reportId, so it opens the exercise screen with paperId 0.
     */
    fun jump(
        request: UriRequest, bean: LastExerciseInfoBean?,
        workFlowId: Long, exerciseMode: Int?
    ) {
        // Only raw mode 1 maps to screen mode 2. Null, -1 and any other value map to mode 1. The
        // raw value is still passed as extraExerciseModel.
        val exerciseModeType = if (exerciseMode == 1) 2 else 1
        // isNullOrEmpty treats both a null bean and an empty reportId as "no report yet". For
        // example, reportId "" leads to the exercise screen.
        if (bean?.reportId.isNullOrEmpty()) {
            AppRouter.open(
                request.context,
                "/ExamExerciseActivity",
                buildExamExerciseMap(
                    paperId = bean?.paperId ?: 0L,
                    paperType = bean?.paperType,
                    workFlowId = workFlowId,
                    mode = exerciseModeType,
                    businessId = bean?.businessId,
                    businessType = bean?.businessType,
                    courseId = bean?.courseId,
                    courseType = bean?.courseType,
                    businessParam = bean?.businessParam,
                    extraExerciseModel = exerciseMode
                )
            )
        } else {
            // This branch is reached only with a non-empty reportId, so the "" fallback below is
            // never used here.
            AppRouter.open(
                request.context,
                "/ExamExerciseReportActivity",
                buildExamExerciseReportMap(
                    reportId = bean?.reportId ?: "",
                    paperId = bean?.paperId ?: 0L,
                    paperType = bean?.paperType,
                    workFlowId = workFlowId,
                    businessId = bean?.businessId,
                    businessType = bean?.businessType,
                    courseId = bean?.courseId,
                    courseType = bean?.courseType,
                    businessParam = bean?.businessParam
                )
            )
        }

        // A null bean yields a null businessType, which differs from 23, so the event is posted.
        // The post happens after either screen has been opened.
        if (bean?.businessType != 23) {
            EventBus.getDefault().post(FinishCourseEvent())
        }
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // Every extra below is read as a string from this bundle and converted per branch with
        // safeToInt/safeToLong or plain toLong/toInt.
        val bundle = request.getField(Bundle::class.java, "com.sankuai.waimai.router.activity.intent_extra")

        //业务id
        val businessId = bundle.getString("businessId", "-1")
        //业务类型
        val businessType = bundle.getString("businessType", "-1")
        //课程id
        val courseId = bundle.getString("courseId", "-1")
        //导航标题
        val title = bundle.getString("title", "")
        //课程类型
        val courseType = bundle.getString("courseType", "-1")

        // This has no default, so null means the extra was absent. For type 5 that absence selects
        // the chapter-list path.
        val businessParam = bundle.getString("businessParam")

        // Used only by the 20/21 branch, both in the start request and in the URLs and report map
        // it builds.
        val aiExercisePaperId = bundle.getString("exercisePaperId", "-1")
        //是否做没做的题
        val doNoneAnswerQuestionStr = bundle.getString("doNoneAnswerQuestion")
        // An absent extra gives 0. A present value is parsed with toInt, so it must be an integer
        // string.
        val doNoneAnswerQuestion = doNoneAnswerQuestionStr?.toInt() ?: 0

        // This check runs before the when and returns at once. The paperIds string is forwarded
        // unchanged, and is empty when the extra is missing.
        if(businessType == "7"){
            val paperIds = bundle.getString("paperIds", "")
            AppRouter.open(
                request.context,
                "/app/exam_daily",
                mapOf( "paperIds" to paperIds)
            )
            return
        }

        // Matching is on the raw string, so "04" or " 4" would fall through to the else branch.
        when(businessType){
            "4" -> {
                (request.context as? BaseAppActivity<*>)?.showLoading()
                // The loading indicator is shown only when the context is a BaseAppActivity. The
                // same cast hides it in onFinally.
                request.coroutineScope().safeLaunch(
                    call = {
                        ExamAPI.getLastExerciseInfoForLNAndMN(businessId.safeToLong())
                    },
                    success = {
                        if (it.isSuccess()) {
                            // Everything below reads through this nullable bean. A null bean still
                            // reaches navigation using the 0 and -1 fallbacks.
                            val bean = it.data;
                            //按最近一次练习的作答状态决定跳转页面
                            val answerStatus = bean?.latestExercisePaper?.answerStatus ?: -1
                            val exerciseMode = bean?.latestExercisePaper?.exerciseMode
                            // This is the same mapping as in jump: 1 becomes 2, and anything else
                            // becomes 1.
                            val exerciseMode_type = if (exerciseMode == 1) {
                                2
                            } else {
                                1
                            }
                            // Status 1 resumes the latest attempt. Status 2 shows its report. Any
                            // other value, including -1 when the bean or latestExercisePaper is
                            // missing, opens the mock exam start screen. For example, a null bean
                            // gives status -1, which opens the start screen with paperId 0.
                            when(answerStatus){
                                1 -> {
                                    // The template paper id doubles as businessId. courseId is
                                    // fixed at 0 and courseType at 2, whatever the extras held.
                                    AppRouter.open(
                                        request.context,
                                        "/ExamExerciseActivity",
                                        buildExamExerciseMap(
                                            paperId = bean?.templatePaper?.paperId ?: 0L,
                                            paperType = bean?.templatePaper?.paperType ?: 0,
                                            workFlowId = bean?.latestExercisePaper?.workflowId,
                                            mode = exerciseMode_type,
                                            businessId = bean?.templatePaper?.paperId ?: 0L,
                                            businessType = businessType.safeToInt(0),
                                            courseId = 0L,
                                            courseType = 2,
                                            businessParam = businessParam,
                                            exercisePaperId = bean?.latestExercisePaper?.exercisePaperId,
                                            extraExerciseModel = bean?.latestExercisePaper?.exerciseMode
                                        )
                                    )
                                }
                                2 -> {
                                    // reportId is passed empty, so the report is identified by
                                    // exercisePaperId. That value falls back to -1 when the latest
                                    // paper has none.
                                    AppRouter.open(
                                        request.context,
                                        "/ExamExerciseReportActivity",
                                        buildExamExerciseReportMap(
                                            reportId = "",
                                            paperId = bean?.templatePaper?.paperId ?: 0L,
                                            paperType = bean?.templatePaper?.paperType,
                                            workFlowId = bean?.latestExercisePaper?.workflowId,
                                            businessId = bean?.templatePaper?.paperId ?: 0L,
                                            businessType = businessType.safeToInt(0),
                                            courseId = 0L,
                                            courseType = 2,
                                            businessParam = businessParam,
                                            exercisePaperId = bean?.latestExercisePaper?.exercisePaperId ?: -1L
                                        )
                                    )
                                }
                                else -> {
                                    // No attempt is in progress, so the template paper serves as
                                    // both paperId and businessId.
                                    AppRouter.open(
                                        request.context,
                                        "/MockExamStartActivity",
                                        buildMockExamStartMap(
                                            paperId = bean?.templatePaper?.paperId ?: 0L,
                                            paperType = bean?.templatePaper?.paperType ?: 0,
                                            workFlowId = -1,
                                            businessId = bean?.templatePaper?.paperId ?: 0L,
                                            businessType = businessType.safeToInt(0)
                                        )
                                    )
                                }
                            }
                        } else {
                            // The server message is shown when present, otherwise the fixed
                            // fallback text. No screen is opened.
                            showToast(it.m ?: "服务异常")
                        }
                    },
                    failure = {
                        showToast(it.message)
                    },
                    onFinally = {
                        (request.context as? BaseAppActivity<*>)?.hideLoading()
                        callback.onComplete(UriResult.CODE_SUCCESS)
                    }
                )
            }
            "20",
            "21" -> {
                // The request body is built inside call, so its conversions run inside the
                // launched coroutine rather than on the handler's thread.
                request.coroutineScope().safeLaunch(
                    call = {
                        val data = JsonObject()
                        data.addProperty("exercisePaperId", aiExercisePaperId)
                        data.addProperty("doNoneAnswerQuestion", doNoneAnswerQuestion)
                        data.addProperty("reAnswer", 0)
                        val transPaperId = bundle.getString("paperId", "-1")
                        if(transPaperId.toLong() >= 0){
                            data.addProperty("paperId", transPaperId.toLong())
                        } else {
                            data.addProperty("paperId", businessId.toLong())
                        }
                        data.addProperty("exerciseMode", 0)
                        ExamAPI.instance.startExercise(data)
                    },
                    success = {
                        if (it.isSuccess() && it.data != null) {
                            // Status 1 opens the answering screen and status 2 opens the report.
                            // Any other status opens nothing, though onFinally still completes the
                            // callback.
                            val bean = it.data!!
                            if (bean.status == 1) { //直接进入答题区
                                // The query string is assembled by concatenation from the response
                                // ids and the raw extra strings.
                                AppRouter.open(
                                    request.context, "/app/doExam?isAnalysis=false&workFlowId=" +
                                            "${bean.workflowId}&paperId=${bean.paperId}&businessType=${businessType}&businessId=${businessId}&exercisePaperId=${aiExercisePaperId}&doNoneAnswerQuestion=${doNoneAnswerQuestion}"
                                )
                            } else if (it.data?.status == 2) { //直接进入报告页
                                // reportId falls back to "-1" when the response has none.
                                // aiExercisePaperId keeps its "-1" default when the extra was
                                // missing.
                                AppRouter.open(
                                    request.context,
                                    "/ExamExerciseReportActivity",
                                    buildExamExerciseReportMap(
                                        reportId = bean.reportId?.toString() ?: "-1",
                                        paperId = bean.paperId ?: 0L,
                                        paperType = 2,
                                        workFlowId = bean.workflowId,
                                        businessId = businessId?.toLong(),
                                        businessType = businessType.safeToInt(0),
                                        courseId = courseId?.toLong(),
                                        courseType = 2,
                                        businessParam = businessParam,
                                        exercisePaperId = aiExercisePaperId.toLong()
                                    )
                                )
                            }
                        } else {
                            // On failure, or on success with null data, only the toast is shown.
                            showToast(it.m ?: "服务异常")
                        }
                    },
                    onFinally = {
                        callback.onComplete(UriResult.CODE_SUCCESS)
                    }
                )
            }
            "2",
            "5"
            -> {
                //没有businessParam时进入章节列表
                if(businessParam == null && businessType == "5"){
                    // A plain launch is used here, so no loading indicator is shown and there is
                    // no failure hook. The callback is completed only from inside collect.
                    request.coroutineScope().launch {
                        // The paper detail for businessId is fetched through the liveData helper
                        // and observed as a Flow.
                        liveData({
                            val body = JsonObject()
                            body.addProperty("paperId", businessId.toLong())
                            ExamAPI.instance.questionBankDetail(body)
                        }).asFlow().collect {
                            // The title from the detail is URL-encoded and falls back to empty.
                            // The paperId is the raw businessId extra.
                            AppRouter.open(
                                request.context,
                                "/app/chapterList?paperId=${businessId}&title=${Uri.encode(it?.title ?: "")}"
                            )
                            // This is called after navigation, once per collected value.
                            callback.onComplete(UriResult.CODE_SUCCESS)
                        }
                    }
                } else {
                    // The loading handle comes from the hosting activity. For a React context, the
                    // host is its current activity when that is a FragmentActivity. In every other
                    // case the handle is null, so nothing is shown and the hide call in onFinally
                    // does nothing.
                    val dialog = when (request.context) {
                        is Activity -> {
                            (request.context as FragmentActivity).showLoading()
                        }
                        is ReactApplicationContext -> {
                            ((request.context as ReactApplicationContext).currentActivity as? FragmentActivity)?.showLoading()

                        }
                        else -> {
                            null
                        }
                    }

                    // This shares the start-exercise call with 20/21. Here paperId is always
                    // businessId, and categoryId is added only for type 5.
                    request.coroutineScope().safeLaunch(
                        call = {
                            val data = JsonObject()
                            data.addProperty("doNoneAnswerQuestion", doNoneAnswerQuestion)
                            data.addProperty("reAnswer", 0)
                            data.addProperty("paperId", businessId.toLong())
                            if(businessType == "5"){
                                // Type 5 reaches this point only when businessParam is non-null,
                                // so the 0 fallback is not used on this path.
                                data.addProperty("categoryId", businessParam?.toLong() ?: 0)
                            }
                            data.addProperty("exerciseMode", 0)
                            ExamAPI.instance.startExercise(data)
                        },
                        success = {
                            if (it.isSuccess() && it.data != null) {
                                // As in 20/21, status 1 enters answering, status 2 opens the
                                // report, and other statuses open nothing.
                                val bean = it.data!!
                                if (bean.status == 1) { //直接进入答题区
                                    // This mixes named and positional arguments. The bare 1 and 0
                                    // fill the parameters at those positions of goChapterExercise,
                                    // and businessParam is converted to Long here.
                                    goChapterExercise(
                                        context = request.context,
                                        paperId = bean.paperId,
                                        paperType = 2,
                                        workFlowId = bean.workflowId,
                                        1,
                                        businessId = businessId?.toLong(),
                                        businessType = businessType.toInt(),
                                        businessParam = businessParam?.toLong(),
                                        0,
                                        exercisePaperId = bean.exercisePaperId,
                                        doNoneAnswerQuestion = doNoneAnswerQuestion,
                                        courseId = courseId?.toLong(),
                                        courseType = 2
                                    )
                                } else if (it.data?.status == 2) { //直接进入报告页
                                    // Unlike 20/21, exercisePaperId comes from the response rather
                                    // than from the extras.
                                    AppRouter.open(
                                        request.context,
                                        "/ExamExerciseReportActivity",
                                        buildExamExerciseReportMap(
                                            reportId = bean.reportId?.toString() ?: "-1",
                                            paperId = bean.paperId ?: 0L,
                                            paperType = 2,
                                            workFlowId = bean.workflowId,
                                            businessId = businessId?.toLong(),
                                            businessType = businessType.safeToInt(0),
                                            courseId = courseId?.toLong(),
                                            businessParam = businessParam,
                                            courseType = 2,
                                            exercisePaperId = bean.exercisePaperId
                                        )
                                    )
                                }
                            } else {
                                // The message falls back to the fixed text when the response
                                // carries none.
                                showToast(it.m ?: "服务异常")
                            }
                        },
                        onFinally = {
                            dialog?.hideLoadingIndicator()
                            callback.onComplete(UriResult.CODE_SUCCESS)
                        }
                    )
                }
            }
            else -> {
                // The same scope is kept so the nested workflow request launches in it. onFinally
                // completes the router callback whether the call succeeds or fails.
                val coroutineScope = request.coroutineScope()

                (request.context as? BaseAppActivity<*>)?.showLoading()

                //此处统一调用，并进行相关判断
                coroutineScope.safeLaunch(
                    call = {
                        ExamAPI.getLastExerciseInfo(
                            businessId.safeToLong(),
                            businessType.safeToInt(),
                            courseId.safeToLong(),
                            courseType.safeToInt(),
                            businessParam
                        )
                    },
                    success = extSuccess@{ t ->
                        val data = t.data
                        // The response success flag is not checked here. A null data object gives
                        // -1, which triggers the workflow fetch below.
                        var workFlowId = data?.workFlowId ?: -1
                        // A fresh workflow id is fetched first, and jump runs only from that
                        // nested call's success handler. For example, null data leads to the fetch
                        // and then jump with a null bean, which opens the exercise screen with
                        // paperId 0.
                        if (workFlowId == -1L) {
                            //为-1时，应该调用获取workFlowId接口，然后执行跳转
                            coroutineScope.safeLaunch(
                                call = {
                                    ExamAPI.getWorkFlowId()
                                },
                                success = extSuccess@{ workflow ->
                                    workFlowId = workflow.data ?: -1
                                    // The mode is read from the outer response, not the workflow
                                    // one. Missing data gives -1, which jump maps to mode 1.
                                    val exerciseMode = t.data?.exerciseMode ?: -1
                                    jump(request, data, workFlowId, exerciseMode)
                                }
                            )
                        } else {
                            val exerciseMode = t.data?.exerciseMode ?: -1
                            // When the response already carries a workflow id, jump is called
                            // directly without a second request.
                            jump(request, data, workFlowId, exerciseMode)
                        }
                    },
                    onFinally = {
                        (request.context as? BaseAppActivity<*>)?.hideLoading()
                        callback.onComplete(UriResult.CODE_SUCCESS)
                    }
                )
            }
        }
    }
}
