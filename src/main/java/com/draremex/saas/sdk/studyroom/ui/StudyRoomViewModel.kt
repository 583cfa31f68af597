/*
 * Holds the study-room screen state in LiveData and SharedFlow fields, and starts the network,
 * socket and timer work that fills them. Requests run in viewModelScope through action objects or
 * jobs, or through liveData wrappers observed with no-op or callback observers. connect sets up
 * the SocketIOManager singleton and, once connected, hands socket events to a lazily built
 * SocketEventCallback tied to this model. The timer starts and binds StudyCountingService, and
 * countingCallback posts its seconds to countingLiveData. onCleared sets isCleared and detaches
 * the socket and service callbacks, so late events no longer reach this instance.
 */
package com.draremex.saas.sdk.studyroom.ui

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.google.gson.JsonObject
import com.draremex.saas.core.base.ext.liveData
import com.draremex.saas.sdk.studyroom.StudyCountingService
import com.draremex.saas.sdk.studyroom.StudyRoomApi
import com.draremex.saas.sdk.studyroom.StudyRoomDataStore
import com.draremex.saas.sdk.studyroom.bean.CharacterImagesVo
import com.draremex.saas.sdk.studyroom.bean.DetailStatus
import com.draremex.saas.sdk.studyroom.bean.MemberInfoVo
import com.draremex.saas.sdk.studyroom.bean.RoomDetailVo
import com.draremex.saas.sdk.studyroom.bean.StudyRoomEnterVo
import com.draremex.saas.sdk.studyroom.websocket.SocketIOManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class StudyRoomViewModel : ViewModel() {

    /**
     * Decides whether stopCountingService calls unbindService; it is reset to false there after
     * every stop.
     */
    var isCounterServiceBounded = false

    /**
     * Set only in onCleared; the socket connection callbacks check it so that a result arriving
     * after clearing is dropped.
     */
    private var isCleared = false

    /**倒计中Binder*/
    internal var countingBinder: StudyCountingService.StudyCountingServiceBinder? = null

    /**房间人数*/
    val roomMemberNum = MutableLiveData<Int>()

    /** 所有在研修室里团员id*/
    val roomMemberIds = MutableLiveData<List<Long>>()

    /**用户进入自习室信息*/
    val enterStudyRoomInfo = MutableLiveData<StudyRoomEnterVo>()

    /**自习室详情*/
    val roomDetail = MutableLiveData<RoomDetailVo>()

    /**自习室计时器*/
    val countingLiveData = MutableLiveData<Long>()

    /**成员详情：新加入成员、自己更新信息、成员信息更新、成员退出 */
    val members: MutableList<MemberInfoVo> = ArrayList()

    /**研修室成员详情更新*/
    val updateDetailLiveData: MutableSharedFlow<List<MemberInfoVo>> = MutableSharedFlow(1)

    /**新增成员*/
    val newMemberFlow = MutableSharedFlow<MemberInfoVo>(1)

    /**更新自己成员信息*/
    val updateUserInfoFlow: MutableSharedFlow<Triple<Long, String?, Int?>> = MutableSharedFlow(1)

    /**成员退出*/
    val memberExitFlow = MutableSharedFlow<Long>(1)

    /**弹幕flow*/
    val danmuFlow = MutableSharedFlow<DanMuType>(1)

    /**小摄像头状态变更*/
    val cameraStatusChangeLiveData = MutableLiveData<Boolean>()

    /**服务关闭自习室*/
    val closeRoomLiveData = MutableLiveData<Boolean>()

    /**Socket链接断开*/
    val disconnectLiveData = MutableLiveData<Boolean>()

    /**会话超时，已被踢出*/
    val timeoutKickLiveData = MutableLiveData<Boolean>()

    /**网络切换，socket重新连接*/
    val reconnectLiveData = MutableLiveData<Boolean>()

    /**
     * Lazy, so one callback instance exists per model, and it is created only once a connection
     * succeeds.
     */
    private val socketEventCallback by lazy {
        SocketEventCallback(this)
    }

    /**
     * 请求研修室成员信息直播间用户信息
     * @param studioId 直播间id
     * @param firstVisiblePosition 开始索引
     * @param lastVisiblePosition 结束索引
     */
    fun requestVisibleRangeDetails(studioId: Long, firstVisiblePosition: Int, lastVisiblePosition: Int) {
        // Returning early also keeps coerceIn valid, since an empty list would give the range
        // 0..-1.
        if (members.isEmpty()) return
        // Both ends are clamped to valid indices. With 10 members, first 2 and last 12 become 2
        // and 9, so subList(2, 10) covers rows 2 to 9.
        val safeStart = firstVisiblePosition.coerceIn(0, members.size - 1)
        val safeEnd = lastVisiblePosition.coerceIn(0, members.size - 1)

        // subList views the same objects held in members, so setting REQUESTING marks the shared
        // entries and a later scroll over the same rows skips them.
        val requestList = members.subList(safeStart, safeEnd + 1)
            .filter { it.detailStatus == DetailStatus.NONE }
            .map {
                it.detailStatus = DetailStatus.REQUESTING
                it
            }

        if (requestList.isEmpty()) return

        // mapNotNull drops members whose id is null, so memberIds can be shorter than requestList.
        val memberIds = requestList.mapNotNull { it.memberId }

        // The action gets both the ids and the marked entries, so it can update the members it
        // sent.
        viewModelScope.launch(block = RequestVisibleRangeDetailsAction(studioId, memberIds, requestList, this))
    }

    /**请求研修室成员列表*/
    fun getRoomMemberList(studioId: Long) {
        viewModelScope.launch(block = GetRoomMemberListAction(studioId, this))
    }

    /**进入自习室*/
    fun enterStudyRoom(studioId: Long, cameraPermission: Int, cameraStatus: Int, onError: (String?) -> Unit) {
        viewModelScope.launch {
            enterStudyRoomJob(this@StudyRoomViewModel, studioId, cameraPermission, cameraStatus, onError)
        }
    }

    /**上报摄像头*/
    fun reportCameraStatus(studioId: Long, cameraPermission: Int, cameraStatus: Int) {
        // The response is ignored; the empty observer only keeps the request's LiveData observed.
        liveData(ReportCameraStatusRequest(studioId, cameraPermission, cameraStatus)).observeForever{
            //ignore
        }
    }

    /**离开自习室*/
    fun leaveStudyRoom(studioId: Long) {
        liveData(LeaveStudyRoomRequest(studioId)).observeForever{
            //ignore
        }
    }

    /**获取房间详情*/
    fun getRoomDetail(studioId: Long) {
        viewModelScope.launch {
            getRoomDetailJob(this@StudyRoomViewModel, studioId)
        }
    }

    /**换装*/
    fun changeOutlook(studioId: Long, memberId: Long, characterImageUrl: String) {
        liveData({
            StudyRoomApi.instance.setUserCharacter(JsonObject().apply {
                addProperty("studioId", studioId)
                addProperty("memberId", memberId)
                addProperty("characterImageUrl", characterImageUrl)
            })
        }).observeForever{
            //ignore
        }
    }

    /**更新用户信息*/
    fun setUpSocketUserInfo(vo: StudyRoomEnterVo) {
        // A missing default avatar is stored as an empty string.
        StudyRoomDataStore.virtualOutlookImageUrl = vo.defaultAvatar ?: ""
        SocketIOManager.userInfo = vo
        SocketIOManager.hasJoinRoom = true
    }

    fun getOutlooks() {
        viewModelScope.launch {
            // asFlow turns the request LiveData into a flow, and the collector receives each
            // value; collection runs in viewModelScope and stops when it is cancelled.
            liveData(source = { getOutlooksRequest() }).asFlow().collect(GetOutlooksCollector(this@StudyRoomViewModel))
        }
    }

    val outlooksLiveData = MutableLiveData<List<CharacterImagesVo>>()

    /**鼓励*/
    fun encourage(studioId: Long, memberInfoVo: MemberInfoVo, content: String, onSuccess: () -> Unit) {
        // onSuccess runs for every value the LiveData emits; the observer does not inspect what
        // the value is.
        liveData(source = { encourageRequest(studioId, memberInfoVo, content) }).observeForever{
            onSuccess.invoke()
        }
    }

    /**建立研修室连接*/
    fun connect(studioId: Long) {
        // postValue can be called from any thread, and the isCleared checks keep a late result
        // from being posted after clearing.
        SocketIOManager.initConnection(onConnectionSuccess = {
            if (!isCleared) {
                // Socket events are routed here only after a successful connection.
                SocketIOManager.eventCallback = socketEventCallback
                connectionStatus.postValue(SocketConnectResult.SUCCESS)
            }
        }, onConnectionError = {
            if (!isCleared) {
                connectionStatus.postValue(SocketConnectResult.FAILED(it))
            }
        }, studioId = studioId)
    }

    /**断开连接*/
    fun disconnect() {
        SocketIOManager.disconnect()
    }

    /**建立连接状态*/
    val connectionStatus = MutableLiveData<SocketConnectResult>()

    override fun onCleared() {
        super.onCleared()
        isCleared = true
        SocketIOManager.eventCallback = null
        // Clearing the service's callback stops countingCallback from posting into this model
        // after it is cleared.
        countingBinder?.service?.callback = null
    }

    /*****************************************研修室计时开始*****************************************/

    internal val countingCallback: StudyCountingService.Callback by lazy {
        // postValue lets the service report counts from any thread.
        object : StudyCountingService.Callback {
            override fun onCounting(countSeconds: Long) {
                countingLiveData.postValue(countSeconds)
            }
        }
    }

    /**
     * Lazy, so bind and unbind use the same ServiceConnection object, as unbindService requires.
     */
    val countingServiceConnection: ServiceConnection by lazy {
        CountingServiceConnection(this)
    }

    /**开始研修室计时和UI刷新*/
    fun startCountingService(context: Context) {
        // Outside the foreground nothing is started or bound. bindCountingService binds without
        // starting the service.
        if (AppUtils.isAppForeground()) {
            context.startService(Intent(context, StudyCountingService::class.java))
            context.bindService(Intent(context, StudyCountingService::class.java),
                    countingServiceConnection,
                    Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * 绑定研修室Service */
    fun bindCountingService(context: Context) {
        context.bindService(Intent(context, StudyCountingService::class.java),
            countingServiceConnection,
            Context.BIND_AUTO_CREATE)
    }

    /**停止研修室计时器*/
    fun stopCountingService(context: Context) {
        // unbindService throws for a connection that is not registered, so it is called only when
        // the flag says the service is bound.
        if (isCounterServiceBounded) {
            context.unbindService(countingServiceConnection)
            countingBinder?.service?.callback = null
        }
        isCounterServiceBounded = false
        // stopService runs whether or not the service was bound.
        context.stopService(Intent(context, StudyCountingService::class.java))
    }

/*****************************************研修室计时结束*****************************************/

}
