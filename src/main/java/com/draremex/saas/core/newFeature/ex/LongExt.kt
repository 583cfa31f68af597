/*
 * Returns 0L in place of a null Long.
 */
package com.draremex.saas.core.newFeature.ex

fun Long?.orZero(): Long {
    return this ?: 0L
}
