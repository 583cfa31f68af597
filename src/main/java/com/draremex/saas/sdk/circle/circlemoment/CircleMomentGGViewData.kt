/*
 * Holds the display values for one circle moment row: viewType defaults to 1, circleId to 0, and
 * the text fields to empty.
 */
package com.draremex.saas.sdk.circle.circlemoment

import com.draremex.saas.core.newFeature.ex.empty

class CircleMomentGGViewData : CircleMomentBaseViewData() {
    override var circleId: Long = 0
    var tagType: Int = 0
    override var viewType: Int = 1
    var header: String = empty
    var name: String = empty
    var tag: List<CircleTag> = emptyList()
    var time: String = empty
    var title: String = empty
    var content: String = empty
    var imageList: List<String> = emptyList()
    /**
     * Defaults to -1 rather than 0, so an unset notice id stays distinct from zero.
     */
    var noticeId: Long = -1
}
