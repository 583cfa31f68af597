/*
 * Holds string keys for library, feature-module, main-app and permission-service entries. Each is
 * a compile-time constant, so callers can also use it in annotation arguments and when branches.
 * The lib, module and app prefixes keep the groups apart, and every value is distinct.
 */
package com.draremex.saas.core.module

object ModuleCons {

    const val KEY_LIB_CALENDAR = "key.lib-calender"

    const val KEY_LIB_DURATION = "key.lib-duration"

    const val KEY_LIB_PUSH = "key.lib-push"

    const val KEY_LIB_UI = "key.lib-ui"

    const val KEY_MODULE_COURSE = "key.module-course"

    const val KEY_MODULE_EXAM = "key.module_exam"

    const val KEY_MODULE_AUDIO = "key.module-audio"

    const val KEY_MODULE_ROUTER = "key.module-router"

    const val KEY_MODULE_WEB = "key.module-web"

    const val KEY_MODULE_QA = "key.module-qa"

    const val KEY_MODULE_USER = "key.module-user"

    const val KEY_LIB_DOWNLOAD = "key.lib_download"

    const val KEY_APP_MAIN = "key.app-main"

    const val KEY_PERMISSION_SERVICE = "key.permission-service"
}
