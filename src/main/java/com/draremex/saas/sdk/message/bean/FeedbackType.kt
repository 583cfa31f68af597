/*
 * String codes that fill the feedbackType field of MessageEntity and PushMessageExtra, each naming
 * the action a click on the message leads to.
 */
package com.draremex.saas.sdk.message.bean

/**
 * 点击消息反馈给服务器的类型  服务器传回
 */
object FeedbackType {
    const val FEEDBACK_TYPE_TAB = "TAB"
    const val FEEDBACK_TYPE_URL = "URL"

    /*切换到页面*/
    const val FEEDBACK_TYPE_PAGE_URL = "PAGE_URL"

    /*切换到来源页面*/
    const val FEEDBACK_TYPE_SOURCE_URL = "SOURCE_URL"

    /*跳转到外部Url*/
    const val FEEDBACK_TYPE_HTTP_URL = "HTTP_URL"

    /*服务端无需回调*/
    const val FEEDBACK_TYPE_READ_ONLY = "READ_ONLY"

    /*服务端给定 业务方识别*/
    const val FEEDBACK_TYPE_CUSTOM = "CUSTOMIZE_ACTION"
}
