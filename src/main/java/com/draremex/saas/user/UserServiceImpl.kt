/*
 * Exposes the login state held in the LoginStorage singleton through the router's UserService
 * interface, under the "/user_service" key. Every method reads or writes LoginStorage.get(). Only
 * logOut does more: it also cancels notifications and opens the login screen.
 */
package com.draremex.saas.user

import android.content.Context

import com.blankj.utilcode.util.NotificationUtils
import com.draremex.saas.router.service.UserService
import com.draremex.saas.user.login.activity.LoginActivity
import com.sankuai.waimai.router.annotation.RouterService

@RouterService(interfaces = [UserService::class], key = ["/user_service"])
class UserServiceImpl: UserService {

    /**
     * Clears the stored login flag before cancelling all notifications and starting LoginActivity
     * with the caller's context.
     */
    override fun logOut(context: Context) {
        LoginStorage.get().isLogin = false
        NotificationUtils.cancelAll()
        LoginActivity.startAction(context)
    }

    override fun setIsLogin(isLogin: Boolean) {
        LoginStorage.get().isLogin = isLogin
    }

    override fun isLogin(): Boolean {
        return LoginStorage.get().isLogin
    }

    override fun immediatelyOutLogin() {
        LoginStorage.get().immediatelyOutLogin()
    }

    override fun getUserId(): Long {
        return LoginStorage.get().uid
    }

    override fun getTenantId(): Long {
        return LoginStorage.get().tenantId
    }

    override fun getTenantName(): String {
        return LoginStorage.get().tenantName
    }

    /**
     * Copies seven stored session values into a new map under fixed keys. Later reassignments of
     * the storage fields don't change a map that was already returned.
     */
    override fun getLoginStorageAbout(): Map<String, String> {
        val storage = LoginStorage.get()
        val mutableMap = hashMapOf<String, String>()
        mutableMap["cookieSession"] = storage.cookieSession
        mutableMap["cookieRtu"] = storage.cookieRtu
        mutableMap["cookieUid"] = storage.cookieUid
        mutableMap["cookieTenant"] = storage.cookieTenant
        mutableMap["userRealName"] = storage.userRealName
        mutableMap["mobile"] = storage.mobile
        mutableMap["uuid"] = storage.uuid
        return mutableMap
    }

}
