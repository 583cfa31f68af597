/*
 * Fetches a workflow id from ExamAPI with no request body and returns it as a Long inside
 * BaseJson.
 */
package com.draremex.saas.exam.net

import com.draremex.foundation.network.base.BaseJson

suspend fun getWorkFlowId(): BaseJson<Long>{
   return ExamAPI.instance.getWorkFlowId()
}
