/*
 * Backs a splash screen: each action runs in a coroutine in viewModelScope, wraps its network call
 * in safeApiCall, and posts the outcome to a LiveData that the screen observes. Failed calls post
 * a null, an empty list or false instead of an error. Changing tenant needs two calls in order:
 * the switch first, then a session refresh.
 */
package com.draremex.saas.sdk.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.draremex.foundation.base.BaseViewModel
import com.draremex.saas.core.base.utils.safeApiCall
import com.draremex.saas.core.newFeature.ex.orFalse
import com.draremex.saas.sdk.message.MessageApi
import com.draremex.saas.sdk.message.bean.VerifySource
import com.draremex.saas.sdk.tenant.api.TenantApi
import com.draremex.saas.sdk.tenant.bean.TenantBean
import com.draremex.saas.user.LoginStorage
import com.draremex.saas.user.login.api.LoginApi
import kotlinx.coroutines.launch

class SplashViewModel:BaseViewModel(){

	/**
	 * judgeIsLogin emits only LOGIN or HOME.
	 */
	companion object{
		const val SIGN_ERROR = -1
		const val LOGIN = 0
		const val HOME = 1
	}

	val changeTaLD = MutableLiveData<Boolean>()

	/**
	 * Gets the verified source on success and null on any failed call.
	 */
	val haveAccess = MutableLiveData<VerifySource?>()

	fun haveAccess(id:String,type:String){
		viewModelScope.launch {
			safeApiCall {
				MessageApi.instance.verifySource(linkedMapOf(
					"sourceId" to id,
					"sourceType" to type
				))
			}.run {
				if (this.isSuccess()){
					haveAccess.postValue(this.data)
				}else{
					haveAccess.postValue(null)
				}
			}
		}
	}

	val tenantListLd = MutableLiveData<List<TenantBean>>()
	fun getTenantList(){
		viewModelScope.launch {
			val res = safeApiCall {
				TenantApi.api.loginUserTenantList(JsonObject().also { json -> json.addProperty("source",2) })
			}
			if (res.isSuccess()){
				// A successful response with no tenant list still posts an empty list, so
				// observers never get null.
				tenantListLd.postValue(res.data?.tenantList ?: emptyList())
			}else{
				tenantListLd.postValue(emptyList())
			}
		}
	}

	/**
	 * Each returned LiveData reads the login flag once, when it first becomes active.
	 */
	fun judgeIsLogin(): LiveData<Int> = liveData {
		val isLogin = LoginStorage.get().isLogin
		if (!isLogin){
			emit(LOGIN)
		}else{
			emit(HOME)
		}
	}

	fun switchTenant(tenantId:Long){
		viewModelScope.launch {
			safeApiCall {
				TenantApi.api.switchTenant(tenantId,2)
			}.also { result->
				if (!result.isSuccess()){
					changeTaLD.postValue(false)
					// Returning here skips the session refresh, so a failed switch never triggers
					// it.
					return@launch
				}
				// Refresh the login session for the newly selected tenant
				val refreshResult = safeApiCall { LoginApi.api.refreshLoginTenant() }
				if (refreshResult.isSuccess()){
					// Once both calls succeed, the result is the switch response's data passed
					// through orFalse. The refresh only decides whether that value is posted.
					changeTaLD.postValue(result.data.orFalse())
				} else {
					changeTaLD.postValue(false)
				}
			}
		}
	}
}
