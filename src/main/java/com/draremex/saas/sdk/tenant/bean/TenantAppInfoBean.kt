/*
 * Holds an app name and app id, both nullable and null by default.
 */
package com.draremex.saas.sdk.tenant.bean

data class TenantAppInfoBean(
    var appName: String? = null,
    var appId: String? = null
)
