/*
 * Mutable holder for one exercise scene entry: description lines, icon, title, type, jump url, a
 * span count that defaults to 2, and optional ExtInfo.
 */
package com.draremex.saas.exam.net.responsebean

data class ExerciseScene(

    /**
     * 描述
     */
    var describes: MutableList<String?>? = null,

    /**
     * 图标
     */
    var icon: String? = "",

    /**
     * 标题
     */
    var title: String? = "",

    /**
     * 类型
     */
    var type: String? = "",

    /**
     * 跳转链接
     */
    var url: String? = "",

    // span数量
    var spanCount: Int = 2,
    var extInfo: ExtInfo? = null,
)
