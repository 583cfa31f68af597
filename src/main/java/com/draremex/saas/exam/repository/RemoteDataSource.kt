/*
 * Fetches category trees from the exam API and returns their data payload as ScreeningBean lists.
 * Each method builds a Gson JsonObject request and awaits a suspend API call. Any thrown Exception
 * becomes null, so callers see a failed call as a null result rather than an error.
 */
package com.draremex.saas.exam.repository

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.draremex.saas.exam.net.ExamAPI
import com.draremex.saas.exam.net.responsebean.ScreeningBean

class RemoteDataSource {
    private val api: ExamAPI by lazy {
        ExamAPI.instance
    }

    private val gson: Gson by lazy {
        Gson()
    }

    /**
     * The single id is wrapped in a one-element array, so 7 becomes {"categoryIds":[7]}.
     */
    suspend fun getCategoryNodeTree(categoryId: Long): List<ScreeningBean>? {
        val req = JsonObject()
        val array = JsonArray()
        array.add(categoryId)
        req.add("categoryIds", array)
        return try {
            api.findCategoryNodeTree(req).data
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getCategoryTree(
        parentId: Long? = null,
        includeDeleted: Boolean = false
    ): List<ScreeningBean>? {
        val req = JsonObject().apply {
            addProperty("includeDeleted", includeDeleted)
            addProperty("businessType", -1)
            // Only a positive parentId is sent. Null, 0 or a negative value leaves out
            // "categoryId", so parentId = 0 sends just includeDeleted and businessType.
            if (parentId != null && parentId > 0L) {
                addProperty("categoryId", parentId)
            }
        }
        return try {
            api.getCategoryDescendants(req).data
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Builds the same request as getCategoryTree with an added "categoryBizType" field, and sends
     * it to getCategoryDescendantsNew instead.
     */
    suspend fun getCategoryTreeNew(
        categoryBizType: String,
        parentId: Long? = null,
        includeDeleted: Boolean = false
    ): List<ScreeningBean>? {
        val req = JsonObject().apply {
            addProperty("categoryBizType", categoryBizType)
            addProperty("includeDeleted", includeDeleted)
            addProperty("businessType", -1)
            if (parentId != null && parentId > 0L) {
                addProperty("categoryId", parentId)
            }
        }
        return try {
            api.getCategoryDescendantsNew(req).data
        } catch (e: Exception) {
            null
        }
    }

}
