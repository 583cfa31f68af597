package com.draremex.saas.exam.dialog

// 避作弊对象描述；纯文本加上规则描述
data class AvoidCheatDescBean(var texts: MutableList<AvoidCheatDesTextBean>, var rule: String)
