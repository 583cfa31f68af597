/*
 * Contract for logout, tenant switching, refreshing user info and a password flag.
 */
package com.draremex.saas.core.module

interface IModuleService {

    fun logout()

    fun setNoNeedSetPassWorld()

    fun switchTenant(changed: Boolean)

    fun refreshUserInfo()
}
