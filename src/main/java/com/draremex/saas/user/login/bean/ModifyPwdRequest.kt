/*
 * Body with an optional new mobile and a required SMS code.
 */
package com.draremex.saas.user.login.bean

data class ModifyPwdRequest(
    var newMobile: String? = null,
    var smsCode: String //	注册/修改密码的短信验证码
)
