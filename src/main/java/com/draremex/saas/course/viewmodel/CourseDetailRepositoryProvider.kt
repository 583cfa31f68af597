package com.draremex.saas.course.viewmodel

import com.draremex.saas.course.sourse.CourseDetailRepository

/**
 * 获取视频数据仓库的提供方
 *
 * 每次创建新实例
 */
internal val courseDetailRepositoryProvider: () -> CourseDetailRepository = {
    CourseDetailRepository()
}
