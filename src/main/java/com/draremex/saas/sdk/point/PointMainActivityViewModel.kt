/*
 * Exposes the points screen's tab list as LiveData; initTabData publishes
 * PointMainTableManager.defaultList for the activity.
 */
package com.draremex.saas.sdk.point

import androidx.lifecycle.MutableLiveData

import com.draremex.foundation.base.BaseViewModel

class PointMainActivityViewModel : BaseViewModel() {

    val tabViewLD: MutableLiveData<ArrayList<PointMainTabData>> = MutableLiveData()

    fun initTabData() {
        tabViewLD.value = PointMainTableManager.defaultList
    }

}
