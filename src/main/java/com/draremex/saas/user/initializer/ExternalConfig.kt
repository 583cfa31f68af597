/*
 * Holds two nullable settings shared across the app, both null until some code assigns them.
 */
package com.draremex.saas.user.initializer

object ExternalConfig {

    var apiKey: String? = null
    var appSecret: String? = null

}
