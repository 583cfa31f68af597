/*
 * Exposes login, SMS, image-code, password-recovery and tenant-refresh requests to the UI as
 * LiveData. Each method wraps one LoginRepository flow in a liveData block that starts collecting
 * once the LiveData is observed and re-emits every value. Each call builds a new LiveData, so
 * observe the returned instance.
 */
package com.draremex.saas.user.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.draremex.foundation.base.BaseViewModel
import com.draremex.saas.user.login.api.GainSMS
import com.draremex.saas.user.login.repository.LoginRepository
import kotlinx.coroutines.flow.collectLatest

/**
 * @describe 无密码模式登录
 */
class ZTNoPassWordViewModel :BaseViewModel(){

    /**
     * Created on first use and shared by every request this view model makes.
     */
    private val model: LoginRepository by lazy { LoginRepository() }

    fun getImgCode() = liveData {
        model.imgAuthCode().collectLatest { emit(it) }
    }

    /**
     * 发送短信验证码，smsType 默认为 1
     */
    fun sendSms(mobile: String, authCode: String? = null, smsType: Int = GainSMS.SMS_LOGIN) = liveData {
        // authCode is forwarded as given, including the null default.
        model.smsSend(authCode, mobile, smsType).collectLatest { emit(it) }
    }

    /**
     * 首次发送验证码，判断首次是否需要显示验证码图片
     */
    fun firstAuthCode() = liveData {
        model.authCode().collectLatest { emit(it) }
    }

    /**
     * 验证码登录
     */
    fun login(mobile: String, smsCode: String) = liveData {
        model.login(1, 1, mobile, smsCode).collectLatest { emit(it) }
    }

    /**
     * 密码登录
     */
    fun loginByPwd(mobile: String, pwd: String,captcha: String?) = liveData {
        // Passes null where login passes smsCode, then adds the password and the optional captcha.
        model.login(1, 10, mobile, null, pwd,captcha).collectLatest { emit(it) }
    }

    /***
     *  找回密码
     */
    fun findPwd(mobile: String, smsCode: String, newPwd: String) = liveData {
        model.findPwd(mobile, smsCode, newPwd).collectLatest { emit(it) }
    }

    /**
     * 刷新登录租户
     */
    fun refreshLoginTenant() = liveData {
        model.refreshLoginTenant().collectLatest{ emit(it) }
    }
}
