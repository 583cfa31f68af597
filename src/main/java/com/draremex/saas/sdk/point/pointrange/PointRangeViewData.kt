/*
 * Holds one ranking screen's state: the caller's own entry, total count and end time, up to three
 * leading entries with their list, and the rules.
 */
package com.draremex.saas.sdk.point.pointrange

import com.draremex.saas.core.newFeature.ex.empty

class PointRangeViewData {
    var myRange: PointRangeItemBean = PointRangeItemBean()
    var allCount = 0
    var endTime: String = empty

    var firstPeopleRange: PointRangeItemBean? = null
    var secondPeopleRange:PointRangeItemBean? = null
    var thirdPeopleRange:PointRangeItemBean? = null

    var rangeList: ArrayList<PointRangeItemBean> = ArrayList()
    var rulesList: List<String> = ArrayList()

}
