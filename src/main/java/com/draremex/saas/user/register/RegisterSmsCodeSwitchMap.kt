/*
 * Receives each graphicVCode value as a String and switches to viewModel.smsVCode, so
 * RegisterUserNameSwitchMap gets that value as its imgCode, along with the phone and level.
 */
package com.draremex.saas.user.register

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

class RegisterSmsCodeSwitchMap(private val viewModel: RegisterViewModel,private val phone:String,private val level: Int?) : Function<Any, LiveData<Any>> {
        override fun apply(input: Any): LiveData<Any> {
            return Transformations.switchMap(viewModel.smsVCode as LiveData<Any>, RegisterUserNameSwitchMap(viewModel,phone,input as String,level))
        }
    }
