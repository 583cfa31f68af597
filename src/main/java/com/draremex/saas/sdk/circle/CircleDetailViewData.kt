/*
 * Holds circle detail values for display, each with a non-null default such as id -1, peopleCount
 * 100 and success false.
 */
package com.draremex.saas.sdk.circle

import com.draremex.saas.core.newFeature.ex.empty

/**
 * 专门用于页面展示
 * */
class CircleDetailViewData {
    var id = -1L
    var name = empty
    var image = empty

    //人数
    var peopleCount = 100

    var introduce = empty

    var notices = 0

    var times = 0

    var headerList: List<String> = emptyList()

    var haveDes = false

    var success = false

}
