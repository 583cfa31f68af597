package com.draremex.saas.sdk.point.pointrange

/**
 * No-op callback; invoking it has no effect.
 */
object PointRangeFragmentNeedFinish14:()->Unit {
    override fun invoke() {
    }
}
