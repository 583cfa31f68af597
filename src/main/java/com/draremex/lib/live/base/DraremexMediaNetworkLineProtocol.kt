/*
 * Holds a network line's display name together with its string key.
 */
package com.draremex.lib.live.base

data class DraremexMediaNetworkLineProtocol (var name: String, var key: String)
