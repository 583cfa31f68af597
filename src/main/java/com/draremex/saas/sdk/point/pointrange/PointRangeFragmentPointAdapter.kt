/*
 * Factory that creates a new PointRangeAdapter on every invocation.
 */
package com.draremex.saas.sdk.point.pointrange

object PointRangeFragmentPointAdapter:()-> PointRangeAdapter {
    override fun invoke(): PointRangeAdapter = PointRangeAdapter()
}
