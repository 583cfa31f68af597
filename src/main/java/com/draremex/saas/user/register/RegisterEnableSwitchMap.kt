package com.draremex.saas.user.register

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.draremex.saas.user.register.bean.DictionaryBean

class RegisterEnableSwitchMap(private val p:String,private val gc:String,private val sms:String,private val n:String,private val at:DictionaryBean, val g: Int?) : Function<Any, LiveData<Any>> {
        override fun apply(input: Any): LiveData<Any> {
            // The city must arrive as a Pair; any other type throws here, before the liveData
            // block starts.
            val city = input as Pair<DictionaryBean?, DictionaryBean?>
            return liveData<Boolean>{
                RegisterEnableEmitter(p, gc, sms, n, at, city ,g).invoke(this)
            } as LiveData<Any>
        }

    }
