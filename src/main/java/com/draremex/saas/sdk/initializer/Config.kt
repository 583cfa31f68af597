/*
 * Holds app-wide build flags and release and debug app ID strings.
 */
package com.draremex.saas.sdk.initializer

object Config {
    val IS_RELEASE = true

    var needCheckPwd = true

    var BUGLY_APP_ID_RELEASE: String = "YOUR_BUGLY_APP_ID_RELEASE"

    var BUGLY_APP_ID_DEBUG: String = "YOUR_BUGLY_APP_ID_DEBUG"


}
