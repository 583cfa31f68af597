/*
 * Parsing helpers that fall back to a default instead of throwing, plus a URL protocol swap.
 */
package com.draremex.saas.core.base.ext

import java.net.URL

fun String.replaceProtocol(newProtocol: String): String {
    val oldUrl = URL(this)
    if (oldUrl.protocol == newProtocol) return this

    return URL(newProtocol, oldUrl.host, oldUrl.port, oldUrl.file).toString()
}

fun String?.safeToInt(def: Int = 0): Int = try {
    this?.toInt() ?: def
} catch (e: java.lang.Exception) {
    def
}

fun String?.safeToLong(def: Long = 0): Long = try {
    this?.toLong() ?: def
} catch (e: java.lang.Exception) {
    def
}

fun String?.safeToBoolean(def: Boolean = false): Boolean = try {
    this?.toBoolean() ?: def
} catch (e: java.lang.Exception) {
    def
}
