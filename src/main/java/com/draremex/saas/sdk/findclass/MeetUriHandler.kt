/*
 * Handles the meeting-play route by reading courseId from the URI query and asking FindApi on an
 * IO coroutine for that course's enrollment state, with course type 29. If the course is already
 * enrolled it starts MeetInfoActivity; otherwise it routes to the MEET enroll page with id, type
 * and name. The router callback gets success right away, before the network call ends, and parse
 * or request failures are only printed.
 */
package com.draremex.saas.sdk.findclass

import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import com.draremex.saas.course.activity.MeetInfoActivity
import com.draremex.saas.router.AppRouter
import com.draremex.saas.sdk.findclass.api.FindApi
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@RouterUri(path = ["/app/meetingPlay"])
class MeetUriHandler:UriHandler() {
    /**
     * Accepting every request means any URI routed to this handler reaches handleInternal.
     */
    override fun shouldHandle(request: UriRequest?): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback?) {
        try {

            // A missing courseId gives null, and the ?. chain skips the lookup. A non-numeric
            // value such as "abc" makes toLong throw NumberFormatException, which the outer catch
            // prints.
            request.uri.getQueryParameter("courseId")
                ?.toLong()
                ?.apply {
                    // A new scope with no parent job, so the request is not tied to any screen's
                    // lifecycle. The activity start below runs from this IO thread.
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            val response = FindApi.api.getCourseWithEnroll(this@apply, 29)
                            val courseWithEnrollBean = response.data
                            // Comparing with true sends a null body or a null flag to the enroll
                            // branch.
                            if(courseWithEnrollBean?.hadEnroll==true){
                                MeetInfoActivity.start(request.context,this@apply)
                            }else {
                                // courseName falls back to "" when the response had no data.
                                AppRouter.open(request.context,
                                    "/app/trainingPlan/Enroll/MEET",
                                    mapOf(
                                        Pair("courseId",this@apply.toString()),
                                        Pair("courseType","29"),
                                        Pair("courseName",courseWithEnrollBean?.courseName ?: "")
                                    ),
                                    FLAG_ACTIVITY_NEW_TASK)
                            }
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }
                }
        }catch (e:NumberFormatException){
            e.printStackTrace()
        }
        // Success is reported even when courseId was missing or invalid, and before the coroutine
        // finishes.
        callback?.onComplete(UriResult.CODE_SUCCESS)
    }
}
