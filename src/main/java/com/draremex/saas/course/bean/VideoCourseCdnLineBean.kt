/*
 * Describes one CDN line by name and domain, with its available video qualities.
 */
package com.draremex.saas.course.bean

data class VideoCourseCdnLineBean(
    var cdnName: String?,
    var domain: String?,
    var qualities: List<VideoCourseQualityBean>?
)
