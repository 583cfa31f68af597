/*
 * Holds the payload for submitting one question's answer, along with optional ids and types;
 * validate() nulls out in place any that isValidId rejects, so it can be chained before sending.
 */
package com.draremex.saas.exam.net.requsetbean

import com.draremex.saas.core.base.ext.isValidId

/**
 * answer is required and never checked; validate leaves businessParam, attachments and
 * terminalType (default "android") untouched.
 */
data class CommitQuestionBean(var answer: List<String>,
                              var businessId: Long? = null,
                              var businessType: Int? = null,
                              var courseId: Long? = null,
                              var courseType: Int? = null,
                              var paperId: Long? = null,
                              var paperType: Int? = null,
                              var questionId: Long? = null,
                              var businessParam: String? = null,
                              var workFlowId: Long? = null,
                              var terminalType: String = "android",
                              var attachments: List<AttachmentResp>? = null
) {
    // Clears every id or type that isn't a valid id, then returns this bean.
    fun validate(): CommitQuestionBean {
        // The null test short-circuits before the !!, so the forced unwrap cannot throw; the !! is
        // needed because smart casts don't apply to mutable var properties.
        if (businessId == null || !businessId!!.isValidId()) businessId = null
        if (businessType == null || !businessType!!.isValidId()) businessType = null
        if (courseId == null || !courseId!!.isValidId()) courseId = null
        if (courseType == null || !courseType!!.isValidId()) courseType = null
        if (paperId == null || !paperId!!.isValidId()) paperId = null
        if (paperType == null || !paperType!!.isValidId()) paperType = null
        if (questionId == null || !questionId!!.isValidId()) questionId = null
        if (workFlowId == null || !workFlowId!!.isValidId()) workFlowId = null
        return this
    }
}
