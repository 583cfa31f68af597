package com.draremex.saas.exam.dialog

// 避作弊规则描述对象
data class AvoidCheatDesTextBean(var text: String, var color: Int)
