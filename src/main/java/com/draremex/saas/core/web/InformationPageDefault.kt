/*
 * A no-argument function object whose result type allows null but which always returns zero.
 */
package com.draremex.saas.core.web

internal object InformationPageDefault : (() -> Int?) {

    override fun invoke() = 0


}
