/*
 * Carries a flag saying whether the current tenant changed.
 */
package com.draremex.saas.sdk.tenant

data class TenantChangeEvent(var changed:Boolean )
