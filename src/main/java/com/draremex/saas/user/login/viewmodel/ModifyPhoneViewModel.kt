/*
 * Runs SMS-code, old-phone check, phone-change and password-change requests in viewModelScope
 * coroutines and reports each result through its own LiveData via postValue. The result-string
 * LiveData hold an empty string for success and a message otherwise, while smsLiveData carries the
 * raw status code. The two countdown methods only post values after a delay.
 */
package com.draremex.saas.user.login.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.draremex.foundation.base.BaseViewModel
import com.draremex.saas.user.login.api.ResponseCode
import com.draremex.saas.user.login.repository.ModifyPwdRepository

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ModifyPhoneViewModel : BaseViewModel() {

    var timeLiveData = MutableLiveData<Int>()//验证码倒计时
    var smsLiveData = MutableLiveData<Int>()//发送验证码返回码  200：成功发送验证码
    var oldLiveData = MutableLiveData<String>()//验证原手机号结果 成功为空串 失败为提示语
    var newLiveData = MutableLiveData<String>()//修改手机号结果 成功为空串 失败为提示语

    var modifyLiveData = MutableLiveData<String>()

    /**
     * Built on first use, so only the request methods create the repository.
     */
    private val model: ModifyPwdRepository by lazy { ModifyPwdRepository() }

    var timeLiveData2 = MutableLiveData<Int>()

    //校验原手机
    fun checkOldPhone(mobile: String, smsCode: String) {
        viewModelScope.launch {
            val info = model.checkOldPhone(mobile, smsCode)
            // Success needs both the success code and an empty message, so a success reply that
            // carries text is posted as that text.
            if (ResponseCode.CODE_SUCCESS == info.s && info.m.isNullOrEmpty()) {
                oldLiveData.postValue("")
                return@launch
            }

            // The fixed text stands in when the reply has no message.
            if (info.m.isNullOrEmpty()) {
                oldLiveData.postValue("手机校验失败，请重试")
            } else {
                oldLiveData.postValue(info.m)
            }
        }
    }

    //获取短信验证码
    fun getSmsCode(mobile: String, type: Int, code: String? = null) {
        viewModelScope.launch {
            val info = model.getSmsCode(mobile, type, code)
            Log.e("zzzz", "getSmsCode code:${info.s}  msg:${info.m}")
            // The status code is posted whether the send worked or failed.
            smsLiveData.postValue(info.s)
        }
    }

    //修改密码
    fun modifyPassword(mobile: String, smsCode: String, password: String) {
        viewModelScope.launch {
            val json = model.modifyPassword(mobile, smsCode, password)

            // Here isSuccess() alone decides success, and any message on a successful reply is
            // dropped.
            if (json.isSuccess()) {
                modifyLiveData.postValue("")
                return@launch
            }

            if (json.m.isNullOrEmpty()) {
                modifyLiveData.postValue("密码修改失败，请重试")
            } else {
                modifyLiveData.postValue(json.m)
            }
        }
    }

    //修改手机号
    fun modifyPhone(mobile: String, smsCode: String) {
        viewModelScope.launch {
            val json = model.modifyPhone(mobile, smsCode)

            if (json.isSuccess() && json.m.isNullOrEmpty()) {
                newLiveData.postValue("")
                return@launch
            }

            if (json.m.isNullOrEmpty()) {
                newLiveData.postValue("修改手机失败，请重试")
            } else {
                newLiveData.postValue(json.m)
            }
        }
    }

    /**
     * Each call posts the given value once, one second later, and does not loop.
     */
    fun startTimeCount(time: Int) {
        viewModelScope.launch {
            delay(1000)
            timeLiveData.postValue(time)
        }
    }

    /**
     * Same timing as startTimeCount, but posts to timeLiveData2, so the two countdowns never
     * overwrite each other.
     */
    fun startTimeCount2(time: Int) {
        viewModelScope.launch {
            delay(1000)
            timeLiveData2.postValue(time)
        }
    }

}
