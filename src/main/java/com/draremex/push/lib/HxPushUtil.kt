/*
 * Holds process-wide JPush state: the callback, debug flag and current alias. init must run first
 * to store the callback and start the SDK; until then events are dropped and isDebug stays true.
 */
package com.draremex.push.lib

import android.content.Context
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import kotlin.jvm.JvmStatic

/**
 * Description:极光工具类
 */
object HxPushUtil {
    private var currentAlias: String? = null
    private var isDebug: Boolean = true
    private var callback: HxPushCallback? = null

    @JvmStatic
    fun setAlias(context: Context, uid: Int) {
        // A uid of -1 is treated as no user and changes nothing.
        if (uid == -1) return

        // In debug mode the alias is prefixed, so uid 42 becomes test_42 in debug and 42
        // otherwise.
        val alias = if (isDebug) "test_$uid" else "$uid"
        // Repeating the same uid does nothing; a new uid first removes the old alias.
        if (alias != currentAlias) {
            if (currentAlias != null)
                deleteAlias(context)
            currentAlias = alias
            JPushInterface.setAlias(context, 0, alias)
        }
    }

    @JvmStatic
    fun deleteAlias(context: Context) {
        JPushInterface.deleteAlias(context, 0)
    }

    @JvmStatic
    fun init(context: Context, isDebug: Boolean, callback: HxPushCallback) {
        HxPushUtil.callback = callback
        HxPushUtil.isDebug = isDebug
        JPushInterface.setDebugMode(isDebug)
        JPushInterface.init(context)
    }

    internal fun handleCustomMessage(message: CustomMessage) {
        callback?.let {
            it.onMessage(message)
        }
    }

    internal fun handleRegister(rid: String) {
        callback?.let {
            it.onRegister(rid)
        }
    }

    internal fun handleNotifyArrive(message: NotificationMessage) {
        callback?.let {
            it.onNotifyMessageArrived(message)
        }
    }

    internal fun handleNotifyClick(message: NotificationMessage) {
        callback?.let {
            // Clicks from the SDK and from NotificationClickActivity both end up in onNotifyClick.
            it.onNotifyClick(message.msgId, message.notificationExtras)
        }
    }

    internal fun handleChannelNotifyClick(msgId: String, extras: String) {
        callback?.let {
            it.onNotifyClick(msgId, extras)
        }
    }
}
