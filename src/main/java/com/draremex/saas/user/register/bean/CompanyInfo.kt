/*
 * Pairs a tenant id with its name; neither has a default value.
 */
package com.draremex.saas.user.register.bean

data class CompanyInfo(
    var tenantId: Long?, var tenantName: String?
)
