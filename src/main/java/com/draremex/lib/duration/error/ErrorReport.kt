/*
 * Turns an integer error type and a detail text into a typed Throwable and passes it to the
 * durationListener held by DurationManager.instance. The message puts the user's phone, category
 * and version code before the detail. Nothing is thrown here, and the report only reaches a
 * listener if one is set.
 */
package com.draremex.lib.duration.error

import com.draremex.lib.duration.DurationManager

class ErrorReport {
    companion object {
        /**
         * Codes 1 through 9 each select one exception class in errorReport.
         */
        val ERROR_TYPE_EXAM = 1
        val ERROR_TYPE_LIVE = 2
        val ERROR_TYPE_VOD = 3
        val ERROR_TYPE_DISCOVER = 4
        val ERROR_TYPE_NETWORK = 5
        val ERROR_TYPE_SERVER = 6
        val ERROR_TYPE_DB = 7
        val ERROR_TYPE_SD = 8
        val ERROR_TYPE_CDN = 9

        @JvmStatic
        fun errorReport(type: Int, detail: String) {
            // The user fields are read at call time, so the prefix shows whatever DurationManager
            // holds when the report is made.
            val errorMessage = "用户信息 phone = ${DurationManager.instance.userPhone} category = ${DurationManager.instance.category} version = ${DurationManager.instance.versionCode}，$detail"
            // For example, type 9 yields CdnException, while 0 or 10 yields OtherException, and
            // every branch receives the same message.
            val exception: Throwable = when (type) {
                ERROR_TYPE_EXAM -> ExamException(errorMessage)
                ERROR_TYPE_LIVE -> LiveException(errorMessage)
                ERROR_TYPE_VOD -> VodException(errorMessage)
                ERROR_TYPE_DISCOVER -> DiscoverException(errorMessage)
                ERROR_TYPE_NETWORK -> NetworkException(errorMessage)
                ERROR_TYPE_SERVER -> ServerException(errorMessage)
                ERROR_TYPE_DB -> DbException(errorMessage)
                ERROR_TYPE_SD -> SdcardException(errorMessage)
                ERROR_TYPE_CDN -> CdnException(errorMessage)
                else -> OtherException(errorMessage)
            }
            // When durationListener is null, the exception is built and then discarded.
            DurationManager.instance.durationListener?.onError(exception)
        }
    }
}
