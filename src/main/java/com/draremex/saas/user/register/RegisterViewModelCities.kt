package com.draremex.saas.user.register

import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.user.register.api.RegisterApi
import com.draremex.saas.user.register.bean.CityBean

class RegisterViewModelCities(private val parentCity:CityBean){
    suspend fun invoke(): BaseJson<List<CityBean>> {
        // Requests the cities under parentCity's cityId and suspends until the response arrives.
        return RegisterApi.api.getCities(parentCity.cityId)
    }
}
