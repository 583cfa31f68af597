package com.draremex.lib.live.base

/**
 * 直播类型
 * */
object LiveType {
    /**公开课*/
    const val CLAZZ_LIVE = 1

    /**政企内训*/
    const val NORMAL_LIVE = 2
}
