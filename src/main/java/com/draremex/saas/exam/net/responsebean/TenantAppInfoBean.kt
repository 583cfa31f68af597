/*
 * Tenant app name and id, both nullable and defaulting to null.
 */
package com.draremex.saas.exam.net.responsebean

data class TenantAppInfoBean(
    var appName: String? = null,
    var appId:String? = null
)
