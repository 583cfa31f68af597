/*
 * Keeps one Socket.IO connection for a study room and routes its incoming messages to the UI and
 * to services. initConnection stores the success and failure callbacks, the room id and the user,
 * then builds a websocket-only client with auth fields, registers listeners and starts a 30-second
 * timer that reports failure unless the connect event cancels it first. Plain "message" events and
 * zlib-compressed "message2" batches are parsed into MessageVo and passed to handleMessages, which
 * filters by studioId and dispatches by content type. Outgoing broadcasts are wrapped by
 * generateBroadcastMsg and sent through emitMessage. disconnect resets every piece of shared
 * state, so initConnection must run again before the room works.
 */
package com.draremex.saas.sdk.studyroom.websocket

import android.os.CountDownTimer
import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.draremex.foundation.Foundation
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.networks.EnvConfig
import com.draremex.saas.router.user.LoginStorage
import com.draremex.saas.router.user.uid
import com.draremex.saas.sdk.studyroom.MiniMode
import com.draremex.saas.sdk.studyroom.StudyRoomDataStore
import com.draremex.saas.sdk.studyroom.exitRoom
import com.draremex.saas.sdk.studyroom.reportCameraStatus
import com.draremex.saas.sdk.studyroom.bean.StudyRoomEnterVo

import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream

import org.json.JSONObject

object SocketIOManager {
    private var client: Socket? = null
    private const val LOG_TAG = "SocketIOManager"
    var eventCallback: EventCallback? = null

    /**
     * A CopyOnWriteArrayList lets handleMessages iterate it while callbacks are added or removed
     * on other threads; disconnect clears it.
     */
    val offlineCallbacks: MutableList<ServiceCallback> = CopyOnWriteArrayList()

    fun addOfflineCallback(callback: ServiceCallback) {
        offlineCallbacks.add(callback)
    }

    fun removeOfflineCallback(callback: ServiceCallback) {
        offlineCallbacks.remove(callback)
    }

    /**
     * Created lazily once, so every registration uses the same listener; payloads that are empty
     * or whose first argument is not a JSONObject are dropped.
     */
    private val msgListener by lazy {
        Emitter.Listener {
            if (it.isEmpty()) {
                return@Listener
            }
            if (it[0] is JSONObject) {
                (it[0] as JSONObject).also { data ->
                    data.parseMsg().handleMessages()
                }
            }
        }
    }

    /**
     * The message goes through Gson to a string and then to a JSONObject, so the socket sends a
     * JSON object rather than a plain string.
     */
    fun emitMessage(message: MessageVo) {
        // 发送回执无需处理
        client?.emit("message", JSONObject(Gson().toJson(message)), Ack { })
    }

    // 创建广播消息体
    fun generateBroadcastMsg(message: Message): MessageVo =
        MessageVo().also {
            // Each call gets a fresh random id and the current time, so two broadcasts never share
            // an id.
            it.id = UUID.randomUUID().toString()
            it.timestamp = System.currentTimeMillis()
            it.tenantId = LoginStorage.get()?.getTenantId()
            // The sender id uses toString on a nullable uid, so it becomes the text "null" when no
            // login is stored; the same holds for the receiver id when studioId is null.
            it.sender = TypeVo(
                type = "user",
                id = LoginStorage.get()?.uid.toString(),
                clientId = StudyRoomDataStore.deviceUuid
            )
            it.receiver = TypeVo(type = "room", id = studioId.toString(), role = "user")
            it.messages = listOf(message)
        }

    // 修改头像 创建消息体
    fun emitChangeAvatarMsg(url: String, firstTime: Boolean = false) {
        val timestamp = System.currentTimeMillis()
        val content = Content().apply {
            type = MessageActionType.UPDATE_AVATAR.raw
            avatar = url
            studioId = this@SocketIOManager.studioId
            memberId = userInfo?.memberId
            studyRecordId = userInfo?.studyRecordId
            // isFirst is 1 only when firstTime is true and null otherwise, which Gson by default
            // leaves out of the JSON.
            isFirst = firstTime.takeIf { it }?.let { 1 }
        }
        val message = Message(type = "custom", timestamp = timestamp, content = content)
        emitMessage(generateBroadcastMsg(message))
    }

    /**
     * The code here only ever resets this to false, in disconnect and in the restore handler; it
     * decides whether a lost room counts as a kick-off.
     */
    var hasJoinRoom = false

    var userInfo: StudyRoomEnterVo? = null

    private var connectSuccessCallback: (() -> Unit)? = null
    private var connectFailureCallback: ((String?) -> Unit)? = null

    var studioId: Long? = null

    var studioName: String? = null

    private fun getDefaultSockUrl(): String {
        // The online environment gets no suffix; any other environment adds "." plus its lowercase
        // name, so an environment named TEST gives "sock.test" in the host.
        val env = EnvConfig.currentEnv.takeIf { it == EnvConfig.ENV.ONLINE }?.let { "" }
            ?: EnvConfig.currentEnv.name.lowercase().let { ".${it}" }
        return "https://sock${env}.studyroom-host.example"
    }

    /**
     * Runs for 30 seconds with ignored ticks; onFinish reports failure with a null message. It is
     * cancelled on EVENT_CONNECT and in disconnect.
     */
    private val connectTimer = object : CountDownTimer(30_000, 1000) {

        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            connectFailureCallback?.invoke(null)
        }

    }

    /**
     * Returns at once if the MessageVo or its list is null. Messages without content are skipped,
     * as are those whose content names a different studio; content with a null studioId passes.
     * Unknown types match no branch and are ignored.
     */
    internal fun MessageVo?.handleMessages() {
        if (this?.messages == null) return
        for (message in this!!.messages!!) {
            if (message.content == null) continue
            if (message.content?.studioId != null && message.content?.studioId != studioId) continue
            val content = message.content!!
            val type = content.type
            when (type) {
                MessageActionType.NEW_MEMBER.raw -> {
                    eventCallback?.onNewMemberIn(message.content!!)
                }

                MessageActionType.UPDATE_CAMERA_STATUS.raw -> {
                    // A null avatar is stored as an empty string, so the stored URL is never null.
                    StudyRoomDataStore.virtualOutlookImageUrl = message.content!!.avatar ?: ""
                    eventCallback?.onUpdateCameraStatus(content.memberId, content.enable)
                    userInfo?.allowUseCamera = content.enable
                    // 禁用上报 停止服务
                    if (content.enable == false) {
                        reportCameraStatus(false)
                        // Only entries that are CameraServiceCallback are stopped; other offline
                        // callbacks stay registered.
                        offlineCallbacks.filterIsInstance(CameraServiceCallback::class.java).forEach { it.onStopService() }
                    }
                }

                MessageActionType.UPDATE_AVATAR.raw -> {
                    eventCallback?.onUpdateAvatar(content.memberId, this.sender?.id, content.avatar)
                }

                MessageActionType.UPDATE_POPULARITY.raw -> {
                    eventCallback?.onUpdatePraise(content.memberId, content.popularity)
                }

                MessageActionType.KICKOFF_MEMBER.raw -> {
                    eventCallback?.onMemberExit(content.memberId, content.reason)
                    // Every member removal is reported, but only a removal naming the current
                    // user's memberId makes this client leave the room.
                    if (content.memberId == userInfo?.memberId) {
                        exitRoom(content.reason, true)
                    }
                }

                MessageActionType.CLOSE_ROOM.raw -> {
                    eventCallback?.onCloseRoom()
                    // The toast is shown only when no eventCallback is set, since otherwise
                    // onCloseRoom above has already told the UI.
                    exitRoom("此自习室已停用，请前往其他自习室进行自习。", needToast = eventCallback == null)
                }

                MessageActionType.RECEIVE_LIKE.raw -> {
                    eventCallback?.onReceiveLike(content.senderNickname, content.comment)
                }

                MessageActionType.BARRAGE.raw -> {
                    eventCallback?.onReceiveBarrage(content.body?.content)
                }


            }
        }
    }

    /**
     * Any parse failure is logged and yields null, which handleMessages then ignores.
     */
    private fun JSONObject.parseMsg(): MessageVo? = try {
        Gson().fromJson(this.toString(), MessageVo::class.java)
    } catch (e: Exception) {
        Log.e(LOG_TAG, "解析消息失败:${e.message}")
        null
    }

    /**
     * Called from initConnection after the client is built and before connect, so every listener
     * is in place when events start arriving.
     */
    private fun addEventListeners() {
        client?.run {
            this.on("message", msgListener)
            this.on(
                "error"
            ) { Log.e(LOG_TAG, "连接失败: ${it.firstOrNull()}") }
            this.on(
                Socket.EVENT_CONNECT
            ) { connectSuccessCallback?.invoke(); connectTimer.cancel() }
            this.on(
                Socket.EVENT_DISCONNECT
            ) { Log.e(LOG_TAG, "断开连接: ${it.firstOrNull()}"); eventCallback?.onDisconnect() }
            this.on(
                "restore"
            ) { it: Array<Any?> ->
                Log.e(LOG_TAG, "恢复连接: ${it.firstOrNull()}")
                val breadcrumb = Breadcrumb()
                breadcrumb.category = LOG_TAG
                breadcrumb.message = "恢复连接 ${it.firstOrNull()}"
                breadcrumb.level = SentryLevel.INFO
                Sentry.addBreadcrumb(breadcrumb)
                // The first argument is expected to be a JSONObject holding a "rooms" array; each
                // entry is turned into text and parsed as a Long, and non-numeric entries are
                // dropped.
                val information = it.getOrNull(0) as? JSONObject
                val rooms = information?.getJSONArray("rooms")
                val array = mutableListOf<Long>()
                if (rooms != null) {
                    val length = rooms.length()
                    if (length > 0) {
                        for (index in 0 until length) {
                            rooms.get(index).toString().toLongOrNull()?.let(array::add)
                        }
                    }
                }
                // With studioId 5: rooms [5] reconnects; rooms [7] reports a kick-off if the room
                // had been joined and disconnects; an empty or missing list acts only when
                // hasJoinRoom is true. A null studioId never matches.
                if (array.contains(studioId)) {
                    eventCallback?.onReconnect()
                } else if (array.isNotEmpty() && !array.contains(studioId)) {
                    if (hasJoinRoom) {
                        eventCallback?.onTimeoutKickOff()
                    }
                    hasJoinRoom = false
                    this@SocketIOManager.disconnect()
                } else if (hasJoinRoom) {
                    hasJoinRoom = false
                    connectSuccessCallback = null
                    connectFailureCallback = null
                    // 未设置事件回调时 Toast 提示并隐藏小窗
                    if (eventCallback == null) {
                        showToast("您已经被移出自习室，请尝试重新进入。")
                        MiniMode.hide(Foundation.appContext)
                    } else {
                        eventCallback?.onTimeoutKickOff()
                    }

                    this@SocketIOManager.disconnect()
                }

            }
            // 压缩消息：解压后为消息数组
            this.on(
                "message2"
            ) {
                // Non-binary payloads are ignored; the bytes are expected to be zlib data.
                val data = (it.firstOrNull() as? ByteArray) ?: return@on
                val inflater = Inflater()
                val inflaterInputStream = InflaterInputStream(ByteArrayInputStream(data), inflater)
                val output = ByteArrayOutputStream()
                var len: Int
                val buffer = ByteArray(1024)
                // Reads in 1024-byte chunks until read returns 0 or less, adding each chunk to
                // output.
                while (inflaterInputStream.read(buffer).apply { len = this } > 0) {
                    output.write(buffer, 0, len)
                }
                try {
                    inflaterInputStream.close()
                    inflater.end()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // The inflated bytes are read as a UTF-8 JSON array of MessageVo, and each element
                // goes through the same handleMessages path as a plain message.
                val json = output.toByteArray().toString(Charsets.UTF_8)
                val type = object : TypeToken<List<MessageVo?>?>() {}.type
                val messages: List<MessageVo>? = Gson().fromJson(json, type)
                messages?.forEach {
                    it.handleMessages()
                }
            }
        }
    }

    /**
     * studioId is always overwritten, even with null, while userInfo is replaced only when a
     * non-null value is given.
     */
    fun initConnection(
        url: String = getDefaultSockUrl(),
        onConnectionSuccess: () -> Unit,
        onConnectionError: ((String?) -> Unit),
        studioId: Long? = null,
        userInfo: StudyRoomEnterVo? = null

    ) {
        this.connectSuccessCallback = onConnectionSuccess
        this.connectFailureCallback = onConnectionError
        this.studioId = studioId
        if (userInfo != null) {
            this.userInfo = userInfo
        }
        // With a client already present no new socket is made and no timer starts; success and
        // onReconnect fire at once with the new callbacks.
        if (client != null) {
            this.connectSuccessCallback?.invoke()
            eventCallback?.onReconnect()
            return
        }
        try {
            // forceNew gives a fresh Manager, the transport is websocket only, and the auth map
            // carries the user, tenant and device ids used on the server side.
            client = IO.socket(
                url,
                IO.Options.builder()
                    .setTimeout(30_000L)
                    .setForceNew(true)
                    .setTransports(arrayOf("websocket"))
                    .setAuth(
                        mapOf(
                            "userId" to LoginStorage.get()?.uid.toString(),
                            "role" to "user",
                            "platform" to "Android",
                            "tenantId" to LoginStorage.get()?.getTenantId().toString(),
                            "clientId" to StudyRoomDataStore.deviceUuid,
                        )
                    )
                    .build()
            )
            if (client != null) {
                addEventListeners()
                client?.connect()
                // The timer starts after connect, so a connect event that arrives within 30
                // seconds cancels it.
                connectTimer.start()
            } else {
                Log.e(LOG_TAG, "初始化: 失败")
                this.connectFailureCallback?.invoke(null)
            }
        } catch (e: Exception) {
            // Exceptions while building the client, such as a bad URL, are reported through the
            // failure callback with their message.
            e.printStackTrace()
            Log.e(LOG_TAG, "初始化连接: 连接失败${e.message}")
            this.connectFailureCallback?.invoke(e.message)
        }
    }

    /**
     * Clears callbacks, user and room data and offline callbacks before closing the socket, so
     * nothing held here outlives the connection.
     */
    fun disconnect() {
        connectTimer.cancel()
        offlineCallbacks.clear()
        hasJoinRoom = false
        eventCallback = null
        connectSuccessCallback = null
        connectFailureCallback = null
        userInfo = null
        studioId = null
        studioName = null
        // off removes every listener first, so events from the closing socket no longer reach the
        // handlers registered in addEventListeners.
        client?.off()
        client?.disconnect()
        client = null
        // 清除 IO 内部缓存的 Manager
        IO::class.java.declaredFields.first { it.name == "managers" }.also {
            it.isAccessible = true
            (it.get(null) as ConcurrentHashMap<*, *>).clear()
        }
    }
}
