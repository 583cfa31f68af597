/*
 * Factory returning a fresh PointRangeAdapter for the share view on each call.
 */
package com.draremex.saas.sdk.point.pointrange

object PointRangeFragmentSharePointAdapter:()-> PointRangeAdapter {
    override fun invoke(): PointRangeAdapter = PointRangeAdapter()
}
