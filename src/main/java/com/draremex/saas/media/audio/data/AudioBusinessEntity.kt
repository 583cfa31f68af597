package com.draremex.saas.media.audio.data

import com.draremex.saas.media.audio.page.bean.Lecture

/**
 * 音频业务相关实体
 */
data class AudioBusinessEntity(
    // 课程 id（如果有）
    var courseId: String? = "",
    // 课程包 id（如果有）
    var coursePackageId: String? = "",
    var mediaId: String? = "",
    // 是否有关连讲义
    var hasLecture: Boolean = false,
    // 是否需要请求讲义
    var needReqDoc: Boolean = false,
    var lecture: Lecture? = null,
    // 音频总时长
    var totalTime: Int? = 0,
)
