/*
 * Holds a timestamp in epoch seconds, a terminal value of 2 and an optional exam log id.
 */
package com.draremex.saas.exam.viewmodel

class Header {
    var timestamp:Long = System.currentTimeMillis() / 1000
    var terminal = 2
    var examLogId: Long? = null
}
