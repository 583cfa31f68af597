/*
 * Extension properties on UserService that read user fields either from the service registered
 * under /user_service or from the receiver's own login-details map.
 */
package com.draremex.saas.router.user

import com.draremex.saas.router.service.UserService

/**
 * The receiver is ignored here: the value comes from LoginStorage and is null when no service is
 * found.
 */
val UserService.uid: Long?
    get() = LoginStorage.get()?.getUserId()

val UserService.tenantId: Long?
    get() = LoginStorage.get()?.getTenantId()


val UserService.tenantName: String?
    get() = LoginStorage.get()?.getTenantName()

fun UserService.immediatelyOutLogin() {
    LoginStorage.get()?.immediatelyOutLogin()
}

/**
 * A missing key or a null value both read as an empty string.
 */
val UserService.uuid: String
    get() = this.getLoginStorageAbout()["uuid"] ?: ""

val UserService.mobile: String
    get() =  this.getLoginStorageAbout()["mobile"] ?: ""

val UserService.userRealName: String
    get() = this.getLoginStorageAbout()["userRealName"] ?: ""

val UserService.cookieTenant: String
    get() = this.getLoginStorageAbout()["cookieTenant"] ?: ""

val UserService.cookieRtu: String
    get() = this.getLoginStorageAbout()["cookieRtu"] ?: ""

val UserService.cookieSession: String
    get() = this.getLoginStorageAbout()["cookieSession"] ?: ""

val UserService.cookieUid: String
    get() = this.getLoginStorageAbout()["cookieUid"] ?: ""
