/*
 * Handles a channel notification click. It reads a JSON payload from the intent, extracts the
 * message ID, extras and ROM type, passes the click to HxPushUtil, reports the open to JPush and
 * closes at once.
 */
package com.draremex.push.lib

import android.app.Activity
import android.os.Bundle
import cn.jpush.android.api.JPushInterface
import org.json.JSONObject

/**
 * Description: 通道消息点击
 */
class NotificationClickActivity : Activity() {
    private val KEY_MESSAGE = "JMessageExtra"
    private val KEY_EXTRAS = "n_extras"
    private val KEY_MSGID = "msg_id"
    private val KEY_ROM = "rom_type"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var uri = if (intent.data != null) {
            intent.data.toString()
        } else ""

        // Falls back to the JMessageExtra extra when the intent has no data URI.
        if (uri.isEmpty() && intent.extras!=null) {
            uri = intent.extras?.getString(KEY_MESSAGE) ?: ""
        }
        var extras = ""
        var msgId = ""
        // rom stays 0 unless the payload has an integer rom_type, and that int is truncated to a
        // byte.
        var rom: Byte = 0
        try {
            val jsonObject = JSONObject(uri)
            extras = jsonObject.optString(KEY_EXTRAS)
            try {
                msgId = jsonObject.optString(KEY_MSGID)
            } catch (e: Exception) {
            }
            try {
                rom = jsonObject.optInt(KEY_ROM).toByte()
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
            // not a JSON payload: report with empty values
        }
        HxPushUtil.handleChannelNotifyClick(msgId, extras)
        JPushInterface.reportNotificationOpened(this, msgId, rom)
        finish()
    }
}
