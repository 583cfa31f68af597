/*
 * Mutable data holder; check, msg and transformSourceId all default to null.
 */
package com.draremex.saas.sdk.message.bean

data class VerifySource(
        var check: Boolean? = null,
        var msg: String? = null,
        var transformSourceId: Long? = null
)
