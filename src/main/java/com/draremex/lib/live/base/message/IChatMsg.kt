/*
 * Defines the read-only shape of a live-room chat message, with role name constants, message type
 * codes and a helper that spots a flower-gift message by its content text.
 */
package com.draremex.lib.live.base.message

/**
 * 定义：聊天消息
 */
interface IChatMsg {
    companion object {
        const val USER = "user"
        const val SP_ADMIN = "spadmin"
        const val ADMIN = "admin"
        const val ASSISTANT = "assistant"

        /**
         * True only for an exact match of the whole content, so null or padded text gives false.
         */
        fun isFlower(content : String?) : Boolean {
            return "[送花]" == content
        }
        /**
         * 普通文本
         */
        const val NORMAL = 0
        /**
         * 送花
         */
        const val FLOWER = 1
        /**
         * 系统消息
         */
        const val SYSTEM = 2
    }

    val UID: String?

    val type: Int

    val role: String?

    val name: String?

    val content: String?


    /**
     * 是否展示送花动画
     */
    var isShowFlowerAnim: Boolean

    /**
     * 时间
     */
    val time: Long

    /**
     * 是否是自己
     */
    val isSelf: Boolean
        get() = false
}
