/*
 * Holds one nullable key string and nothing else; it starts null.
 */
package com.draremex.saas.sdk.home.bean

/**
 * description : 背景图
 */

class ClockBackground {
    var key: String? = null
}
