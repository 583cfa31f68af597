/*
 * Turns a push message string into a LiveCustomMsg with a QuestionActionBean payload, first
 * decoding it from Base64 to UTF-8 when flagged. The message is kept only if its resource type or
 * action type matches one of the constants, and any failure returns null.
 */
package com.draremex.saas.course.pushQuestions

import android.util.Base64

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlin.text.Charsets

const val ACTION_TYPE_ONLINE = "ONLINE"
const val ACTION_TYPE_OFFLINE = "OFF_LINE"
const val INTERACTION_MATERIAL = "INTERACTION_MATERIAL"

fun parsePushQuestionMsg(msg: String, base64Encoded: Boolean): LiveCustomMsg<QuestionActionBean>? {
    var pushMsg = msg
    if (base64Encoded) {
        // Invalid Base64 is caught here and returns null, like a message that does not parse.
        val decode = try {
            Base64.decode(msg, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return null
        }
        pushMsg = String(decode, Charsets.UTF_8)
    }
    return try {
        // The anonymous TypeToken keeps the generic argument, so Gson can build QuestionActionBean
        // payloads.
        val typeToken = object : TypeToken<LiveCustomMsg<QuestionActionBean>>(){}.type
        val questionMsg: LiveCustomMsg<QuestionActionBean> = Gson().fromJson(pushMsg, typeToken)
        // A message that matches none of the three checks throws, and the catch below turns that
        // into null.
        when {
            questionMsg.resourceType == INTERACTION_MATERIAL -> questionMsg
            questionMsg.actionType == ACTION_TYPE_ONLINE -> questionMsg
            questionMsg.actionType == ACTION_TYPE_OFFLINE -> questionMsg
            else -> throw IllegalArgumentException()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
