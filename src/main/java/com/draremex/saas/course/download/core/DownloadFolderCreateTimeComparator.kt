/*
 * Casts both arguments, so any other element type throws ClassCastException; because the arguments
 * are swapped, null createTime values sort last.
 */
package com.draremex.saas.course.download.core

import com.draremex.saas.course.bean.DownloadFolderEntity

/**
 * 文件夹对比规则, 按createTime降序，即新项目排在前面。
 */
class DownloadFolderCreateTimeComparator<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        p1 as DownloadFolderEntity
        p0 as DownloadFolderEntity
        return compareValues(p1.createTime, p0.createTime)
    }

}
