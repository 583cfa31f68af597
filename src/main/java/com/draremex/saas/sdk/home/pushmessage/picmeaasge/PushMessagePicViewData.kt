/*
 * Holds one pushed image message for the picture dialog: its title, click type, id, type code,
 * image URL and link URL; messageId defaults to -1.
 */
package com.draremex.saas.sdk.home.pushmessage.picmeaasge

import com.draremex.saas.core.newFeature.ex.empty
import com.draremex.saas.sdk.home.pushmessage.MessageType

class PushMessagePicViewData : MessageType() {
    override var type: String = "TEST_TYPE_MESSAGE"

    //消息标题
    var title: String = empty

    //消息点击类型
    var feedbackType: String = empty

    //消息id
    var messageId: Long = -1

    var messageType = 0 //消息类型

    var imageUrl = empty // 消息图片
    var linkUrl = empty // 消息链接地址
}
