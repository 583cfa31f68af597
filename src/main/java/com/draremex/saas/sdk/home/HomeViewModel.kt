/*
 * Backs the home screen: it loads remote tab configuration, tenant and user data, recent push
 * messages, selector data and the last watch record, and publishes results through MutableLiveData
 * fields that the screen observes. Work runs in viewModelScope, so it is cancelled with the view
 * model, and most network failures fall back to defaults or are dropped without a message. Recent
 * messages are split into text and picture lists kept in textTypeMessage and picTypeMessage. Text
 * is posted first, and pictures only when there is no text; checkNeedShowImageMessage can post the
 * held pictures later. The read methods take their ids from whatever each LiveData currently
 * holds, so they depend on an earlier post.
 */
package com.draremex.saas.sdk.home

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.draremex.foundation.base.BaseViewModel
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.toResString
import com.draremex.foundation.network.handApiError
import com.draremex.foundation.network.handleError
import com.draremex.foundation.network.ignoreErrorHandler
import com.draremex.foundation.network.safeLaunch
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.core.base.utils.DeviceUtils
import com.draremex.saas.core.base.utils.getChannel
import com.draremex.saas.core.base.utils.safeApiCall
import com.draremex.saas.core.module.IModuleService
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.core.ui.dialog.AppDialog
import com.draremex.saas.course.db.LastWatchRecordBean
import com.draremex.saas.course.download.core.DownloadEngine
import com.draremex.saas.course.download.utils.DownloadExceptionUtil
import com.draremex.saas.sdk.NotificationUtil
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.home.bean.HomeTabManager
import com.draremex.saas.sdk.home.bean.HomeTabViewBean
import com.draremex.saas.sdk.home.bean.TabBean
import com.draremex.saas.sdk.home.pushmessage.picmeaasge.PushMessagePicViewData
import com.draremex.saas.sdk.message.MessageModel
import com.draremex.saas.sdk.message.bean.MessageEntity
import com.draremex.saas.sdk.message.bean.PushMessageExtra
import com.draremex.saas.sdk.mine.MineApi
import com.draremex.saas.sdk.studyclass.api.StudyClassApi
import com.draremex.saas.sdk.studyclass.utils.SelectorTreeStorage
import com.draremex.saas.sdk.taro.HxPackage
import com.draremex.saas.sdk.tenant.repository.TenantModel
import com.draremex.saas.user.LoginStorage
import com.draremex.saas.user.initializer.NetworkConfig
import com.sankuai.waimai.router.Router
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

/**
 * Holds the home screen's LiveData plus the two working message lists, and creates its models
 * lazily on first use.
 */
class HomeViewModel : BaseViewModel() {
    private val model : HomeModel by lazy { HomeModel() }
    private val tenantModel : TenantModel by lazy { TenantModel() }

    val switchTab = MutableLiveData<Int>()

    /**
     * Receives a record only when it is not yet marked reminded; saveReminded reads it back from
     * here.
     */
    val watchRecord = MutableLiveData<LastWatchRecordBean>()

    /**
     * 推送消息跳转验证通过的数据
     * **/
    val verifySource = MutableLiveData<PushMessageExtra>()

    private val gson: Gson by lazy { Gson() }

    /**
     * 校验下载缓存
     */
    fun checkIfRefreshDownloadCache(){
        DownloadExceptionUtil.verifyCache()
    }

    private val messageModel: MessageModel by lazy { MessageModel() }

    /*更新资料弹框*/
    val needUpdateProfile = MutableLiveData<Pair<Boolean, Boolean>>()

    /**
     * 显示首页底部Tab
     */
    val homeTABLD = MutableLiveData<List<HomeTabViewBean>>()

    /*最近消息*/
    val textPushMessageLD = MutableLiveData<ArrayList<MessageEntity>>()
    val picPushMessageLD = MutableLiveData<ArrayList<PushMessagePicViewData>>()

    /*已读的消息ID*/
    private fun getPicReadMessageIds(): List<Long> {
        // Ids come from the list picPushMessageLD currently holds, so the result is empty when
        // nothing has been posted yet.
        var ids = ArrayList<Long>()
        picPushMessageLD?.value?.forEach {
            it?.let {
                ids.add(it.messageId)
            }
        }
        return ids
    }
    private fun getTextReadMessageIds(): List<Long> {
        // Same rule as the picture variant: ids come only from the text list last set on
        // textPushMessageLD.
        var ids = ArrayList<Long>()
        textPushMessageLD?.value?.forEach {
            it?.let {
                ids.add(it.messageId)
            }
        }
        return ids
    }

    /**
     * These same list instances are handed to the LiveData fields, so the clear and addAll calls
     * in queryRecentlyMsg change the value that observers already received.
     */
    val picTypeMessage = arrayListOf<PushMessagePicViewData>()
    val textTypeMessage = arrayListOf<MessageEntity>()

    /**
     * 消息列表分类 图片/文字
     */
    private fun msgToPicTypeViewData(allPushMessage: MutableList<MessageEntity>): MutableList<PushMessagePicViewData> {
        val dataBeanList = mutableListOf<PushMessagePicViewData>()
        allPushMessage.forEach {
            // A popupMsgType of 1 marks a picture message: content becomes the image URL and
            // feedback becomes the link, with null text turned into an empty string and null
            // numbers turned into 0.
            if (it.popupMsgType == 1) {
                dataBeanList.add(
                    PushMessagePicViewData().apply {
                        this.feedbackType = it.feedbackType?:""
                        this.messageType = it.messageType.orZero()
                        this.title = it.title?:""
                        this.messageId = it.messageId.orZero()
                        this.imageUrl = it.content?:""
                        this.linkUrl = it.feedback?:""
                    }
                )
            }
        }
        return dataBeanList
    }

    private fun msgToTextTypeViewData(allPushMessage: MutableList<MessageEntity>): MutableList<MessageEntity> {
        val dataBeanList = mutableListOf<MessageEntity>()
        allPushMessage.forEach {
            // Only a popupMsgType of 0 counts as text; any other value lands in neither list.
            if (it.popupMsgType == 0) {
                dataBeanList.add(it)
            }
        }
        return dataBeanList
    }

    fun checkNeedShowImageMessage() {
        // Does nothing when the last query held no picture messages.
        if (picTypeMessage.isNotEmpty()) {
            picPushMessageLD.postValue(picTypeMessage)
        }
    }
    fun getImageTypeMessage():List<PushMessagePicViewData>{
        // Returns an empty list when nothing has been posted.
        return picPushMessageLD.value?: listOf()
    }

    fun getHomeTab() {
        viewModelScope.launch {
            try {
                // The request asks for the app's bottom-tab config, and only the first element's
                // configValue is used.
                StudyClassApi.api.getHomeTabConfig(mapOf("configType" to "appConfig", "configKey" to "indexBottomTab", "configStatus" to "1")).let {
                    it.let {
                        if (it.isSuccess()) {
                            Log.e("fffffffff","333333333")
                            Log.e("fffffffff",Gson().toJson(it))
                            if (it.isSuccess() && it.data != null && it?.data?.size.orZero() != 0) {
                                val aa = it?.data!![0]?.configValue?:""
                                // An empty configValue selects getDefaultTwo, while every other
                                // failure path selects getDefaultFour.
                                if (aa.isNullOrEmpty()) {
                                    Log.e("fffffffff","4444444")
                                    Log.e("fffffffff","aaaaaaaa")
                                    homeTABLD.postValue(   HomeTabManager.getDefaultTwo() )
                                    return@launch
                                }else{
                                    Log.e("fffffffff","454545454545")
                                }
                                //解析
                                try {
                                    Log.e("fffffffff","bbbbbbbb")
                                    Log.e("fffffffff","9999999999")
                                    // configValue must be a JSON array of TabBean; a parse error
                                    // falls to the catch below and gives getDefaultFour.
                                    val tabListList: List<TabBean> = Gson().fromJson(aa, object : TypeToken<List<TabBean>>() {}.type)
                                    // At most three configured tabs are kept; for example, five
                                    // entries become indices 0 to 2.
                                    val list = if(tabListList.size>3){
                                        tabListList.subList(0,3)
                                    }else{
                                        tabListList
                                    }
                                    homeTABLD.postValue(  HomeTabManager.getTabByConfig(list.toMutableList()))
                                } catch (e: Exception) {
                                    Log.e("fffffffff","101010101")
                                    e.printStackTrace()
                                    homeTABLD.postValue(   HomeTabManager.getDefaultFour() )
                                }
                            }else{
                                Log.e("fffffffff","gggggggggg")

                                homeTABLD.postValue(   HomeTabManager.getDefaultFour() )
                            }
                        } else {
                            homeTABLD.postValue(   HomeTabManager.getDefaultFour() )
                            Log.e("fffffffff","5555555")
                            Log.e("fffffffff","cccccccc")
                        }
                    }
                }
            } catch (e: Exception) {
                // Covers network and other exceptions thrown by the request, which also end in
                // getDefaultFour.
                Log.e("fffffffff","66666666")
                Log.e("fffffffff","dddddddd")

                e.printStackTrace()
                homeTABLD.postValue(   HomeTabManager.getDefaultFour() )
            }
        }
    }

    fun getTenant() {
        viewModelScope.launch {
            // collectLatest cancels unfinished handling of a tenant when a newer one is emitted.
            tenantModel.tenant.collectLatest {
                // A field is written only when non-empty or non-zero, so missing values keep what
                // LoginStorage already holds.
                it?.realName?.let { if (it.isNotEmpty()) LoginStorage.get().userRealName = it }
                it?.mobile?.let { if (it.isNotEmpty()) LoginStorage.get().mobile = it }
                it?.uid?.let { if (it.orZero() != 0L) LoginStorage.get().uid = it}
                it?.tenantId?.let { if (it.orZero() != 0L ) LoginStorage.get().tenantId = it}
                it?.tenantName?.let { if (it.isNotEmpty()) LoginStorage.get().tenantName = it}
                // Runs after the storage writes, then reloads the watch record.
                DownloadEngine.loadLocals()
                getWatchRecord()
                // A null tenantId is passed as the string "null", because toString on a nullable
                // Long yields that text.
                HxPackage.userUserInfoEmitter?.didChangeTenant(it?.tenantId.toString())
                Router.getAllServices(IModuleService::class.java).forEach { it.refreshUserInfo() }
            }
        }
    }

    fun initSelectorsAndCategoryTree() {
        // Errors go to ignoreErrorHandler, and only non-null response data is stored, serialized
        // as a JSON string.
        safeLaunch({
            JsonObject().let {
                StudyClassApi.api.getSelectors(it)
            }
        }, {
            it.data?.let{
                SelectorTreeStorage.selectors = gson.toJson(it)
            }
        }, ignoreErrorHandler)
    }

    fun queryCompleteInvite() {
        viewModelScope.launch {
            try {
                (MineApi.api.queryCompleteInvite(JsonObject())).let {
                    // Both parts of the Pair come from the same condition, so the result is always
                    // (true, true) or (false, false), including after an exception.
                    if (it.isSuccess() && it.data == true) {
                        needUpdateProfile.value = Pair(true, it.data == true)
                    } else {
                        needUpdateProfile.value = Pair(false, false)
                    }
                }
            } catch (e: Exception) {
                needUpdateProfile.value = Pair(false, false)
                e.printStackTrace()
            }
        }
    }

    /**
     * 查询最近消息
     */
    fun queryRecentlyMsg() {
        viewModelScope.launch {
            // On a failed flow the text LiveData is reset to an empty list before the error is
            // handed to the handler.
            messageModel.queryRecentlyMsg().catch {
                textPushMessageLD?.value = arrayListOf<MessageEntity>()
                handleError(it, ignoreErrorHandler)
            }.collectLatest { data ->
                if (data.isNotEmpty()) {
                    textTypeMessage?.clear()
                    textTypeMessage?.addAll(msgToTextTypeViewData(data))
                    picTypeMessage?.clear()
                    picTypeMessage?.addAll(msgToPicTypeViewData(data))
                    // Example: two text and one picture message post only the text list, and the
                    // picture stays in picTypeMessage for checkNeedShowImageMessage.
                    if (textTypeMessage.isNotEmpty()) {
                        textPushMessageLD?.postValue(textTypeMessage!!)
                    } else {
                        if (picTypeMessage.isNotEmpty()) {
                            picPushMessageLD?.postValue(picTypeMessage!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * 图片消息标记为已读
     */
    fun readImageMsg() {
        val ids = getPicReadMessageIds()
        viewModelScope.launch {
            // Results and errors are both discarded.
            messageModel.readRecentlyMsg(ids).catch { }.collectLatest { }
        }
    }

    /**
     * 文字消息标记为已读
     */
    fun readTextMsg() {
        val ids = getTextReadMessageIds()
        viewModelScope.launch {
            messageModel.readRecentlyMsg(ids).catch { }.collectLatest { }
        }
    }
    /**
     * 注册推送
     */
    fun registration(){
        viewModelScope.launch {
            // Results and errors are discarded here as well.
            messageModel.registration().catch { }.collectLatest { }
        }
    }

    /**
     * 检查是否有通知权限
     * 如果没有通知权限，显示对话框引导用户去授权
     * @param context 上下文
     */
    fun checkNotifyPermission(context: Context) {
        // 检查是否有通知权限
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            // 获取当前时间戳
            val currentTimestamp = System.currentTimeMillis()
            // A stored value of 0 means the dialog has never been shown.
            val lastNotificationTimestamp = AppDataStorage.notificationPermissionCheckTime
            // 如果距离上一次检查超过一周，或者从未检查过，显示权限对话框
            if (lastNotificationTimestamp==0L || (currentTimestamp - lastNotificationTimestamp > 1000 * 60 * 60 * 24 * 7)) {
                val dialogF = AppDialog.Builder().apply {
                    title("开启${R.string.app_name.toResString()}通知，及时收到消息推送，让您学习无忧")
                    positive("去设置开启") {
                        NotificationUtil.openPermissionSetting(context)
                    }
                    negative("不允许") }.build()
                // The context must be an AppCompatActivity; any other Context throws
                // ClassCastException here.
                val activity = context as AppCompatActivity
                val manager = activity.supportFragmentManager
                dialogF.show(manager, "NotificationPermissionDialog")
                // The time is saved as soon as the dialog is shown, whichever button the user
                // later taps.
                AppDataStorage.notificationPermissionCheckTime =
                    currentTimestamp
            }
        } else {
            Log.e("dededededeed","1111111111111111")
            // Recent messages are queried only on this branch, when notifications are already
            // enabled.
            queryRecentlyMsg()
        }
    }

    /**
     * 把观看记录标记为已提醒
     */
    fun saveReminded() {
        viewModelScope.launch {
            // Does nothing when no record was posted; the flag is set on the in-memory bean before
            // it is saved.
            watchRecord.value?.let {
                it.reminded = true
                model.saveReminded(it)
            }
        }
    }

    /**
     * 当前手机APP信息上传
     */
    fun uploadAppInfo() {
        viewModelScope.launch {
            // A null or empty channel is sent as appId "spt".
            val channel = getChannel()
            safeApiCall {
                MineApi.api.uploadAppInfo(
                    mapOf(
                        "appVersion" to DeviceUtils.getVersionName(),
                        "imei" to NetworkConfig.uUid,
                        "device" to DeviceUtils.getMarkboard(),
                        "appType" to "android",
                        "appId" to if (channel.isNullOrEmpty()) "spt" else channel
                    )
                )
            }
        }
    }

    /**
     * 验证跳转
     */
    fun verifySource(message: PushMessageExtra) {
        viewModelScope.launch {
            // Once handApiError has dealt with API errors, each emitted result either publishes
            // the message or shows its msg as a toast.
            messageModel.verifySource(message.sourceId, message.sourceType).handApiError()
                .collectLatest {
                    // Only check == true publishes; false or null shows the toast.
                    if (it.check == true) verifySource.value = message else it.msg.showToast()
                }
        }
    }

    /**
     * 加载最新的观看信息
     */
    fun getWatchRecord() {
        viewModelScope.launch(Dispatchers.Main) {
            model.getLastWatchRecord()?.let {
                // Records already marked by saveReminded are never posted again, so the reminder
                // appears once per record.
                if (!it.reminded) {
                    watchRecord.postValue(it)
                }
            }
        }
    }

    companion object {
        /**
         * Fixed tab indices, 0 to 3, in the order home, find, study class, mine.
         */
        const val TAB_HOME = 0
        const val TAB_FIND = 1
        const val TAB_STUDY_CLASS = 2
        const val TAB_MINE = 3

    }
}
