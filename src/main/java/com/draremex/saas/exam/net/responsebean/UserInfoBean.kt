/*
 * Holds user profile fields; each is a nullable String defaulting to empty, so callers must handle
 * both null and empty.
 */
package com.draremex.saas.exam.net.responsebean

data class UserInfoBean(
        var avatar: String? = "",
        var email: String? = "",
        var enterpriseName: String? = "",
        var jobGrade: String? = "",
        var jobNum: String? = "",
        var jobTitle: String? = "",
        var mobile: String? = "",
        var orgName: String? = "",
        var sex: String? = "",
        var username: String? = ""
)
