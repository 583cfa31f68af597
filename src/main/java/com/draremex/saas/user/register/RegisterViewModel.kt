/*
 * Holds the registration form as LiveData fields and derives the next-step and register flags from
 * them. Each server call is wrapped into a LiveData or Flow through the liveData helper, with a
 * toast or caller-supplied error handler. Construction starts two dictionary loads. register and
 * getTenantList read the fields' current values when called, so the form must be filled first.
 * Search results arrive asynchronously in searchedResult.
 */
package com.draremex.saas.user.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.draremex.foundation.network.exception.CodeErrorException
import com.draremex.saas.core.base.ext.liveData
import com.draremex.saas.user.login.api.GainSMS
import com.draremex.saas.user.login.api.LoginApi
import com.draremex.saas.user.login.repository.LoginRepository
import com.draremex.saas.user.register.bean.CityBean
import com.draremex.saas.user.register.bean.CompanyInfo
import com.draremex.saas.user.register.bean.DictionaryBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class RegisterViewModel : ViewModel() {
    /**
     * The repository is created on first use, which is getImgCode here or its call from the SMS
     * error path.
     */
    val model by lazy { LoginRepository() }

    val userName = MutableLiveData<String>()
    val gender = MutableLiveData<Int>()
    val phone = MutableLiveData<String>()
    val graphicVCode = MutableLiveData<String>()
    val smsVCode = MutableLiveData<String>()
    val selectOrg = MutableLiveData<CompanyInfo>()
    val department = MutableLiveData<String>()
    val vCodeCoolDown = MutableLiveData<Int>()
    val graphicCodeLiveData = MutableLiveData<ByteArray>()

    /**
     * Emits nothing until department and selectNature have each been set once, because switchMap
     * waits for a source value. After that, every department change rebuilds the inner map. For
     * example, department "A" with a chosen nature gives true, and a later department "" gives
     * false.
     */
    val nextStepEnable: LiveData<Boolean> = department.switchMap {
        selectNature.switchMap { MutableLiveData(department.notNullAndNotEmpty() && it != null) }
    }

    /**
     * Follows the same pattern for phone and gender. Gender is tested through toString, so 0
     * counts as set and only null reads as missing.
     */
    val registerEnable: LiveData<Boolean> = phone.switchMap {
        gender.switchMap {
            MutableLiveData(phone.notNullAndNotEmpty() && gender.notNullAndNotEmpty())
        }
    }

    val tenantList = MutableLiveData<List<CompanyInfo>>()
    val queryCityLiveData = MutableLiveData<CityBean>()
    val selectedCity = MutableLiveData<Pair<CityBean, CityBean>>()
    /**
     * Each new query value starts a fresh request. switchMap stops forwarding the previous
     * request's LiveData, so a late result for an older city is dropped.
     */
    val cities: LiveData<List<CityBean>> = queryCityLiveData.switchMap {
        liveData({ RegisterViewModelCities(it).invoke() }, errorHandler = toastHandler)
    }

    init {
        // Attributions with their default and its natures; the user categories with theirs. Each
        // list keeps its observer, so the two are collected apart.
        viewModelScope.launch {
            requestDictionaries().collect(RegisterViewModelAttributionCollector(this@RegisterViewModel))
        }
        viewModelScope.launch {
            requestDictionaries(1).collect(RegisterViewModelUserCatCollector(this@RegisterViewModel))
        }
    }

    var attributions = MutableLiveData<List<DictionaryBean>>()
    var natures = MutableLiveData<List<DictionaryBean>>()
    var minerTypes = MutableLiveData<List<DictionaryBean>>()
    var userCats = MutableLiveData<List<DictionaryBean>>()
    val selectAttribution = MutableLiveData<DictionaryBean>()
    var selectNature = MutableLiveData<DictionaryBean>()
    var selectMinerType = MutableLiveData<DictionaryBean>()
    val selectUserType = MutableLiveData<DictionaryBean?>(null)
    /**
     * The pair's second element supplies jobTypeId in register.
     */
    var selectUserJob = MutableLiveData<Pair<DictionaryBean, DictionaryBean>?>(null)

    fun createDictionary(
        parentDictionaryId: Long, dictionaryName: String,
        onComplete: () -> Unit
    ): Flow<DictionaryBean> = liveData({
        // onComplete runs when the request ends, errors are toasted, and the resulting
        // DictionaryBean comes through the returned Flow.
        RegisterViewModelCreateDictionary(parentDictionaryId, dictionaryName).invoke()
    }, errorHandler = toastHandler, onComplete = onComplete).asFlow()

    fun getImgCode() {
        viewModelScope.launch {
            // A new image is fetched once the code is issued; without one the graphic code
            // already shown stays.
            model.authCode().collect(GetImgCodeCollector(this@RegisterViewModel))
        }
    }

    /**
     * 注册
     */
    fun register(
        onComplete: () -> Unit,
        onError: (CodeErrorException) -> Unit
    ): LiveData<Unit> = liveData({
        LoginApi.api.register(
            JsonObject().apply {
                addProperty("loginSource", LoginRepository.LoginSource.APP_LOGIN)
                addProperty("mobile", phone.value)
                addProperty("orgName", department.value)
                addProperty("sex", gender.value)
                addProperty("smsCode", smsVCode.value)
                addProperty("tenantId", selectOrg.value?.tenantId)
                addProperty("userName", userName.value)
                // With no job pair or no second element selected, the fixed fallback id is sent
                // instead.
                addProperty("jobTypeId", selectUserJob.value?.second?.dictionaryId ?: 100000003001)
                addProperty("industryId", selectNature.value?.dictionaryId)
            }
        )
    }, errorHandler = onError, onComplete = onComplete)

    /**
     * type selects the list as the init block uses it: 0 for attributions, 1 for user categories.
     * Failures go to a toast.
     */
    fun requestDictionaries(type: Int = 0, parentId: Long? = null): Flow<List<DictionaryBean>> =
        liveData({
            DictionaryRequest(type, parentId).invoke()
        }, errorHandler = toastHandler).asFlow()

    fun searchByKeywordWithSimilarity(
        currentPage: Int,
        dictionaryName: String,
        parentDictionaryId: Long,
        pageSize: Int = 20
    ) {
        viewModelScope.launch {
            // The page number travels with the search so each list posted to searchedResult can be
            // matched to its page.
            SearchByKeywordWithSimilarity(currentPage, dictionaryName, parentDictionaryId, pageSize, this@RegisterViewModel).run()
        }
    }

    /**
     * First is the requested page, second the matching entries.
     */
    val searchedResult = MutableLiveData<Pair<Int, List<DictionaryBean>>>()

    /**
     * 获取短信验证码
     */
    fun sendSms(
        mobile: String,
        authCode: String? = null,
        smsType: Int = GainSMS.Register,
        onError: () -> Unit,
        onComplete: () -> Unit,
    ): LiveData<Unit> =
        liveData({
            // On failure SendSmsErrorHandler runs onError, shows a toast and reloads the image
            // code for the next try.
            SmsSendRequest(smsType, mobile, authCode).invoke()
        }, onComplete = onComplete, errorHandler = SendSmsErrorHandler(onError, this@RegisterViewModel))

    /**
     * Default arguments are evaluated at each call, so without explicit values the current city
     * (second of the pair) and the selected miner type filter the list; either may be null.
     */
    fun getTenantList(
        keyword: String? = null,
        cityId: Int? = selectedCity.value?.second?.cityId,
        coalMineTypeId: Long? = selectMinerType.value?.dictionaryId
    ) {
        viewModelScope.launch {
            TenantListLoader(keyword, cityId, this@RegisterViewModel, coalMineTypeId).load()
        }
    }
}

/** The value is set and does not read as empty text. */
private fun LiveData<*>.notNullAndNotEmpty(): Boolean = !value?.toString().isNullOrEmpty()
