/*
 * Returns 0f in place of a null Float.
 */
package com.draremex.saas.core.newFeature.ex

fun Float?.orZero(): Float {
    return this ?: 0.toFloat()
}
