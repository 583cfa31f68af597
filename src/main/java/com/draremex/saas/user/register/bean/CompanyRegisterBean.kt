/*
 * Carries registration input; cityId is required, the other ids default to null.
 */
package com.draremex.saas.user.register.bean

data class CompanyRegisterBean(
    var tenantId: Long? = null, var lastDictId: Long? = null, var cityId: Int
)
