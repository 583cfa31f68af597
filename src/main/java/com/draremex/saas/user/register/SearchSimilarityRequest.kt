/*
 * Sends a keyword similarity search for dictionary entries under a parent id, one page at a time,
 * and returns the wrapped paging result.
 */
package com.draremex.saas.user.register

import com.google.gson.JsonObject
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.user.register.api.RegisterApi
import com.draremex.saas.user.register.bean.DictionaryBean
import com.draremex.saas.user.register.bean.Paging

class SearchSimilarityRequest(
    private val currentPage: Int,
    private val dictionaryName: String,
    private val parentDictionaryId: Long,
    private val pageSize: Int
) {

    /**
     * All four fields are fixed at construction, so fetching another page or keyword needs a new
     * instance.
     */
    suspend operator fun invoke(): BaseJson<Paging<DictionaryBean>> {
        return RegisterApi.api.searchByKeywordWithSimilarity(JsonObject().apply {
            addProperty("currentPage", currentPage)
            addProperty("dictionaryName", dictionaryName)
            addProperty("parentDictionaryId", parentDictionaryId)
            addProperty("pageSize", pageSize)
        })
    }
}
