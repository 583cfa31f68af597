/*
 * Carries a cached file's path, file id and course type into attachCache.
 */
package com.draremex.saas.course.bean

data class CacheParams(
    val path: String?,
    val fileId: Long,
    val courseType: Int
)
