/*
 * Sends exam event logs to the server on an IO coroutine and ignores the result. upLog sends
 * whatever type string it is given, while upWhenCommitPaper first maps an integer submit reason to
 * one of the constants below. Both wrap the type in an UpLogSeriousExamRequest with the exam and
 * exam log ids. Each call creates its own CoroutineScope, which nothing here keeps or cancels.
 */
package com.draremex.saas.exam.viewmodel

import com.draremex.foundation.network.safeLaunch
import com.draremex.saas.exam.net.ExamAPI
import com.draremex.saas.exam.net.requsetbean.UpLogSeriousExamRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object SeriousUpManager {

    const val exam_import_cutoff = "exam_import_cutoff"//考试导入截止
    const val ENTER_EXAM = "enter_exam"//进入考场
    const val EXAM_VERIFY_CODE_PASSED = "exam_verify_code_passed"//考试验证码通过

    const val interrupt_exam = "interrupt_exam"//中断考试

    const val admin_force_submit = "admin_force_submit"//admin操作强行交卷
    const val exam_deadline = "exam_deadline"//考试截止

    const val INITIATIVE_SUBMIT = "initiative_submit"//主动交卷
    const val EXAM_COUNT_END = "exam_countdown_end"//考试倒计时结束
    const val SCREES_TOGGLE_LIMIT = "screen_toggle_limit"//设备切换次数上限
    const val NONE_OPERATION_LIMIT = "none_operation_limit"//无操作次数上限

    /**
     * The type is sent as given and is not checked against the constants. Callers are expected to
     * pass one of them.
     */
    fun upLog(examId: Long, examLogId: Long, type: String): Unit {
        // safeLaunch gets three lambdas: the request, then two empty handlers.
        CoroutineScope(Dispatchers.IO).safeLaunch(
            {
                ExamAPI.instance.seriousExamUpLog(UpLogSeriousExamRequest(examId, examLogId, type))

            },
            {
                // 不管成功失败 都不用处理可，本身作为埋点

            }, {

            })
    }


    /**
     * Codes 0, 1, 3 and 4 map to their constants. Code 2 and any other value fall to
     * INITIATIVE_SUBMIT. For example, type 2 sends "initiative_submit" and type 4 sends
     * "none_operation_limit".
     */
    fun upWhenCommitPaper(examId: Long, examLogId: Long, type: Int) {
        //type 0主动交卷 1考试倒计时结束 3设备切换上限 4操作上限，其余按主动交卷上报
        val upType = when (type) {
            0 -> {
                //主动交卷
                INITIATIVE_SUBMIT
            }
            1 -> {
                //考试倒计时结束
                EXAM_COUNT_END
            }
            3 -> {
                //设备切换上限
                SCREES_TOGGLE_LIMIT
            }
            4 -> {
                //操作上限
                NONE_OPERATION_LIMIT
            }
            else -> {
                INITIATIVE_SUBMIT
            }
        }
        // Uses the same send-and-ignore launch as upLog, with the mapped type.
        CoroutineScope(Dispatchers.IO).safeLaunch(
            {
                ExamAPI.instance.seriousExamUpLog(UpLogSeriousExamRequest(examId, examLogId, upType))
            },
            {
                // 不管成功失败 都不用处理可，本身作为埋点

            }, {

            })
    }

}
