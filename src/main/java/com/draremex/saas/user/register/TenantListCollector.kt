/*
 * Forwards each tenant list from a flow into the view model's tenantList.
 */
package com.draremex.saas.user.register

import com.draremex.saas.user.register.bean.CompanyInfo
import kotlinx.coroutines.flow.FlowCollector

class TenantListCollector(private val viewModel: RegisterViewModel): FlowCollector<List<CompanyInfo>> {

    override suspend fun emit(value: List<CompanyInfo>) {
        // postValue lets this run off the main thread.
        viewModel.tenantList.postValue(value)
    }
}
