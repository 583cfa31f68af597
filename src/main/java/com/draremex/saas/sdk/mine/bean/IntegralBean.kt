/*
 * Holds a numeric score, defaulting to 0.0, with an integer type code defaulting to 0.
 */
package com.draremex.saas.sdk.mine.bean

data class IntegralBean(
    var score: Double? = 0.0,
    var scoreType: Int? = 0
)
