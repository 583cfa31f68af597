/*
 * ViewModel for a company-registration screen. It keeps the user's choices as LiveData: search
 * mode and ids in param, region, industry, mine type and the chosen company. From these it derives
 * dictionary lists, a lookup of the chosen company's history and whether registration may proceed.
 * Search results from searchBRI are posted into results, and picking one into selectCompany drives
 * queryRegisterCompany and registerEnable. registerCompany reads the selections' current values
 * when it is called, so they must be set first.
 */
package com.draremex.saas.user.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.draremex.foundation.network.exception.CodeErrorException
import com.draremex.foundation.network.toastErrorHandler
import com.draremex.saas.core.base.ext.liveData
import com.draremex.saas.user.initializer.NetworkConfig
import com.draremex.saas.user.register.api.RegisterApi
import com.draremex.saas.user.register.bean.CityBean
import com.draremex.saas.user.register.bean.CompanyRegisterInfo
import com.draremex.saas.user.register.bean.DictionaryBean
import com.draremex.saas.user.register.bean.RegisteredCompanyBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RegisterCompanyViewModel : ViewModel() {

    //入参 true 搜索注册地址 false根据 industryId 和 cityId 行业和行政地区查询企业
    val param = MutableLiveData<Triple<Boolean, Long/* city Id*/, Long /* industry Id*/>>()

    // 查询公司的搜索结果
    val results = MutableLiveData<List<CompanyRegisterInfo>>()

    //选则的行政地区
    val selectArea = MutableLiveData<Pair<CityBean, CityBean>>()

    //查询的行业类型
    val types = MutableLiveData<List<DictionaryBean>>()

    // 参数变化时重新加载行业类型
    init {
        // Collected in viewModelScope, so this lasts until the ViewModel is cleared, and because
        // of switchMap only the request for the latest param value feeds types.
        viewModelScope.launch {
            param.switchMap { p ->
                liveData({
                    JsonObject().apply {
                        addProperty("dictionaryGroup", 0)
                        // The parent id is the triple's second element, the city id, with
                        // dictionaryGroup fixed at 0.
                        addProperty("parentDictionaryId", p.second)
                    }.let {
                        RegisterApi.api.getDictionaryInfo(it)
                    }
                })
            }.asFlow().collect {
                types.postValue(it)
            }
        }
    }

    //选择的行业类型
    val selectType = MutableLiveData<DictionaryBean?>(null)

    // 选中的搜索结果
    val selectCompany = MutableLiveData<CompanyRegisterInfo>()

    //service company
    val queryRegisterCompany: LiveData<RegisteredCompanyBean> = selectCompany.switchMap {
        // switchMap only runs while queryRegisterCompany is observed, and each newly selected
        // company sends its companyName as tenantName.
        liveData({
            JsonObject().apply {
                addProperty("tenantName", it.companyName)
            }.let {
                RegisterApi.api.queryCompanyHistory(it)
            }
        })
    }

    //选择的矿类形
    val selectMinerType = MutableLiveData<DictionaryBean?>(null)

    //矿类形数据
    var minerTypes = MutableLiveData<List<DictionaryBean>>()

    //是否能注册
    val registerEnable: LiveData<Boolean> = selectCompany.switchMap { company ->
        param.switchMap { p ->
            selectArea.switchMap { area ->
                selectType.switchMap { type ->
                    selectMinerType.switchMap {
                        // Nothing is emitted until selectCompany, param and selectArea have each
                        // been set. The two type selections start as null, so they already count
                        // as set.
                        liveData {
                            //是否是地址行业都不需要
                            val needMiner = p.first || it != null
                            // With p.first true, needMiner is true and type is ignored, so company
                            // and area are enough. With p.first false, both an industry type and a
                            // miner type must be non-null.
                            val alreadyFill = company != null && area != null && (p.first || type != null) && needMiner
                            emit(alreadyFill)
                        }
                    }
                }
            }
        }
    }

    fun registerCompany(onSuccess: () -> Unit /*成功*/, errorHandler: (CodeErrorException) -> Unit /*失败*/): LiveData<Long> {
        return liveData({
            JsonObject().apply {
                addProperty("tenantName", selectCompany.value?.companyName)
                // Without a selected industry the industry id falls back to param's third element.
                addProperty("industryId", selectType.value?.dictionaryId ?: param.value?.third)
                // Only the second city of the selected pair is sent.
                addProperty("cityId", selectArea.value?.second?.cityId)
                selectMinerType.value?.dictionaryId?.let {
                    // A miner type id of 0 or less is left out of the request.
                    if (it > 0) {
                        addProperty("coalMineTypeId", it)
                    }
                }
            }.let {
                return@liveData RegisterApi.api.registerCompany(it)
            }
        }, errorHandler = errorHandler, onComplete = onSuccess)
    }

    /**
     * The dictionary result is wrapped as LiveData and exposed as a Flow. type picks the
     * dictionary group, and parentId narrows it to one parent, such as an industry.
     */
    fun requestDictionaries(type: Int = 0, parentId: Long? = null): Flow<List<DictionaryBean>> {

        return liveData({
            JsonObject().apply {
                addProperty("dictionaryGroup", type)
                addProperty("parentDictionaryId", parentId/* 具体到为行业 需要行业的id*/)
            }.let {
                RegisterApi.api.getDictionaryInfo(it)
            }
        }, errorHandler = toastHandler).asFlow()
    }

    /**
     * name, the optional authCode and the client id are sent. The search is started in
     * viewModelScope, and its results arrive in results, not as a return value.
     */
    fun searchBRI(name: String, authCode: String? = null, onImageAuth: (() -> Unit)? = null) {
        viewModelScope.launch {
            liveData({
                JsonObject().apply {
                    addProperty("authCode", authCode)
                    addProperty("companyName", name)
                    addProperty("clientId", NetworkConfig.uUid)
                }.let {
                    RegisterApi.api.queryBRIInfo(it)
                }
            }, errorHandler = {
                when (it.code) {
                    // Code 9205 means image verification is needed. The caller is notified so it
                    // can retry with an authCode, and no toast is shown.
                    9205 /*需要图形认证*/ -> {
                        onImageAuth?.invoke()
                    }
                    else -> {
                        toastErrorHandler.invoke(it)
                    }
                }
            }).asFlow().collect {
                results.postValue(it)
            }
        }
    }
}
