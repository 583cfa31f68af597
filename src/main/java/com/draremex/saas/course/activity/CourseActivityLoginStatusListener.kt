/*
 * Logs login success and failure reported by the live library; the parameter maps are not read.
 */
package com.draremex.saas.course.activity

import com.draremex.lib.live.base.OnLoginStatusListener
import com.draremex.saas.core.base.utils.logan.Ln

/**
 * 登录状态回调 start
 */
class CourseActivityLoginStatusListener : OnLoginStatusListener{
    override fun onLoginSuccess(param: HashMap<String, Any>) {
        Ln.e("onLoginSuccess")
    }

    override fun onLoginError(param: HashMap<String, Any>) {
        Ln.e("onLoginError")
    }
}
