package com.draremex.lib.live.base

/**
 * 广播
 */
interface OnBroadcastListener {
    /**收到广播内容*/
    fun onBroadcasted(content: String)
}
