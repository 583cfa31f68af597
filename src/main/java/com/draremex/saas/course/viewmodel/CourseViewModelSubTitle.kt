package com.draremex.saas.course.viewmodel

import com.draremex.saas.course.courseai.SubTitleManagerUtil

/**
 * 下载字幕文件
 *
 * @param url 字幕地址
 * @param fileName 文件名
 */
internal fun CourseViewModel.downloadSubTitle(url: String, fileName: String) {
    // Each call creates a new callback that posts to this view model.
    SubTitleManagerUtil.instance.downloadSubTitleFile(url, fileName, SubTitleDownloadCallback(this))
}
