package com.draremex.saas.user.register

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.draremex.saas.user.register.bean.DictionaryBean

class RegisterEnableSwitchMap(private val phone:String,private val imgCode:String,private val smsCode:String,private val name:String,private val attribution:DictionaryBean, val level: Int?) : Function<Any, LiveData<Any>> {
        override fun apply(input: Any?): LiveData<Any> {
            // The job arrives as a Pair, or null before one is chosen; any other type throws
            // here, before the liveData block starts.
            val job = input as Pair<DictionaryBean?, DictionaryBean?>?
            return liveData<Boolean>{
                RegisterEnableEmitter(phone, imgCode, smsCode, name, attribution, job ,level).invoke(this)
            } as LiveData<Any>
        }

    }
