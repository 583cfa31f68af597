package com.draremex.saas.user.register

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.google.gson.Gson
import com.draremex.saas.user.register.bean.CapabilityBean
import com.draremex.saas.user.register.bean.CityBean
import com.draremex.saas.user.register.bean.CompanyInfo
import com.draremex.saas.user.register.bean.DictionaryBean

class NextStepEnableSwitchMap(private val nt: DictionaryBean, private val viewModel: RegisterViewModel, private val org: CompanyInfo, private val code: String, private val ct: Pair<*, *>) : Function<Any, LiveData<Any>> {
        override fun apply(input: Any): LiveData<Any> {
            // cp stays null when capability is null or unparsable; the exception is only printed,
            // so the next-step check must accept null.
            var cp: CapabilityBean? = null
            try {
                cp = Gson().fromJson<CapabilityBean>(
                    nt.capability,
                    CapabilityBean::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Each selectMinerType value starts a fresh liveData block running the next-step
            // check.
            return liveData<Boolean> {
                NextStepEnableEmitter(
                    viewModel,
                    input as DictionaryBean,
                    org,
                    code,
                    cp,
                    ct as Pair<CityBean?, CityBean?>
                ).invoke(this)
            } as LiveData<Any>
        }

    }
