/*
 * Holds a nullable zone flag and org title, both defaulting to null.
 */
package com.draremex.saas.user.register.bean

data class CapabilityBean(var zone: Boolean? = null, var orgTitle: String? = null)
