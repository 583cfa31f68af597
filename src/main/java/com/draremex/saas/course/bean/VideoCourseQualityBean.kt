package com.draremex.saas.course.bean

/**
 * @Description: 课程质量实体
 */
data class VideoCourseQualityBean (
    var height: Int, // 高
    var width: Int, // 宽
    var quality: String?, // 清晰度 OD-原画 HD-1080 SD-720 LD-流畅
    var url: String? // 地址
)
