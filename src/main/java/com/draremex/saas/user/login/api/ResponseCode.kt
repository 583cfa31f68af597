/*
 * Named numeric status codes for login results, covering success, password, captcha and
 * default-tenant errors.
 */
package com.draremex.saas.user.login.api

object ResponseCode {
    const val CODE_SUCCESS = 200
    const val ERROR_LOGIN_BY_SMS   = 9106   //密码错误
    const val ERROR_NEED_CAPTCHA   = 9205   //已经需要验证码
    const val ERROR_CAPTCHA_ERROR   = 9206   //验证码错误
    const val NO_DEFAULT_TENANT   = 999   //登录无默认租户信息
}
