/*
 * Decides where to send the user after login, based on the tenants the server reports for their
 * account. The handler answers every /check_tenant route. It fetches the tenant list in a
 * coroutine tied to the request. The result picks one of three outcomes: the no-tenant screen, the
 * tenant picker, or a refresh into the default tenant. The router callback is completed with
 * CODE_SUCCESS in onFinally rather than in any branch.
 */
package com.draremex.saas.sdk.tenant

import android.os.Bundle
import com.google.gson.JsonObject
import com.draremex.foundation.network.base.BaseJson
import com.draremex.foundation.network.safeLaunch
import com.draremex.saas.router.AppRouter
import com.draremex.saas.router.ext.coroutineScope
import com.draremex.saas.router.service.EventTrackingService
import com.draremex.saas.sdk.tenant.activity.TenantListActivity
import com.draremex.saas.sdk.tenant.api.TenantApi
import com.draremex.saas.sdk.tenant.bean.LoginTenantBean
import com.draremex.saas.user.login.activity.LoginNoTenantExActivity
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

@RouterUri(path = ["/check_tenant"])
class CheckTenantUriHandler : UriHandler() {
    /**
     * Returning true means the handler claims every request routed to its path, with no check on
     * parameters.
     */
    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // The request body asks with source 2 and showTenants false, values this handler passes
        // through unchanged.
        request.coroutineScope().safeLaunch({
            TenantApi.api.loginUserTenantList(JsonObject().apply {
                addProperty("source", 2)
                addProperty("showTenants", false)
            })
        }, { result: BaseJson<LoginTenantBean> ->
            val data = result.data
            // Branches are tried in order. A null body or an empty tenant list goes to the
            // no-tenant screen. A list with no default id goes to the picker. Only a non-empty
            // list plus a default id reaches the refresh path.
            when {
                data == null -> LoginNoTenantExActivity.startAction(request.context)
                data.tenantList.isNullOrEmpty() -> LoginNoTenantExActivity.startAction(request.context)
                data.defaultTenantId.isNullOrEmpty() -> {
                    if(!data.tenantList.isNullOrEmpty())     TenantListActivity.startAction(request.context)
                }
                else -> {
                    // If the router stored no intent extras Bundle, this is null and PUSH_MESSAGE
                    // falls back to an empty string.
                    val intentExtra = request.getField(
                        Bundle::class.java,
                        "com.sankuai.waimai.router.activity.intent_extra",
                        null
                    )
                    // For example, a default id of "42" matches the tenant whose tenantId is 42. A
                    // non-numeric id gives null, so nothing matches and the tracking id is not
                    // set, but the refresh still opens.
                    data.tenantList!!.find { it.tenantId == data.defaultTenantId?.toLongOrNull() }
                        ?.let {
                            // 设置埋点用户 ID
                            Router.getService(
                                EventTrackingService::class.java,
                                "/event_track_service"
                            )?.setUserId(it.uid.toString())
                        }
                    AppRouter.open(
                        request.context,
                        "/refresh_tenant",
                        mapOf("PUSH_MESSAGE" to (intentExtra?.getString("PUSH_MESSAGE", "") ?: ""))
                    )
                }
            }
        }, onFinally = {
            callback.onComplete(UriResult.CODE_SUCCESS)
        })
    }
}
