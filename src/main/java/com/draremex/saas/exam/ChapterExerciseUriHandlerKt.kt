/*
 * Opens the path registered by ChapterExerciseUriHandler and passes every argument as a string
 * extra.
 */
package com.draremex.saas.exam

import android.content.Context
import com.draremex.saas.router.AppRouter

fun goChapterExercise(
    context: Context,
    paperId: Long? = 0,
    paperType: Int? = 0,
    workFlowId: Long? = 0,
    mode: Int? = 0,
    businessId: Long? = 0,
    businessType: Int? = 0,
    businessParam: Long? = 0,
    extraExerciseMode: Int? = 0,
    exercisePaperId: Long? = 0,
    doNoneAnswerQuestion: Int? = 0,

    courseId: Long? = 0,
    courseType: Int? = 0,
) {
    // String templates turn a null argument into "null", which the handler's toLongOrNull and
    // toIntOrNull calls read as missing. Only businessParam is replaced with "0" when it is null.
    AppRouter.open(
        context,
        "/app/goChapterExam",
        mapOf(
            "paperId" to "$paperId",
            "paperType" to "$paperType",
            "workFlowId" to "$workFlowId",
            "mode" to "$mode",
            "businessId" to "$businessId",
            "businessType" to "$businessType",
            "businessParam" to "${businessParam ?: "0"}",
            "extraExerciseMode" to "$extraExerciseMode",
            "exercisePaperId" to "$exercisePaperId",
            "courseId" to "$courseId",
            "courseType" to "$courseType",
            "doNoneAnswerQuestion" to "$doNoneAnswerQuestion"
        )
    )

}
