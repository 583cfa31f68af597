/*
 * Body carrying the original mobile, its SMS code and the new password.
 */
package com.draremex.saas.user.login.bean

data class ModifyPasswordRequest(
    var mobile: String,//原始手机号
    var smsCode: String,//手机验证码
    var pwd: String//新密码
)
