/*
 * Login tenant result; defaultTenantId and needIdentify have defaults, while tenantList must be
 * passed.
 */
package com.draremex.saas.sdk.tenant.bean

data class LoginTenantBean(
    var defaultTenantId: String? = null,

    var needIdentify: Boolean = false,

    var tenantList: List<TenantBean>
)
