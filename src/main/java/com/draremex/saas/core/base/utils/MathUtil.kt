/*
 * Divides through BigDecimal, rounding half up to scale places, so div(2.0, 3.0) gives 0.67; a
 * zero divisor throws.
 */
package com.draremex.saas.core.base.utils

import java.math.BigDecimal

object MathUtil {

    fun div(d1: Double, d2: Double, scale: Int = 2): Double {
        return BigDecimal.valueOf(d1)
            .divide(BigDecimal.valueOf(d2), scale, BigDecimal.ROUND_HALF_UP).toDouble()
    }
}
