/*
 * Display model for one notice; ids default to -1 and content to empty.
 */
package com.draremex.saas.sdk.circle.circlegg

import com.draremex.saas.core.newFeature.ex.empty

class CircleGGViewData{
    var success = false
    var id = -1L
    var content = empty
    var circleId:Long = -1L
    var haveRead = false
}
