/*
 * Share-success callback taking no arguments and returning Unit.
 */
package com.draremex.saas.sdk.point.pointrange

object PointRangeFragmentShareSuccess:()-> Unit {
    override fun invoke() {
    }
}
