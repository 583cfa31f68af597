/*
 * Holds the two fixed string labels used as download cache type names.
 */
package com.draremex.saas.course.download.utils

object DownloadCacheConstants {
    const val TYPE_STAGE: String = "阶段"
    const val TYPE_OTHER: String = "其他视频"
}
