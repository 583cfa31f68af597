package com.draremex.lib.live.base.basebean

/**
 * 直播间设置：线路类
 */
data class LineBean(
    var name: String?,
    var type: TYPE?,
    var id: Int?,
    var isSelected: Boolean = false
)
