/*
 * Lists the room events a listener receives: member joins, exits, camera, avatar and praise
 * updates, room closing, barrage and likes, connection loss and recovery, and a timeout kick-off.
 */
package com.draremex.saas.sdk.studyroom.websocket

interface EventCallback {
    fun onNewMemberIn(memberVo: Content)

    fun onMemberExit(memberId: Long?, reason: String?)

    fun onUpdateCameraStatus(memberId: Long?, cameraEnable: Boolean?)

    fun onUpdateAvatar(memberId: Long?, senderId: String?, avatar: String?)

    fun onUpdatePraise(memberId: Long?, popularity: Int?)

    //房间关闭
    fun onCloseRoom()

    //聊天弹幕
    fun onReceiveBarrage(content: String?)
    //点赞通知
    fun onReceiveLike(senderNickname: String?, comment: String?)

    fun onDisconnect()

    fun onReconnect()

    //超时自动离开观看界面
    fun onTimeoutKickOff()
}
