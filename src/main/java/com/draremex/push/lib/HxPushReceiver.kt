/*
 * Receives JPush SDK events as a JPushMessageService and forwards each to HxPushUtil, which relays
 * it to the registered HxPushCallback if one is set. Each override calls super first so the base
 * handling still runs.
 */
package com.draremex.push.lib

import android.content.Context
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageService

/**
 * Description:极光推送的接收类
 */
class HxPushReceiver : JPushMessageService() {

    override fun onMessage(context: Context?, message: CustomMessage) {
        super.onMessage(context, message)
        HxPushUtil.handleCustomMessage(message)
    }

    override fun onRegister(context: Context?, rid: String?) {
        super.onRegister(context, rid)
        // A null registration ID is passed on as an empty string.
        HxPushUtil.handleRegister(rid ?: "")
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage) {
        super.onNotifyMessageArrived(context, message)
        HxPushUtil.handleNotifyArrive(message)
    }

    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage) {
        super.onNotifyMessageOpened(context, message)
        HxPushUtil.handleNotifyClick(message)
    }
}
