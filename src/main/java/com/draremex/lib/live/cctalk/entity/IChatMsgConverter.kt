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

/**
 * time is taken in milliseconds and reported in seconds, so 90000 becomes 90.
 */
fun createSystemMsg(time: Long, content: String): IChatMsg {
    return object : IChatMsg {
        override fun setShowFlowerAnim(show: Boolean) {

        }

        override fun getContent(): String? {
            return content
        }

        override fun getName(): String? {
            return "系统消息"
        }

        override fun getRole(): String? {
            return "spadmin"
        }

        override fun getTime(): Long {
            return time / 1000
        }

        override fun getType(): Int =
                2

        override fun getUID(): String? =
                null

        override fun isShowFlowerAnim(): Boolean = false
    }
}

private var showFlowerAnim = true

fun ChatMessage.toIChatMsg(isHistory: Boolean,myUid:String): IChatMsg {
    return object : IChatMsg {
        /**
         * Each message has its own flag. It stays true until setShowFlowerAnim changes it.
         */
        var showFlower = true

        override fun setShowFlowerAnim(show: Boolean) {
            showFlower = show
        }

        override fun getContent(): String? {
            return message
        }

        override fun getName(): String? {
            return userName
        }

        /**
         * Maps SDK roles to display roles: teacher to assistant, host to admin, publisher to
         * spadmin. Anything else, student included, becomes user.
         */
        override fun getRole(): String {
            return when (userRole) {
                TEACHER -> "assistant"
                HOST -> "admin"
                PUBLISHER -> "spadmin"
                else -> "user"
            }
        }

        override fun getTime(): Long {
            return if (isHistory) {
                time.toLong()
            } else {
                try {
                    val dateStr = yyyyMMdd.format(Date())
                    val dateTimeStr = "$dateStr  $time"
                    yyyyMMddHHMMSS.parse(dateTimeStr).time
                } catch (e: Exception) {
                    -1
                }
            }
        }

        override fun getType(): Int {
            // Flower messages report type 1 and all others 0. Replay messages check the same way
            // against their content.
            if (IChatMsg.isFlower(message)) {
                return 1
            }
            return 0
        }

        override fun isSelf(): Boolean {
            return userId == myUid
        }

        override fun getUID(): String? {
            return userId
        }

        override fun isShowFlowerAnim(): Boolean {
            return showFlower
        }
    }
}

fun ReplayChatMsg.toIChatMsg(): IChatMsg {
    return object : IChatMsg {
        override fun setShowFlowerAnim(show: Boolean) {
            showFlowerAnim = show
        }

        override fun getContent(): String? {
            // A null content or name becomes an empty string, and so does a null userId below.
            return content ?: ""
        }

        override fun getName(): String? {
            return userName ?: ""
        }

        override fun getRole(): String? {
            return when (userRole) {
                TEACHER -> "assistant"
                HOST -> "admin"
                PUBLISHER -> "spadmin"
                else -> "user"
            }
        }

        override fun getTime(): Long {
            return try {
                this@toIChatMsg.time
            } catch (e: Exception) {
                -1
            }
        }

        override fun getType(): Int {
            if (IChatMsg.isFlower(getContent())) {
                return 1
            }
            return 0
        }

        override fun getUID(): String? {
            return this@toIChatMsg?.userId ?: ""
        }

        override fun isShowFlowerAnim(): Boolean {
            return showFlowerAnim
        }
    }
}

/**
 * Each read builds a fresh SimpleDateFormat. That class is not thread-safe, so one instance is
 * never shared.
 */
private val yyyyMMdd
    get() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

private val yyyyMMddHHMMSS
    get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
