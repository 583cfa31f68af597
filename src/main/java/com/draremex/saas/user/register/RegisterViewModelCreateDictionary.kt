/*
 * Creates a custom dictionary entry: builds a JSON body from parentDictionaryId and
 * dictionaryName, suspends on createCustomDictionary and returns the BaseJson-wrapped
 * DictionaryBean as received; exceptions reach the caller.
 */
package com.draremex.saas.user.register

import com.google.gson.JsonObject
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.user.register.api.RegisterApi
import com.draremex.saas.user.register.bean.DictionaryBean

class RegisterViewModelCreateDictionary(private val parentDictionaryId:Long,private val dictionaryName:String) {
    suspend fun invoke(): BaseJson<DictionaryBean> {
        val body = JsonObject().apply {
            addProperty("parentDictionaryId",parentDictionaryId)
            addProperty("dictionaryName",dictionaryName)
        }
        return RegisterApi.api.createCustomDictionary(
            body
        )
    }
}
