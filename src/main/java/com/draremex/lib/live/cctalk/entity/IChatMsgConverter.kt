/*
 * Wraps SDK live and replay chat messages, plus locally made system notices, as IChatMsg objects
 * whose getters read the source object on each access. Both SDK wrappers map sender roles the same
 * way and mark flower messages with type 1, while system notices use type 2. Live message times
 * are rebuilt from today's date and the message's clock string, so the result depends on when the
 * getter runs.
 */
package com.draremex.lib.live.cctalk.entity

import com.bokecc.sdk.mobile.live.pojo.ChatMessage
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayChatMsg
import com.draremex.lib.live.base.message.IChatMsg
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

const val STUDENT = "student"
const val TEACHER = "teacher"
const val PUBLISHER = "publisher"
const val HOST = "host"
private const val USER = 4
private const val ASSISTANT = 14
private const val PRESENTER = 10
private const val INTERACTOR = 11

fun createSystemMsg(time: Long, content: String): IChatMsg {
    return object : IChatMsg {

        override val content: String? get() {
            return content
        }

        override val name: String? get() {
            return "系统消息"
        }

        override val role: String? get() {
            return "spadmin"
        }

        override val time: Long get() {
            // Integer division by 1000, so an input of 1,234,567 becomes 1,234.
            return time / 1000
        }

        override val type: Int get() =
                2

        override val UID: String? get() =
                null

        /**
         * Always reports false and ignores writes, so a system notice never plays the flower
         * animation.
         */
        override var isShowFlowerAnim: Boolean get() = false
            set(show) {

        }
    }
}

fun ChatMessage.toIChatMsg(isHistory: Boolean,myUid:String): IChatMsg {
    return object : IChatMsg {
        /**
         * Starts true for each new wrapper, so every toIChatMsg call yields a message whose flower
         * animation is on until set false.
         */
        var showFlower = true


        override val content: String? get() {
            return message
        }

        override val name: String? get() {
            return userName
        }

        /**
         * Teacher becomes assistant, host becomes admin, publisher becomes spadmin, and any other
         * value, null included, becomes user.
         */
        override val role: String get() {
            return when (userRole) {
                TEACHER -> "assistant"
                HOST -> "admin"
                PUBLISHER -> "spadmin"
                else -> "user"
            }
        }

        override val time: Long get() {
            // History times go straight through toLong(); live times are prefixed with today's
            // date and parsed as epoch milliseconds, and a parse failure yields -1.
            return if (isHistory) {
                this@toIChatMsg.time.toLong()
            } else {
                try {
                    val dateStr = yyyyMMdd.format(Date())
                    val dateTimeStr = "$dateStr  ${this@toIChatMsg.time}"
                    yyyyMMddHHMMSS.parse(dateTimeStr).time
                } catch (e: Exception) {
                    -1
                }
            }
        }

        override val type: Int get() {
            if (IChatMsg.isFlower(message)) {
                return 1
            }
            return 0
        }

        override val isSelf: Boolean get() {
            // True only when the sender id equals the id the caller passed in.
            return userId == myUid
        }

        override val UID: String? get() {
            return userId
        }

        override var isShowFlowerAnim: Boolean get() {
            return showFlower
        }
            set(show) {
            showFlower = show
        }
    }
}

fun ReplayChatMsg.toIChatMsg(): IChatMsg {
    return object : IChatMsg {

        override val content: String? get() {
            // Null content, name and sender id fall back to an empty string, while the live
            // wrapper passes nulls through.
            return this@toIChatMsg.content ?: ""
        }

        override val name: String? get() {
            return userName ?: ""
        }

        override val role: String? get() {
            return when (userRole) {
                TEACHER -> "assistant"
                HOST -> "admin"
                PUBLISHER -> "spadmin"
                else -> "user"
            }
        }

        override val time: Long get() {
            return try {
                this@toIChatMsg.time
            } catch (e: Exception) {
                -1
            }
        }

        override val type: Int get() {
            if (IChatMsg.isFlower(content)) {
                return 1
            }
            return 0
        }

        override val UID: String? get() {
            return this@toIChatMsg?.userId ?: ""
        }

        var showFlower = true

        override var isShowFlowerAnim: Boolean get() {
            return showFlower
        }
            set(show) {
            showFlower = show
        }
    }
}

/**
 * Each access builds a new SimpleDateFormat, so no formatter instance is shared between calls.
 */
private val yyyyMMdd
    get() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

private val yyyyMMddHHMMSS
    get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
