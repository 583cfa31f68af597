/*
 * Treats its input as a nullable Int level, then switches to viewModel.graphicVCode, handing each
 * code value to RegisterSmsCodeSwitchMap with the phone and that level.
 */
package com.draremex.saas.user.register

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

class RegisterGraphicCodeSwitchMap(private val viewModel: RegisterViewModel,private val phone:String) : Function<Any, LiveData<Any>> {
        override fun apply(input: Any): LiveData<Any> {
            return Transformations.switchMap(viewModel.graphicVCode as LiveData<Any>,RegisterSmsCodeSwitchMap(viewModel,phone,input as Int?))
        }

    }
