/*
 * Backs a user's profile screen: each public method launches a coroutine in viewModelScope that
 * calls MineApi or ExamAPI and posts the result into one of the LiveData fields the UI observes.
 * normalStateData carries loading begin/finish signals for getFaceSign, and for checkFaceSetting
 * when called with tag true. getMineInfo also copies identity fields into LoginStorage and
 * notifies every IModuleService. showQaList reads uid and tenantId back from LoginStorage, so it
 * sees whatever getMineInfo last stored there.
 */
package com.draremex.saas.sdk.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.draremex.foundation.base.BaseViewModel
import com.draremex.saas.core.base.ext.liveData
import com.draremex.saas.core.base.utils.MathUtil
import com.draremex.saas.core.module.IModuleService
import com.draremex.saas.core.newFeature.refresh.NormalUiStateData
import com.draremex.saas.exam.FaceConfig
import com.draremex.saas.exam.mapViewData
import com.draremex.saas.exam.net.ExamAPI
import com.draremex.saas.exam.net.responsebean.FaceSignViewData
import com.draremex.saas.sdk.mine.MineApi
import com.draremex.saas.sdk.mine.bean.IntegralBean
import com.draremex.saas.sdk.mine.bean.MineFaceSettingBean
import com.draremex.saas.sdk.mine.bean.MyDJEnter
import com.draremex.saas.sdk.mine.bean.UserOrganization
import com.draremex.saas.sdk.mine.net.LearningTimeRequest
import com.draremex.saas.sdk.mine.net.UserInfoVo
import com.draremex.saas.sdk.tenant.repository.TenantModel
import com.draremex.saas.user.LoginStorage
import com.sankuai.waimai.router.Router

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MineViewModel : BaseViewModel() {
    val userLiveData = MutableLiveData<UserInfoVo>()
    val companyLiveData = MutableLiveData<String>()
    val studyLiveData = MutableLiveData<String>()
    val certLiveData = MutableLiveData<String>()
    val pointLiveData = MutableLiveData<IntegralBean>()
    val orgLiveData = MutableLiveData<UserOrganization>()
    val qaUnReadLiveData = MutableLiveData<Int>()
    val cfgData= MutableLiveData<String>()
    val crtCfgData= MutableLiveData<String>()

    val faceSigViewDataLD  = MutableLiveData<FaceSignViewData>()
    val recordId:String
        get(){
            // Yields an empty string until face-sign data has been posted, or when the posted data
            // has no recordId.
            return faceSigViewDataLD.value?.recordId?:""
        }
    val normalStateData = MutableLiveData<NormalUiStateData>()

    var pointTipsLd = MutableLiveData<String>()
    /**
     * Set by confirmPointRank before its request runs, so it stays true even if that request
     * fails.
     */
    var haveConfirmPointTips = false

    val isShowQa = MutableLiveData<Int>()

    val faceSettingLd = MutableLiveData<MineFaceSettingBean>()

    /**
     * queryPointRankTips posts "" when the response has no data, which makes this return false.
     */
    fun needConfirmQueryTips():Boolean{
        return !pointTipsLd.value.isNullOrEmpty()
    }

    /**
     * tag true marks a user-triggered check: it brackets the request with loading states and is
     * copied into toShowFace so the observer can tell this result from a background one.
     */
    fun checkFaceSetting(tag:Boolean = false){
        if(tag){ normalStateData.postValue(NormalUiStateData.Begin) }

        viewModelScope.launch {
            val json = MineApi.getFAceSetting()
            if(json.isSuccess() && json.data != null){
                json.data?.toShowFace = tag
                faceSettingLd.postValue(json.data)
            }
            // Finish is posted even when the request failed or returned no data, so the loading
            // state always ends.
            if(tag){ normalStateData.postValue(NormalUiStateData.FinishSuccess())}
        }
    }

    fun confirmPointRank(){
        haveConfirmPointTips = true
        viewModelScope.launch {
            MineApi.confirmMyRankingTips()
        }
    }

    val djEnterLD = MutableLiveData<MyDJEnter>()
    fun getDJEnter(){
        viewModelScope.launch {
            val json = MineApi.getDjEnter()
            if(json.isSuccess() && json.data != null){
                djEnterLD.postValue(json.data)
            }else {
                // Null is posted on any failure so observers receive a value in every case, not
                // only on success.
                djEnterLD.postValue(null)
            }

        }
    }

    /**
     * Begin is posted before the coroutine starts, so loading shows at once; a result is
     * FinishSuccess plus mapped view data, or FinishFailure if the call fails or returns no data.
     */
    fun getFaceSign(type:Int,businessId:String){
        normalStateData.postValue(NormalUiStateData.Begin)
        viewModelScope.launch {
            val json = ExamAPI.getFaceSign(FaceConfig.APPId.tencentFaceAppId,1,type,businessId,"0")
            if(json.isSuccess() && json.data != null){
                normalStateData.postValue(NormalUiStateData.FinishSuccess())
                faceSigViewDataLD.postValue(mapViewData(json.data!!, type))
                return@launch
            }

            normalStateData.postValue(NormalUiStateData.FinishFailure("服务异常"))

        }
    }

    /**
     * The calls run one after another in a single coroutine; a null payload skips only its own
     * field, and the later calls still run.
     */
    fun getMineInfo() {
        viewModelScope.launch {
            val userJson = MineApi.getUserInfo()
            userJson.data?.run {
                userLiveData.postValue(this)
                // Only non-empty values overwrite LoginStorage, so a partial response never clears
                // stored identity.
                if (uid != null && uid != 0L) {
                    LoginStorage.get().uid = uid!!
                }
                if (tenantId != 0L) {
                    LoginStorage.get().tenantId = tenantId
                }
                if ((mobile ?: "").isNotEmpty()) {
                    LoginStorage.get().mobile = mobile ?: ""
                }
                if ((realName ?: "").isNotEmpty()) {
                    LoginStorage.get().userRealName = realName ?: ""
                }
                if ((tenantName ?: "").isNotEmpty()) {
                    LoginStorage.get().tenantName = tenantName ?: ""
                }
                // Modules are told to refresh only after LoginStorage is updated, so they read the
                // new values.
                Router.getAllServices(IModuleService::class.java).forEach {
                    it.refreshUserInfo()
                }
            }
            val orgJson = MineApi.getUserOrganization()
            orgJson.data?.run {
                // Assigned directly rather than posted; this works because viewModelScope resumes
                // on the main dispatcher by default.
                orgLiveData.value = this
            }
            val learningTimeJson = MineApi.getStudyTime(LearningTimeRequest())
            learningTimeJson.data.run {
                this?.let {
                    // Zero or negative totals show "0.0"; otherwise the value is divided by 3600
                    // with scale 1, so 5400 becomes 1.5.
                    if (it <= 0) {
                        studyLiveData.postValue("0.0")
                    } else {
                        studyLiveData.postValue(MathUtil.div(it.toDouble(), 3600.toDouble(), 1).toString())
                    }
                }
            }
            val certJson = MineApi.getCertificateNum()
            certJson.data.run {
                this?.let {
                    certLiveData.postValue(it.toString())
                }
            }
            val pointJson = MineApi.getPointNum()
            pointJson.data.run {
                this?.let {
                    pointLiveData.postValue(it)
                }
            }
        }
    }

    /**
     * For each user-info emission, this collects the tenant list and picks the tenant whose id
     * equals defaultTenantId parsed as a Long. A missing or non-numeric default id matches
     * nothing, and then nothing is posted.
     */
    fun getMineTenantInfo(){
        viewModelScope.launch {
            liveData({
                MineApi.getUserInfo()
            }).asFlow().collect { infoJson ->
                TenantModel().getTenantList().collect { tenantResp ->
                    val targetTenantId = tenantResp?.defaultTenantId
                    val targetTenant = tenantResp?.tenantList?.firstOrNull { targetTenantId?.toLongOrNull() == it.tenantId }
                    targetTenant?.let {
                        // This overwrites realName on the fetched user object with the
                        // tenant-specific name before posting it.
                        infoJson.realName = targetTenant.realName
                        userLiveData.postValue(infoJson)
                    }
                }
            }
        }
    }

    fun queryConfigByType() {
        viewModelScope.launch {
            val domainExt = "domainExt"
            val csCode = "csCode"
            val json = MineApi.queryConfigByType(domainExt, csCode)
            cfgData.postValue(
                if (json.isSuccess() && json.data != null) {
                    try {
                        // Only the first entry's value is used; an empty list throws on get(0),
                        // which is caught so null is posted instead.
                        json.data?.get(0)?.configValue
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else null
            )
        }
    }

    /**
     * A failed request leaves the previously posted tips unchanged.
     */
    fun queryPointRankTips(){
        viewModelScope.launch {
            val json = MineApi.queryMyRankingTips()

            if(json.isSuccess()){
                pointTipsLd.postValue(json.data?:"")
            }
        }
    }

    /**
     * This works like queryConfigByType but with caller-supplied type, key and optional status,
     * and it posts into crtCfgData so the two results do not overwrite each other.
     */
    fun queryCertConfig(type: String, key: String,status:Int? = null) {
        viewModelScope.launch {
            val json = MineApi.queryConfigByType(type, key,status)
            crtCfgData.postValue(
                if (json.isSuccess() && json.data != null) {
                    try {
                        json.data?.get(0)?.configValue
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else null
            )
        }
    }

    fun showQaList() {
        viewModelScope.launch {
            val authority = MineApi.getQaAuthority(LoginStorage.get().uid, LoginStorage.get().tenantId)
            // A null permission is posted as 0 so observers always receive a value.
            if(authority.data == null){isShowQa.postValue(0)}else{
                isShowQa.postValue(authority.data)
            }
            // 查询未读答疑数目
            val json = MineApi.queryUnReadAnswerCount(LoginStorage.get().uid, LoginStorage.get().tenantId)
            // A missing count is posted as 0 so any unread badge resets rather than keeping a
            // stale number.
            if (json.data != null) {
                qaUnReadLiveData.postValue(json.data)
            } else {
                qaUnReadLiveData.postValue(0)
            }
        }
    }

    /**
     * This reports the face-check outcome for the given record; the response is ignored and
     * nothing is posted.
     */
    fun whenFaceResult(recordId: String, status:Int, failedReason:String?= null){
        viewModelScope.launch {
            ExamAPI.whenFaceResult(recordId,status,failedReason)
        }
    }
}
