/*
 * Base item for the moment list; subclasses set viewType to pick the adapter's holder.
 */
package com.draremex.saas.sdk.circle.circlemoment

open class CircleMomentBaseViewData {
    companion object {
        const val ILL = -1
        const val GG_TYPE = 1
        const val QUESTION_TYPE = 2
    }
    open var circleId: Long = -1
    open var viewType = ILL
}
