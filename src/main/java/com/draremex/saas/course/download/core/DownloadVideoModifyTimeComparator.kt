/*
 * Casts both arguments, so any other element type throws ClassCastException; because the arguments
 * are swapped, null modifyTime values sort last.
 */
package com.draremex.saas.course.download.core

import com.draremex.saas.course.download.db.DownloadVideoBean

/**
 * 视频对比规则, 按modifyTime降序，即新项目排在前面。
 */
class DownloadVideoModifyTimeComparator<T> : Comparator<T> {

    override fun compare(p0: T, p1: T): Int {
        p1 as DownloadVideoBean
        p0 as DownloadVideoBean
        return compareValues(p1.modifyTime, p0.modifyTime)
    }
}
