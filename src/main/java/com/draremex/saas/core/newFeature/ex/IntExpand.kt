/*
 * A null Int becomes 0, or -1 through illegal() to mark an invalid value.
 */
package com.draremex.saas.core.newFeature.ex

fun Int?.orZero(): Int {
    return this ?: 0
}

/**
 * 可供判断非法值
 */
fun Int?.illegal(): Int {
    return this ?: -1
}
