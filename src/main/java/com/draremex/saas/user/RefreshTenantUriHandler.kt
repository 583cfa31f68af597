/*
 * Router handler for /refresh_tenant that refreshes the login tenant through LoginRepository in
 * the request's coroutine scope. On success it marks the user logged in and reads an optional
 * target tenant id and push message from the request's intent extras. It then tells every
 * IModuleService whether the tenant changed and finishes login through SaasRouterUtil.
 */
package com.draremex.saas.user

import android.os.Bundle
import com.draremex.foundation.network.base.BaseJson
import com.draremex.foundation.network.safeLaunchFlow
import com.draremex.saas.core.module.IModuleService
import com.draremex.saas.router.SaasRouterUtil
import com.draremex.saas.router.ext.coroutineScope
import com.draremex.saas.user.login.repository.LoginRepository
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

@RouterUri(path = ["/refresh_tenant"])
class RefreshTenantUriHandler : UriHandler() {
    private val loginModel by lazy {
        LoginRepository()
    }

    /**
     * Accepts every request routed to this path.
     */
    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        request.coroutineScope().safeLaunchFlow({ loginModel.refreshLoginTenant2() }, { it: BaseJson<Unit> ->
            LoginStorage.get().isLogin = true
            val bundle = request.getField<Bundle>(Bundle::class.java, "com.sankuai.waimai.router.activity.intent_extra", null)
            val data = bundle?.getString("PUSH_MESSAGE")
            val tid = bundle?.getString("tenantId", "") ?: ""
            // A missing, empty or non-numeric id becomes -1, so "abc" gives -1 and "42" gives 42.
            val  targetTenantId = (tid.toLongOrNull()?:-1L)
            // The comparison runs before the store is updated, so it checks against the old
            // tenant. An absent id (-1) counts as a switch unless the stored id is also -1.
            val switchTenant = LoginStorage.get().tenantId != targetTenantId
            // Only positive ids are stored, so 0 or -1 leave tenantId unchanged.
            if (tid.isNotEmpty() && targetTenantId > 0) {
                LoginStorage.get().apply {
                    tenantId = targetTenantId
                }
            }

            Router.getAllServices(IModuleService::class.java).forEach {
                it.switchTenant(switchTenant)
            }
            SaasRouterUtil.loginCompleted(request.context, data)
        })
        // Completion is signalled outside the success lambda, so the reported success does not
        // depend on the refresh result.
        callback.onComplete(UriResult.CODE_SUCCESS)
    }
}
