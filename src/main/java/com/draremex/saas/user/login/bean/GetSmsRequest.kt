/*
 * Body for sending an SMS code; smsType takes a GainSMS value.
 */
package com.draremex.saas.user.login.bean

data class GetSmsRequest (
    // sms类型(1-短信登录 4-修改密码 5-忘记密码 6-注册 )
    var smsType: Int,
    var mobile: String,
    var authCode: String? = null,
    var tenantId: Long? = null
)
