/*
 * Holds nullable meeting settings for waiting room, early join, screen-share watermark and its
 * type, and mute on entry.
 */
package com.draremex.saas.course.bean

data class MeetingSettingVo(
    var autoInWaitingRoom: Boolean?,//观众是否进入等候室
    var allowInBeforeHost: Boolean?,//是否允许在主持人开始会议前加入会议
    var allowScreenSharedWatermark: Boolean?,//会议中是否应用屏幕共享水印
    var waterMarkType: Int?,//会议中水印类型
    var muteEnableTypeJoin: Int?,//入场是否静音
)
