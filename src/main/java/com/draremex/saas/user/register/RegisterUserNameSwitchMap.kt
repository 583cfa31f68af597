/*
 * Receives each smsVCode value as a String and switches to viewModel.userName, giving
 * RegisterAttributionSwitchMap the phone, image code, that String and the level.
 */
package com.draremex.saas.user.register

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

class RegisterUserNameSwitchMap(private val viewModel: RegisterViewModel,private val phone:String,private val imgCode:String,private val level: Int?) : Function<Any, LiveData<Any>> {
        override fun apply(input: Any): LiveData<Any> {
            return Transformations.switchMap(viewModel.userName as LiveData<Any>, RegisterAttributionSwitchMap(viewModel,phone,imgCode,input as String,level))
        }
    }
