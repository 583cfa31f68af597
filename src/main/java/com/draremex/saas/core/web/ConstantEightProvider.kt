/*
 * Supplies the fixed Int 8 wherever a provider returning a nullable Int is expected.
 */
package com.draremex.saas.core.web

object ConstantEightProvider: Function0<Int?> {
    override fun invoke(): Int? {
        return 8
    }

}
