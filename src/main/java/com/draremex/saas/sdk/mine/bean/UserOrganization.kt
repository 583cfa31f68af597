package com.draremex.saas.sdk.mine.bean

/**
 * 用户所属 组织信息
 */
data class UserOrganization(
    /**
     * 一级组织名
     */
    var firstOrgName: String = "",
    /**
     * 二级组织名
     */
    var secondOrgNames: List<String> = listOf()
)
