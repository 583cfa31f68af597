/*
 * Reports class open, close, reconnect and interruption, plus per-user stage, audio and video
 * changes, with isSelf marking the local user. Every callback does nothing by default.
 */
package com.draremex.lib.live.base

import com.draremex.lib.live.base.user.IUser

/**
 *
 *  上课回调
 */

interface OnClassStatusListener {
    fun onOpen() {}
    fun onClose() {}
    fun onReConnectSuccess(){}
    fun onUp(user: IUser?, isSelf: Boolean) {}
    fun onDown(user: IUser?, isSelf: Boolean) {}
    fun onVideo(user: IUser?, isAllowVideo: Boolean, isSelf: Boolean) {}
    fun onAudio(user: IUser?, isAllowAudio: Boolean, isSelf: Boolean) {}
    fun onConnectionInterrupted(){}
}
