package com.draremex.saas.user.register

const val teamLeader: String = "TEAM_LEADER"

const val otherEmployees: String = "OTHER_EMPLOYEES"

/** 自定义字典条目id */
const val customDictionaryId: Long     = Long.MAX_VALUE
