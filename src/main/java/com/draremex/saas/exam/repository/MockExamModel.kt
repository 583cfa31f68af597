/*
 * Builds Gson JSON bodies for customer paper queries and sends them all to the
 * getCustomerPaperByType endpoint. Both methods share the same category filter, paperStyle and
 * paperIds handling. The listing method sends currentPage and pageSize, while refreshCustomerItem
 * sends a single paperId in their place. Both return the BaseJson envelope as it arrives.
 */
package com.draremex.saas.exam.repository

import com.google.gson.JsonObject
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.exam.net.ExamAPI
import com.draremex.saas.exam.net.responsebean.MockExamPageBean
import com.draremex.saas.exam.urihandler.ExamBusinessUriUtil

/**
 * 模考
 */
class MockExamModel {

    suspend fun getCustomerPaperByType(
        pageSize: Int,
        pageNo: Int,
        categoryId: Long,
        type: Int,
        paperIds: String? = null
    ): BaseJson<MockExamPageBean> {
        val jsonObject = JsonObject()
        // A categoryId of -1 means no category filter, so the key is left out rather than sent as
        // -1.
        if (categoryId != -1L) {
            jsonObject.addProperty("categoryId", categoryId)
        }
        jsonObject.addProperty("currentPage", pageNo)
        jsonObject.addProperty("pageSize", pageSize)
        jsonObject.addProperty("paperStyle", type)
        // The with block brings ExamBusinessUriUtil's parsePaperIds extension into scope for the
        // nullable string, and whatever it passes to the lambda is stored under "paperIds".
        with(ExamBusinessUriUtil) { paperIds.parsePaperIds { jsonObject.add("paperIds", it) } }
        return ExamAPI.instance.getCustomerPaperByType(jsonObject)
    }

    suspend fun refreshCustomerItem(
        paperId: Long,
        categoryId: Long,
        type: Int,
        paperIds: String? = null
    ): BaseJson<MockExamPageBean> {
        val jsonObject = JsonObject()
        if (categoryId != -1L) {
            jsonObject.addProperty("categoryId", categoryId)
        }
        // The same endpoint is used, but paperId replaces the currentPage and pageSize fields.
        jsonObject.addProperty("paperId", paperId)
        jsonObject.addProperty("paperStyle", type)
        with(ExamBusinessUriUtil) { paperIds.parsePaperIds { jsonObject.add("paperIds", it) } }
        return ExamAPI.instance.getCustomerPaperByType(jsonObject)
    }

}
