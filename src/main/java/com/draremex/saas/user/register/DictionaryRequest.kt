/*
 * Sends a dictionary group and optional parent id as a JSON body to the register API and returns
 * the wrapped dictionary list.
 */
package com.draremex.saas.user.register

import com.google.gson.JsonObject
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.user.register.api.RegisterApi
import com.draremex.saas.user.register.bean.DictionaryBean

class DictionaryRequest(private val dictionaryGroup: Int, private val parentId: Long?) {

    suspend operator fun invoke(): BaseJson<List<DictionaryBean>> {
        return RegisterApi.api.getDictionaryInfo(JsonObject().apply {
            addProperty("dictionaryGroup", dictionaryGroup)
            // A null parentId is still added to the body, as JSON null.
            addProperty("parentDictionaryId", parentId)
        })
    }
}
