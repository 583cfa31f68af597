/*
 * Turns a CityBean input into a LiveData of its city request with toast error handling; any other
 * input type fails the cast.
 */
package com.draremex.saas.user.register

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.draremex.saas.core.base.ext.liveData
import com.draremex.saas.user.register.bean.CityBean

class CityBeanSwitchMap : Function<Any, LiveData<*>> {
    override fun apply(input: Any): LiveData<*> {
        return liveData({ RegisterViewModelCities(input as CityBean).invoke() }, errorHandler = toastHandler)
    }

}
