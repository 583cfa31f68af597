/*
 * Callback an app passes to HxPushUtil.init to receive JPush registration IDs, custom messages,
 * notification arrivals and notification clicks.
 */
package com.draremex.push.lib

import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage

interface HxPushCallback {
    /**
     * 注册回调
     * @param id
     */
    fun onRegister(id: String)

    /**
     * 自定义消息
     */
    fun onMessage(message: CustomMessage)

    /**
     * 通知点击回调
     */
    fun onNotifyClick(msgId: String, extras: String)

    /**
     *  通知到达回调
     */
    fun onNotifyMessageArrived(message: NotificationMessage)
}
