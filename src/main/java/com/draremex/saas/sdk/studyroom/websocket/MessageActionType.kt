/*
 * Lists the message actions, each mapped to the raw string it carries.
 */
package com.draremex.saas.sdk.studyroom.websocket

enum class MessageActionType(val raw:String) {
    NEW_MEMBER("newMember"),
    /**
     * The raw value differs from the constant name here.
     */
    UPDATE_CAMERA_STATUS("changeCamera"),
    UPDATE_AVATAR("updateAvatar"),
    // 人气值
    UPDATE_POPULARITY("updatePopularity"),
    // 踢人
    KICKOFF_MEMBER("kickoffMember"),
    // 关闭直播
    CLOSE_ROOM("closeRoom"),
    // 收到点赞
    RECEIVE_LIKE("receiveLike"),
    // 弹幕
    BARRAGE("barrage");
}
