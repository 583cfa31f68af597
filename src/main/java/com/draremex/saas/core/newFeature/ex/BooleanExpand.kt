/*
 * Null-safe Boolean defaults: null becomes false or true, respectively.
 */
package com.draremex.saas.core.newFeature.ex

fun Boolean?.orFalse(): Boolean {
    return this ?: false
}

fun Boolean?.orTrue(): Boolean {
    return this ?: true
}
