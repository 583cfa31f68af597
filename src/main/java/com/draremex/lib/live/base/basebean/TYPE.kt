package com.draremex.lib.live.base.basebean

/**
 * 直播间设置：线路类型
 */
enum class TYPE {
    /**
     * Tells definition entries from line entries in LineBean.type.
     */
    DEFINITION,//清晰度
    LINE//线路
}
