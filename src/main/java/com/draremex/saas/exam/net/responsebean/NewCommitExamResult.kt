/*
 * Mutable result holder whose three fields are all nullable and start null.
 */
package com.draremex.saas.exam.net.responsebean

class NewCommitExamResult {

    var examReviewMarked: ExamReviewMarkedResp? = null

    /**
     * 提交试卷时的时间
     */
    var submitTime: Long? = null

    /**
     * 提交类型
     */
    var submitType: Int? = null

}
