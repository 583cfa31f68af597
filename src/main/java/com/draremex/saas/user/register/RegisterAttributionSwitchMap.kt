package com.draremex.saas.user.register

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

class RegisterAttributionSwitchMap(private val viewModel: RegisterViewModel,private val phone:String,private val imgCode:String,private val smsCode:String,private val level:Int?) : Function<Any, LiveData<Any>> {
        override fun apply(input: Any): LiveData<Any> {
            // The user name must be a non-null String; each attribution change restarts from
            // RegisterUserJobSwitchMap.
            return Transformations.switchMap(viewModel.selectAttribution as LiveData<Any>, RegisterUserJobSwitchMap(viewModel,phone,imgCode,smsCode,input as String,level))
        }
    }
