package com.draremex.saas.sdk.tenant.repository

import com.google.gson.JsonObject
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.core.base.utils.safeApiCall
import com.draremex.saas.sdk.tenant.api.TenantApi
import com.draremex.saas.sdk.tenant.bean.LoginTenantBean
import com.draremex.saas.sdk.tenant.bean.TenantBean
import com.draremex.saas.user.login.bean.UserInfoBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The tenant (company) requests. A failed request gives null data (or the failed response, where
 * the caller reads its code), never an exception.
 */
class TenantModel {

    /** The user as the current tenant knows them. */
    val tenant: Flow<UserInfoBean?>
        get() = flow { emit(safeApiCall { TenantApi.api.getTenant() }.data) }

    /** The user's tenants and the default one. */
    fun getTenantList(showTenants: Boolean = false): Flow<LoginTenantBean?> = flow {
        emit(safeApiCall {
            TenantApi.api.loginUserTenantList(JsonObject().apply {
                addProperty("source", 2)
                addProperty("showTenants", showTenants)
            })
        }.data)
    }

    /** Joins a tenant by its id, or by the invitation code when one is given. */
    fun joinTenant(tenantId: Long, inviteCode: String?): Flow<BaseJson<TenantBean>> = flow {
        emit(safeApiCall {
            TenantApi.api.joinTenant(JsonObject().apply {
                addProperty("tenantId", tenantId)
                addProperty("inviteCode", inviteCode)
                addProperty("source", 2)
            })
        })
    }

    fun queryTenantInfoByInviteCode(inviteCode: String): Flow<BaseJson<TenantBean>> = flow {
        emit(safeApiCall {
            TenantApi.api.queryTenantInfoByInviteCode(JsonObject().apply {
                addProperty("inviteCode", inviteCode)
                addProperty("source", 2)
            })
        })
    }

    /** Whether the switch to the tenant was made. */
    fun switchTenant(tenantId: Long): Flow<Boolean?> = flow {
        emit(safeApiCall { TenantApi.api.switchTenant(tenantId, 2) }.data)
    }
}
