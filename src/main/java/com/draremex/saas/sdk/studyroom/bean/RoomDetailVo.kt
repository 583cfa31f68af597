package com.draremex.saas.sdk.studyroom.bean

/**
 * Every field is nullable and defaults to null except capacity, which defaults to 0 when absent.
 */
data class RoomDetailVo(
    /// 自习室 ID, 对应房间id
    var studioId: Long? = null,
    /// 自习室名称, 对应房间name
    var name: String? = null,
    /// 开放时间配置
    var openTime: OpenTimeVo? = null,
    /// 容量, 允许同时观看的人数
    var capacity: Int? = 0,
    /// 自习室封面图
    var coverImageUrl: String? = null,
    /// 自习室介绍
    var introduction: String? = null,
    /// 开启状态
    var enableStatus: Int? = null,
    /// 开放状态
    var openStatus: Int? = null,
    /// 在线用户数
    var onlineUsers: Int? = null,
    /// 创建时间
    var createTime: String? = null
)
