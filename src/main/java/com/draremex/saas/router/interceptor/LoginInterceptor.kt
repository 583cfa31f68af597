/*
 * Router interceptor that lets a request go on only when the user service reports a login;
 * otherwise it opens the login screen and ends the request as forbidden.
 */
package com.draremex.saas.router.interceptor

import com.draremex.saas.router.AppRouter
import com.draremex.saas.router.service.UserService
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

class LoginInterceptor : UriInterceptor {
    companion object {
        /**
         * Shared instance, created on first access.
         */
        val instance by lazy { LoginInterceptor() }
    }
    /**
     * Resolved lazily under /user_service, so the lookup first happens at the first intercept.
     */
    private val userService by lazy {
        Router.getService(UserService::class.java, "/user_service")
    }
    override fun intercept(request: UriRequest, callback: UriCallback) {
        if (userService.isLogin()) {
            callback.onNext()
        } else {
            AppRouter.open(request.context, "/login_activity")
            callback.onComplete(UriResult.CODE_FORBIDDEN)
        }
    }
}
