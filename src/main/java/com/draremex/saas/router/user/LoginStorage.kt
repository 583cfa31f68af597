/*
 * Looks up the UserService registered under /user_service; its return type allows null.
 */
package com.draremex.saas.router.user

import com.draremex.saas.router.service.UserService
import com.sankuai.waimai.router.Router

object LoginStorage {
    /**
     * 获取登录信息
     */
    fun get(): UserService? {
        return Router.getService(UserService::class.java, "/user_service")
    }
}
