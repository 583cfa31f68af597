package com.draremex.saas.user.login.viewmodel

//短信接口服务
//短信类型 1登录，2原绑定手机，3新绑定手机，4修改密码
const val SMS_TYPE_LOGIN = 1//登录
/**
 * Passed as the type argument of getSmsCode.
 */
const val SMS_TYPE_OLD = 2//原绑定手机
const val SMS_TYPE_NEW = 3//新绑定手机
const val SMS_TYPE_MODIFY = 4//修改密码

const val SMS_SEND_SUCCESS = 200//发送验证码成功

/**
 * Values smsLiveData can carry besides SMS_SEND_SUCCESS.
 */
const val SMS_RATE_LIMIT_ERROR = 9201//发送频率过高
const val SMS_COUNT_LIMIT_ERROR = 9202//发送次数达到上限
const val SMS_VALID_ERROR = 9203//有效性表单验证失败
const val SMS_SEND_ERROR = 9204//发送验证码失败
const val SMS_NEED_AUTH_CODE = 9205//需图形验证
const val SMS_AUTH_CODE_ERROR = 9206//图形验证失败
