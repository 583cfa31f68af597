/*
 * Dispatches the course-apply route by the course type read from the router's intent-extra Bundle.
 * Type 9 opens the enroll-training-plan URI, 28 opens document detail, 29 opens the MEET enroll
 * page, and any other value opens the generic enroll page. Type, id and name all arrive as
 * strings, and success is reported after whichever page is opened.
 */
package com.draremex.saas.sdk.findclass

import android.os.Bundle
import com.draremex.saas.core.base.ext.safeToInt
import com.draremex.saas.core.base.ext.safeToLong
import com.draremex.saas.router.AppRouter
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

@RouterUri(scheme = "saas", host = "saas", path = ["/app/courseApply"])
class StudyUrlHandler : UriHandler() {


    override fun shouldHandle(request: UriRequest?): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback?) {
        val bundle =
            request.getField(Bundle::class.java, "com.sankuai.waimai.router.activity.intent_extra")
        val courseType = bundle.getString("courseType").safeToInt()
        val courseId = bundle.getString("courseId").safeToLong()
        // The "" default keeps courseName non-null for the maps below when the key is absent.
        val courseName = bundle.getString("courseName", "")

        // Example: courseType "29" and courseId "15" open /app/trainingPlan/Enroll/MEET with
        // courseId=15, courseType=29 and the name.
        when(courseType) {
            9 -> {
                // The course id goes into the planId query parameter, and the name is not passed.
                AppRouter.open(request.context,"saas://saas/app/enrollTrainingPlan?planId=$courseId")
            }
            28 -> {
                AppRouter.open(request.context,"/app/document/detail",
                    mapOf(
                        Pair("courseId",courseId.toString()),
                        Pair("courseType","28")
                    ))
            }
            // Same path MeetUriHandler uses for non-enrolled users, but no enrollment check is
            // made here.
            29 -> {
                AppRouter.open(
                    request.context,
                    "/app/trainingPlan/Enroll/MEET",
                    mapOf(
                        Pair("courseId", courseId.toString()),
                        Pair("courseType", courseType.toString()),
                        Pair("courseName", courseName)
                    )

                )
            }

            else -> {
                // The fallback takes every type not matched above, including whatever safeToInt
                // gives for missing or unparsable text.
                AppRouter.open(
                    request.context,
                    "/app/trainingPlan/Enroll",
                    mapOf(
                        Pair("courseId", courseId.toString()),
                        Pair("courseType", courseType.toString()),
                        Pair("courseName", courseName)
                    )

                )
            }

        }
        callback?.onComplete(UriResult.CODE_SUCCESS)
    }
}
