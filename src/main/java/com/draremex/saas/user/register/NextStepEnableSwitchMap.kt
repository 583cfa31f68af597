/*
 * Last stage of the next-step chain: each apply parses the nature's capability JSON with Gson,
 * then returns a fresh liveData<Boolean> block that runs NextStepEnableEmitter with the chosen
 * miner type, company, code, capability and city pair. Because switchMap drops the previous inner
 * source, only the block from the latest apply keeps feeding observers.
 */
package com.draremex.saas.user.register

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.google.gson.Gson
import com.draremex.saas.user.register.bean.CapabilityBean
import com.draremex.saas.user.register.bean.CityBean
import com.draremex.saas.user.register.bean.CompanyInfo
import com.draremex.saas.user.register.bean.DictionaryBean

class NextStepEnableSwitchMap(private val nature: DictionaryBean, private val viewModel: RegisterViewModel, private val org: CompanyInfo, private val code: String, private val cityPair: Pair<*, *>) : Function<Any, LiveData<Any>> {
        override fun apply(input: Any): LiveData<Any> {
            // capability stays null when nature.capability is null or unparsable; the exception is only printed,
            // so the next-step check must accept null.
            var capability: CapabilityBean? = null
            try {
                capability = Gson().fromJson<CapabilityBean>(
                    nature.capability,
                    CapabilityBean::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The casts of input and cityPair sit inside the block, so a wrong type fails when the
            // block starts, not in apply; the outer cast only fits the Function signature.
            return liveData<Boolean> {
                NextStepEnableEmitter(
                    viewModel,
                    input as DictionaryBean,
                    org,
                    code,
                    capability,
                    cityPair as Pair<CityBean?, CityBean?>
                ).invoke(this)
            } as LiveData<Any>
        }

    }
