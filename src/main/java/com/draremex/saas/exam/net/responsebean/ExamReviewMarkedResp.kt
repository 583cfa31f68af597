/*
 * Mutable holder for a marked review's IDs and times; every field starts null.
 */
package com.draremex.saas.exam.net.responsebean

class ExamReviewMarkedResp {
    var examId: Long? = null
    var examLogId: Long? = null
    var markReviewId: Long? = null
    var markReviewTime: String? = null
    var examSubmitTime: Long? = null
}
