/*
 * Loads an exam's details by id and opens the start, answer-detail or result screen. The exam's
 * own status is checked first, and the user's exam status is checked only after that. If the fetch
 * fails, the failure callback runs and nothing opens. It is a suspend function, so it must be
 * called from a coroutine.
 */
package com.draremex.saas.exam.viewmodel

import android.content.Context
import com.draremex.saas.core.base.utils.safeApiCall
import com.draremex.saas.exam.net.ExamAPI
import com.draremex.saas.router.AppRouter

suspend fun examJumpAction(
    context: Context,
    examId: Long,
    success: (() -> Unit)? = null,
    failure: (() -> Unit)? = null,
) {
    val hxJson = safeApiCall {
        ExamAPI.getExamInfoNew(examId)
    }
    // On this path success is never invoked.
    if (!hxJson.isSuccess()) {
        failure?.invoke()
        return
    }

    // The double-bang assumes a successful response always has data; both converters read the same
    // payload.
    val examInfo = netToBaseExamInfo(hxJson.data!!)
    val userExamInfo = netToUserExamInfo(hxJson.data!!)

    // Exam status 0 or 2 opens the start screen whatever the user's status is; every other value
    // falls through to the user check.
    when {
        examInfo.examStatus == 0 -> {
            // 即将开考
            AppRouter.open(
                context,
                "/ExaminationStartActivity",
                mapOf("examId" to examId.toString())
            )
        }

        examInfo.examStatus == 2 -> {
            // 补考中
            AppRouter.open(
                context,
                "/ExaminationStartActivity",
                mapOf("examId" to examId.toString())
            )
        }

        else -> {
            when (userExamInfo.userExamStatus) {
                1 -> {
                    //考试中
                    AppRouter.open(
                        context,
                        "/ExaminationStartActivity",
                        mapOf("examId" to examId.toString())
                    )
                }

                // Opens the paper in mode "2", passing the workflow and log ids from the user
                // info.
                2 -> {
                    val params = mapOf(
                        "EXTRA_PAPER_ID" to examInfo.paperId.toString(),
                        "EXTRA_WORK_FLOW_ID" to userExamInfo.workflowId.toString(),
                        "EXTRA_MODE" to "2",
                        "EXTRA_EXAM_ID" to examId.toString(),
                        "EXTRA_EXAM_LOG_ID" to userExamInfo.examLogId.toString(),
                        "isJX" to "true",
                    )
                    AppRouter.open(
                        context,
                        "/ExamDetailActivity",
                        params
                    )
                }

                else -> {
                    // Any other user status, unknown values included, opens the result screen.
                    AppRouter.open(
                        context,
                        "/ExamResultActivity",
                        mapOf(
                            "EXTRA_EXAM_ID" to examId.toString()
                        )
                    )
                }
            }
        }
    }
    // Runs after any branch opens a screen.
    success?.invoke()
}
