/*
 * Receives an attribution, which must be a DictionaryBean, and switches to
 * viewModel.selectUserJob; each job value then reaches RegisterEnableSwitchMap with the phone,
 * both codes, name, attribution and level held by this instance.
 */
package com.draremex.saas.user.register

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.draremex.saas.user.register.bean.DictionaryBean

class RegisterUserJobSwitchMap(private val viewModel:RegisterViewModel,private val phone:String,private val imgCode:String,private val smsCode:String,private val name:String,val level: Int?) : Function<Any, LiveData<Any>> {
        override fun apply(input: Any): LiveData<Any> {
            return Transformations.switchMap(viewModel.selectUserJob as LiveData<Any>, RegisterEnableSwitchMap(phone,imgCode,smsCode,name,input as DictionaryBean,level))
        }
    }
