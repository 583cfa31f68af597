package com.draremex.saas.sdk.message.bean

/**
 * @Description:    消息基础实体类
 */
data class MessageEntity(
    /**
     * 消息标题
     */
    var title: String = "提醒",
    /**
     * 消息内容
     */
    var content: String = "",
    /**
     * 图片地址
     */
    var imgUrl: String = "",
    /**
     * 消息的id
     */
    var messageId: Long = 0,
    /**
     * 消息类型
     * */
    var messageType: Int = 0,
    /**
     * 反馈给服务器的标记
     */
    var feedbackType: String = "",
    /**
     * 跳转地址的标志码 或 跳转后的URL完成地址（例如：PAGE_URL的page地址 HTTP_URL的URL地址）
     */
    var feedback: String? = "",

    /**
     * 扩展字段
     */
    var extras: String = "",
    var hasRead:Boolean = false,
    /**
     * 消息时间
     */
    var messageDate: String = "",
    var sourceId: Long = 0,
    var sourceType: Int = 0,
    //消息列表图标
    var messageIcon: String = "",
    var popupMsgType: Int = 0
)
