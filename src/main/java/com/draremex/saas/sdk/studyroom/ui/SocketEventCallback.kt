/*
 * Turns websocket room events into StudyRoomViewModel state. Simple signals such as room closed,
 * disconnect, reconnect, kick-off and camera toggle are posted to LiveData. Member, danmu and
 * user-info updates are emitted into flows from coroutines launched in the view model's scope.
 * Handlers with nullable arguments return early when a value they need is null. An avatar change
 * for the current member also replaces the avatar URL cached in StudyRoomDataStore.
 */
package com.draremex.saas.sdk.studyroom.ui

import androidx.lifecycle.viewModelScope
import com.draremex.saas.core.newFeature.ex.maxOf
import com.draremex.saas.sdk.studyroom.StudyRoomDataStore
import com.draremex.saas.sdk.studyroom.websocket.Content
import com.draremex.saas.sdk.studyroom.websocket.EventCallback
import kotlinx.coroutines.launch

internal class SocketEventCallback(
    private val viewModel: StudyRoomViewModel
) : EventCallback {

    /**
     * 关闭房间的回调
     */
    override fun onCloseRoom() {
        // postValue works from any thread, so the socket callback thread does not matter here.
        viewModel.closeRoomLiveData.postValue(true)
    }

    /**
     * socket断开连接
     */
    override fun onDisconnect() {
        viewModel.disconnectLiveData.postValue(true)
    }

    /**
     * 用户退出
     */
    override fun onMemberExit(memberId: Long?, reason: String?) {
        if (memberId == null) return
        // emit is a suspend call, so it runs in a coroutine tied to viewModelScope, which is
        // cancelled when the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.memberExitFlow.emit(memberId)
        }
    }

    /**
     * 新用户进入时
     *
     * @param memberVo 用户信息
     * @return Unit
     * */
    override fun onNewMemberIn(memberVo: Content) {
        // A member whose content cannot be converted by toMemberInfoVo is ignored.
        val memberInfo = memberVo.toMemberInfoVo() ?:return
        viewModel.viewModelScope.launch {
            viewModel.newMemberFlow.emit(memberInfo)
        }
    }

    /**
     * 收到弹幕时
     *
     * @param content 弹幕内容
     * @return Unit
     * */
    override fun onReceiveBarrage(content: String?) {
        content ?: return
        viewModel.viewModelScope.launch {
            viewModel.danmuFlow.emit(DanMuType.Achievement(content))
        }
    }


    /**
     * 收到点赞时
     *
     * @param senderNickname 点赞者的名字
     * @param comment 备注
     * @return Unit
     * */
    override fun onReceiveLike(senderNickname: String?, comment: String?) {
        senderNickname ?: return
        comment ?: return
        viewModel.viewModelScope.launch {
            // An event missing either the nickname or the comment is dropped. The nickname goes
            // through maxOf with range 5 before it becomes part of the danmu.
            viewModel.danmuFlow.emit(DanMuType.SomebodyPraiseU(senderNickname.maxOf(range = 5),comment))
        }
    }

    /**
     * 重新连接
     */
    override fun onReconnect() {
        viewModel.reconnectLiveData.postValue(true)
    }

    /**
     * 被网络等原因踢下线
     */
    override fun onTimeoutKickOff() {
        viewModel.timeoutKickLiveData.postValue(true)
    }

    /**
     * 用户头像变更时的回调
     *
     * @param memberId 头像变更用户的房间号uid
     * @param senderId 触发回调的用户的房间号uid
     * @param avatar 触发回调用户的头像
     * */
    override fun onUpdateAvatar(memberId: Long?, senderId: String?, avatar: String?) {
        memberId ?: return
        viewModel.viewModelScope.launch {
            // The Triple is (memberId, avatar, popularity). This path leaves popularity null, and
            // onUpdatePraise leaves avatar null, so one flow carries both kinds of update.
            viewModel.updateUserInfoFlow.emit(Triple(memberId, avatar, null))
            //如果用户自己变更了头像替换缓存信息
            avatar?.let {
                // Nothing is cached if enterStudyRoomInfo has no value yet.
                if (memberId == viewModel.enterStudyRoomInfo.value?.memberId) {
                    StudyRoomDataStore.virtualOutlookImageUrl = it
                }
            }
        }
    }

    /**
     * 关闭/开启摄像头时的回调
     */
    override fun onUpdateCameraStatus(memberId: Long?, cameraEnable: Boolean?) {
        // memberId is not used; only the enable flag reaches the LiveData.
        cameraEnable ?: return
        viewModel.cameraStatusChangeLiveData.postValue(cameraEnable)
    }

    /**
     * 用户上热点时的回调
     */
    override fun onUpdatePraise(memberId: Long?, popularity: Int?) {
        memberId ?: return
        viewModel.viewModelScope.launch {
            viewModel.updateUserInfoFlow.emit(Triple(memberId, null, popularity))
        }
    }

}
