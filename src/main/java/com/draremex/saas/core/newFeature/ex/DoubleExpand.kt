/*
 * Returns 0.0 in place of a null Double.
 */
package com.draremex.saas.core.newFeature.ex

fun Double?.orZero(): Double {
    return this ?: 0.toDouble()
}
