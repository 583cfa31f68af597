/*
 * Contract for the current user: login flag, user and tenant ids, tenant name, two logout calls
 * and a map of stored login details.
 */
package com.draremex.saas.router.service

import android.content.Context

interface UserService {
    fun setIsLogin(isLogin: Boolean)

    fun isLogin(): Boolean

    fun getUserId(): Long

    fun getTenantId(): Long

    /**
     * 退出登录
     */
    fun logOut(context: Context)

    /**
     * 立即退出登录
     */
    fun immediatelyOutLogin()


    fun getTenantName():String

    fun getLoginStorageAbout(): Map<String,String?>
}
