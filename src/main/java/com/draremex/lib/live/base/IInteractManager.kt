/*
 * Declares live-class interaction requests: answering teacher invitations, raising or lowering
 * hands, and toggling audio or video. The toggles default isDoBroadcast to true.
 */
package com.draremex.lib.live.base

interface IInteractManager {

    fun init()

    /**
     * The listener's callbacks cover invites, cancelled invites and kick-outs.
     */
    fun setOnInteractListener(listener: OnInteractListener)

    /**
     * 接受老师邀请
     * */
    fun acceptTeacherInvite(callBack: CallBack<Void>)

    /**
     * 拒绝
     * */
    fun refuseTeacherInvite(callBack: CallBack<Void>)

    /**
     * 举手
     * */
    fun handsup(callBack: CallBack<Void>)

    /**
     * 取消举手
     * */
    fun handsUpCancel(callBack: CallBack<Void>)

    /**
     * 取消发布
     * */
    fun handsDown(callBack: CallBack<Void>)

    /**禁音*/
    fun disableAudio(isDoBroadcast: Boolean = true)

    /**使能*/
    fun enableAudio(isDoBroadcast: Boolean = true)

    /**禁视频*/
    fun disableVideo(isDoBroadcast: Boolean = true)

    /**使能视频*/
    fun enableVideo(isDoBroadcast: Boolean = true)
}
