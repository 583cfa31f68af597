package com.draremex.saas.core.base.utils.permission.permission

/** What became of a [LivePermissions] request. */
sealed class PermissionResult {
    /** Every permission asked for is granted. */
    object Grant : PermissionResult()

    /** Some were refused, and the system would still ask again: these. */
    class Rationale(val permissions: Array<String>) : PermissionResult()

    /** Some were refused for good ("don't ask again"): these; only the settings screen can grant them. */
    class Deny(val permissions: Array<String>) : PermissionResult()

    /** Not all granted yet: invoking [request] shows the system prompt. */
    class Start(val request: () -> Unit) : PermissionResult()
}
