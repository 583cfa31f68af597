/*
 * Carries the outcome of a company registration. The company and the pair of cities are required,
 * while nature and coal type are optional and default to null.
 */
package com.draremex.saas.user.register

import com.draremex.saas.user.register.bean.CityBean
import com.draremex.saas.user.register.bean.CompanyInfo
import com.draremex.saas.user.register.bean.DictionaryBean

data class RegisterCompanySuccessEvent(
        val nature: DictionaryBean? = null,
        val city: Pair<CityBean, CityBean>,
        val company: CompanyInfo,
        val coalType: DictionaryBean? = null
)
