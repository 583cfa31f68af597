/*
 * Wraps a single nullable config value string, null when not set.
 */
package com.draremex.saas.sdk.home.bean

data class HomeTabConfig(
    var configValue: String? = null
)
