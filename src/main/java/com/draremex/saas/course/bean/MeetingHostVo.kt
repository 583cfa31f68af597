/*
 * Holds a meeting host's uid, mobile and nickname, each nullable.
 */
package com.draremex.saas.course.bean

data class MeetingHostVo(
    var uid: Long?,
    var mobile: String?,
    var nickName: String?
)
