/*
 * Requests a share code for the current course from the share API and returns the response data,
 * or null when the request throws.
 */
package com.draremex.saas.course.activity

import com.draremex.saas.core.share.GenerateShareNetData
import com.draremex.saas.core.share.ShareApi
import com.draremex.saas.core.share.ShareGenerateRequest

class ShareConfigFetcher(private val activity: CourseActivity) {
    suspend fun fetch(): GenerateShareNetData? = try {
        ShareApi.instance.generateShareCodeRequest(
            ShareGenerateRequest().apply {
                this.shareBizType = 2
                this.shareBizId = activity._courseId
            }
        ).data
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
