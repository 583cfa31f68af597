/*
 * Reports login success or failure, each with a parameter map.
 */
package com.draremex.lib.live.base

import java.util.HashMap

/**
 * 登录状态
 */

interface OnLoginStatusListener {
    fun onLoginSuccess(param: HashMap<String, Any>)
    fun onLoginError(param: HashMap<String, Any>)
}
