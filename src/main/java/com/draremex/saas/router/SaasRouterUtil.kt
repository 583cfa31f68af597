/*
 * Shortcuts for two fixed AppRouter.open calls: the home route after login, and the exercise route
 * with its ids sent as string parameters.
 */
package com.draremex.saas.router

import android.content.Context
import android.content.Intent

object SaasRouterUtil {

    fun loginCompleted(context : Context, message:String? = null) {
        // A null or empty message sends no parameter map; the flags start home in a new task and
        // clear that task first.
        AppRouter.open(context,
            "/home",
            if (message.isNullOrEmpty()) null else mapOf("PUSH_MESSAGE" to message),
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    /**
     * 前往做题页面
     * @param businessId 业务ID
     * @param businessType 业务类型
     * @param courseType 课程类型
     * @param courseId 课程ID
     */
    fun navigate2Exercise(context: Context, businessId : Long,
                          businessType : Int,
                          courseId: Long,
                          courseType: Int,) {
        // Ids become strings, e.g. courseId 7 is sent as "7".
        AppRouter.open(context, "/app/goExercise"
            , mapOf("businessId"  to "$businessId",
            "businessType" to  "$businessType",
            "courseId" to  "$courseId",
            "courseType" to  "$courseType"
        ))
    }
}
