/*
 * Fetches tenants matching a keyword, city, industry and coal mine type, and hands each result to
 * TenantListCollector.
 */
package com.draremex.saas.user.register

import androidx.lifecycle.asFlow
import com.google.gson.JsonObject
import com.draremex.saas.core.base.ext.liveData
import com.draremex.saas.user.register.api.RegisterApi
import com.draremex.saas.user.register.bean.DictionaryBean

class TenantListLoader(
    private val keyword: String?,
    private val cityId: Int?,
    private val viewModel: RegisterViewModel,
    private val coalMineTypeId: Long?
) {

    suspend fun load() {
        // LiveData.asFlow does not complete by itself, so load keeps suspending until its
        // coroutine is cancelled.
        liveData({
            RegisterApi.api.getTenantList(JsonObject().apply {
                addProperty("keyword", keyword)
                addProperty("cityId", cityId)
                // The industry is read from selectNature inside the request block rather than
                // passed in like the other filters.
                addProperty("industryId", (viewModel.selectNature.value as DictionaryBean?)?.dictionaryId)
                addProperty("coalMineTypeId", coalMineTypeId)
            })
        }, errorHandler = toastHandler).asFlow().collect(TenantListCollector(viewModel))
    }
}
