/*
 * Works out whether the next-step action is enabled and emits that one Boolean into a LiveData
 * scope.
 */
package com.draremex.saas.user.register

import androidx.lifecycle.LiveDataScope
import com.draremex.saas.user.register.bean.CapabilityBean
import com.draremex.saas.user.register.bean.CityBean
import com.draremex.saas.user.register.bean.CompanyInfo
import com.draremex.saas.user.register.bean.DictionaryBean

class NextStepEnableEmitter(
    private val viewModel: RegisterViewModel,
    private val industry: DictionaryBean?,
    private val company: CompanyInfo?,
    private val text: String,
    private val capability: CapabilityBean?,
    private val cityPair: Pair<CityBean?, CityBean?>?
) {

    suspend fun invoke(scope: LiveDataScope<Boolean>) {
        // A null selection counts as not government, so an industry is then required.
        val isGovernment = (viewModel.selectAttribution.value as DictionaryBean?)?.dictionaryCode == "GOVERNMENT"
        val belongValid = isGovernment || industry != null
        // Example: with a company set, text "abc" and a null capability, needsCity is true, so the
        // result depends on cityPair holding a second city.
        val subState = if (company != null && text.isNotEmpty()) {
            // A city is only required unless the capability explicitly has no zone
            val needsCity = capability?.zone != false
            !needsCity || cityPair?.second != null
        } else {
            // Without a company, or with empty text, the step stays disabled whatever the city.
            false
        }
        scope.emit(belongValid && subState)
    }
}
