/*
 * Exposes the login repository's calls to the UI as LiveData, with each public method wrapping one
 * repository Flow in a liveData builder and re-emitting every value it yields. The Flow is
 * collected only while the LiveData has an active observer, and each call builds a new LiveData
 * that collects the Flow again.
 */
package com.draremex.saas.user.login.viewmodel

import androidx.lifecycle.liveData
import com.draremex.foundation.base.BaseViewModel
import com.draremex.saas.user.login.api.GainSMS
import com.draremex.saas.user.login.repository.LoginRepository
import kotlinx.coroutines.flow.collect

class LoginViewModel : BaseViewModel() {
    /**
     * Created on first use by any method and then shared by all of them.
     */
    private val model by lazy { LoginRepository() }

    fun refreshLoginTenant() = liveData {
        // Collection runs inside the liveData coroutine, so it is cancelled if the LiveData stays
        // without observers past the builder's timeout.
        model.refreshLoginTenant().collect {
            emit(it)
        }
    }

    fun firstAuthCode() = liveData {
        model.authCode().collect {
            emit(it)
        }
    }

    // 验证码
    fun getImgCode() = liveData {
        model.imgAuthCode().collect {
            emit(it)
        }
    }

    // 获取短信验证码
    fun sendSms(mobile: String, authCode: String? = null, smsType: Int = GainSMS.SMS_LOGIN) = liveData {
        // authCode is passed before mobile here, the reverse of this method's parameter order.
        model.smsSend(authCode, mobile, smsType).collect {
            emit(it)
        }
    }

    // 登录
    fun login(mobile: String, smsCode: String) = liveData {
        // Named arguments let pwd and captcha fall back to the repository's defaults for SMS
        // login.
        model.login(loginSource = LoginRepository.LoginSource.APP_LOGIN, loginType = LoginRepository.LoginType.SMS_LOGIN, mobile = mobile, smsCode = smsCode)
            .collect {
                emit(it)
            }
    }

    // 密码登录
    fun loginByPwd(mobile: String, pwd: String, captcha: String?) = liveData {
        // Same loginSource as SMS login; only loginType 10 and the password fields differ.
        model.login(loginSource = LoginRepository.LoginSource.APP_LOGIN, loginType = LoginRepository.LoginType.PWD_LOGIN, mobile = mobile, pwd = pwd, captcha = captcha)
            .collect {
                emit(it)
            }
    }

    //找回密码
    fun findPwd(mobile: String, smsCode: String, newPwd: String) = liveData {
        // Arguments go positionally in the same order as this method's parameters.
        model.findPwd(mobile, smsCode, newPwd)
            .collect {
                emit(it)
            }
    }

    fun ztLogin(sign: String) = liveData {
        // Only the sign string is forwarded.
        model.zTlogin(sign)
            .collect {
                emit(it)
            }
    }
}
