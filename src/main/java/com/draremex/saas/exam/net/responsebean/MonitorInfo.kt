/*
 * Mutable holder with a single nullable interval field, null until set.
 */
package com.draremex.saas.exam.net.responsebean

class MonitorInfo {

    var pullEventInterval: Int? = null

}
