package com.draremex.saas.user.login.api

/**
 * Values for GetSmsRequest.smsType; they must match the server's numbering.
 */
object GainSMS {
    // sms类型(1-短信登录 4-修改密码 5-忘记密码 6-注册 )
    const val SMS_LOGIN = 1
    const val MODIFY_PWD = 4
    const val FORGET_PWD  = 5
    const val Register  = 6
}
