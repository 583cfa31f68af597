package com.draremex.saas.sdk.mine.bean

/**
 * Every field is nullable and defaults to an empty string, so readers must handle both null and
 * empty.
 */
data class UserInfoNew(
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
//enterpriseName	string	企业名称
//jobGrade	string	职务级别
//jobNum	string	工号
//jobTitle	string	职务名称
