package com.draremex.saas.course.bean

/**
 * @Description: 课程视频媒体流实体
 */
data class VideoCoursePlayBean(
    var audioUrl: String?, // 音视频分离时的音频文件地址，如音视频存于一个文件中，字段为空
    var coverImgUrl: String?, // 封面图地址
    var defaultCdn: String?, // 默认使用的cdn厂商：腾讯（qcloud）/Ucloud(ucloud)
    var duration: Int?, // 时长（s）
    var fileId: String?, // 腾讯云视频fileId
    var fileName: String?, // 文件名
    var cdnLines: List<VideoCourseCdnLineBean>?, // CDN列表
    var fileSize: Long, // 文件大小
    var originalUrl: String, // 媒体流地址URL
    var cachePath: String? = "" // 缓存文件地址
)
