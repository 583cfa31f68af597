/*
 * Routes an app/goExam deep link to the right exam screen. handleInternal drops requests that come
 * within 1.5 seconds of the last one it accepted, then reads examId from the request's intent
 * extras and fetches the exam info. It picks a destination from the exam's status first and the
 * user's own status second. When the user's status is 2, whenToExamDetail either opens the detail
 * page or fetches the exam terminals and shows them in a dialog. The loading helpers share one
 * lazily created dialog and only touch it on the main thread.
 */
package com.draremex.saas.exam.urihandler

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import com.facebook.react.bridge.ReactApplicationContext
import com.draremex.foundation.ext.runOnMainThread
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.network.safeLaunch
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.base.ext.safeToLong
import com.draremex.saas.core.base.utils.ILoadingView
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.core.newFeature.refresh.loading.DefaultLoadingDialog
import com.draremex.saas.exam.examTerlist.CanExamTerListDialog
import com.draremex.saas.exam.examTerlist.CanExamViewData
import com.draremex.saas.exam.net.ExamAPI
import com.draremex.saas.exam.net.viewdata.ExamBaseInfoViewData
import com.draremex.saas.exam.net.viewdata.ExamUserAboutViewData
import com.draremex.saas.exam.viewmodel.netToBaseExamInfo
import com.draremex.saas.exam.viewmodel.netToUserExamInfo
import com.draremex.saas.router.AppRouter
import com.draremex.saas.router.ext.coroutineScope
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

@RouterUri(scheme = "saas", host ="saas", path = ["/app/goExam"])
class ExamUriHandler : UriHandler() {
    /**
     * Stamp of the last accepted request. It is kept per handler instance, so the debounce only
     * covers requests that go through the same instance.
     */
    private var lastClickTime: Long = 0

    companion object {
        var startDate: String = ""
        var endDate: String = ""
    }

    var mLoadingDialog: ILoadingView? = null
    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    fun getDefaultLoadingIndicator(context: Context): DefaultLoadingDialog {
        return DefaultLoadingDialog(context)
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // Debounce example: after a request accepted at 10,000 ms, one at 11,000 ms is reported as
        // success and dropped, while one at 11,600 ms (1,600 ms later) is handled and resets the
        // stamp.
        if (SystemClock.elapsedRealtime() - lastClickTime >= 1500) {
            lastClickTime = SystemClock.elapsedRealtime()
        } else {
            callback.onComplete(UriResult.CODE_SUCCESS)
            return
        }
        // The launch extras arrive as a Bundle under this field key. examId falls back to "-1"
        // when it is absent.
        val bundle = request.getField<Bundle>(Bundle::class.java, "com.sankuai.waimai.router.activity.intent_extra")
        val examId = bundle.getString("examId", "-1")
        // Completion is reported from onFinally rather than from success, so it is tied to the end
        // of the request instead of its outcome.
        request.coroutineScope().safeLaunch(
            call = {
                ExamAPI.getExamInfoNew(examId.safeToLong())
            },
            success = {
                val response = it.data
                if (response != null) {
                    val  examId = examId
                    val baseInfo = netToBaseExamInfo(response)
                    val userInfo = netToUserExamInfo(response)
                    // A null response skips this step and all navigation.
                    hideLoadingIndicator()

                    // The exam-level status is checked first: 0 and 2 decide the page whatever the
                    // user's own status is. The user status is only consulted for other exam
                    // states.
                    if (baseInfo.examStatus == 0) { // 未开始考试
                        AppRouter.open(request.context, "/ExaminationStartActivity", mapOf("examId" to examId))
                    } else if (baseInfo.examStatus == 2) { // 考试结束，查看阅卷结果
                        // A nonzero examLogId means the user has a log for this exam, so the
                        // result page is opened instead of the start page.
                        if (userInfo.examLogId != 0L) { // 进入考试页过，进交卷统计页
                            AppRouter.open(request.context, "/ExamResultActivity",  mapOf("EXTRA_EXAM_ID" to examId))
                        } else { // 未进入考试页，进考试开始页
                            AppRouter.open(request.context, "/ExaminationStartActivity", mapOf("examId" to examId))
                        }
                    } else if (userInfo.userExamStatus == 1) {// 进行中考试
                        AppRouter.open(request.context, "/ExaminationStartActivity", mapOf("examId" to examId))
                    } else if (
                        userInfo.userExamStatus == 2) {
                        // User status 2 goes through the terminal check, passing "true" as the
                        // isJX extra.
                        whenToExamDetail(request,baseInfo, userInfo, "true")
                    }
                    else {
                        // Any other user status, including unexpected values, lands on the result
                        // page.
                        AppRouter.open(request.context, "/ExamResultActivity",  mapOf("EXTRA_EXAM_ID" to examId))
                    }
                }
            },
            onFinally = {
                callback.onComplete(UriResult.CODE_SUCCESS)
            }
        )
    }
    /**
     * 是否有口述
     */
    private fun whenToExamDetail(
        request: UriRequest,
        baseInfo: ExamBaseInfoViewData,
        userInfo: ExamUserAboutViewData,
        imBilateral: String
    ) {
        var hasKshu = false
        // Any terminal equal to 2 sets the flag, so order and duplicates make no difference. For
        // example, terminals [1, 2] open the detail page, while [1, 3] show the terminal dialog.
        baseInfo.terminals.forEach {
            if (it == 2) {
                hasKshu = true
            }
        }
        // 进考试详情页
        if (hasKshu) {
            AppRouter.open(
                request.context, "/ExamDetailActivity",
                mapOf(
                    "EXTRA_PAPER_ID" to baseInfo.paperId.toString(),
                    "EXTRA_WORK_FLOW_ID" to userInfo.workflowId.toString(),
                    "EXTRA_MODE" to "2",
                    "EXTRA_EXAM_ID" to baseInfo.examId.toString(),
                    "EXTRA_EXAM_LOG_ID" to userInfo.examLogId.toString(),
                    "isJX" to imBilateral
                )
            )
        } else {
            // 进可考列表弹窗
            request.coroutineScope().safeLaunch(
                call = {
                    ExamAPI.getExamTerList(baseInfo.examId)

                },
                success = { result ->
                    val v = result.data?.terminalEntrances?.map {
                        // Each terminal entrance becomes one row. A missing terminal becomes 0, a
                        // missing URL or QR code becomes empty, and null data yields an empty
                        // list.
                        CanExamViewData().also { newV ->
                            newV.terType = it.terminal.orZero()
                            newV.linkUrl = it.examUrl.orEmpty()
                            newV.qrCOde = it.examQrCode.orEmpty()
                            // The tenant logo is not per entrance; the same value is copied onto
                            // every row.
                            newV.logo = result.data?.tenantLogo.orEmpty()
                        }
                    }.orEmpty()
                    runOnMainThread {
                        CanExamTerListDialog(
                            baseInfo.startTime,
                            baseInfo.endTime,
                            baseInfo.title,
                            v
                        ).apply {
                            // The dialog cannot be dismissed by back or an outside tap, so the
                            // user has to act on it.
                            isCancelable = false
                            // From a React Native context, the current activity must be an
                            // AppCompatActivity; if there is none, return@apply skips showing the
                            // dialog. Any other context is cast to BaseAppActivity.
                            val activity = when (request.context) {
                                is ReactApplicationContext -> (request.context as ReactApplicationContext).currentActivity as? AppCompatActivity ?: return@apply
                                else -> request.context as BaseAppActivity<*>
                            }
                            show(
                                activity.supportFragmentManager,
                                "frag_exam_avoid_cheat"
                            )
                        }
                    }
                },
                failure = {
                    showToast("服务异常")
                    it.printStackTrace()
                }
            )

        }
    }
    /**
     * 收起加载层
     */
    fun hideLoadingIndicator() {
        // Does nothing until showLoadingIndicator has created the dialog.
        runOnMainThread {
            mLoadingDialog?.hideLoadingIndicator()
        }
    }

    fun showLoadingIndicator(context: Context) {
        runOnMainThread {
            // Creates the dialog only on first use and keeps it, so later show and hide calls
            // reach the same instance.
            mLoadingDialog ?: getDefaultLoadingIndicator(context).also {
                mLoadingDialog = it
            }
            mLoadingDialog?.showLoadingIndicator()
        }
    }
}
