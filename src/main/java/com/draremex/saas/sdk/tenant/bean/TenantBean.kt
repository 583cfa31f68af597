/*
 * Holds one tenant's account, contact, company and bank details in a mutable data class whose
 * constructor properties all have defaults, so it can be built empty.
 */
package com.draremex.saas.sdk.tenant.bean

data class TenantBean(
        var email            : String="0",
        var tenantId         : Long = 0L,
        var realName         : String = "",
        var state            : Int = NOT_VERIFIED,
        var tenantName       : String = "",
        var uid              : Long = 0L,
        var mobile           : String = "",
        var domain           : String = "",
        var contact          : String = "",
        var contactMobile    : String = "",
        var size             : Long = 0L,
        var creditCode       : String = "",
        var bizCode          : String = "",
        var bank             : String = "",
        var bankNumber       : String = "",
        var defaultState     : Int = 0,
        var errorMsg         : String = "",
        var identityType     : Int? = null
){
        /**
         * Declared in the body, so equals, hashCode, toString and copy ignore it, and a copy
         * starts with false.
         */
        var isCurrent        : Boolean = false
        companion object {
                /**
                 * The default for state.
                 */
                const val NOT_VERIFIED = 0
                const val DEFAULT_TENANT = 1
        }
}
