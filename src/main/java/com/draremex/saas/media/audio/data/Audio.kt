package com.draremex.saas.media.audio.data

/**
 * 音频实体
 */
data class Audio(
    // 播放源
    var src: String? = "",
    // 标题
    var name: String? = "",
    // 文件大小
    var fileSize: Long = 0,
    // 当前播放速度
    var mCurrentSpeed: Float = 1f,
    // 历史播放位置
    var historyPos: Int = 0,
    // 业务相关
    var businessExtra: AudioBusinessEntity
)
