/*
 * Mutable row model filled by callers and read by CourseMLListHolder and CourseZtListAdapter.
 */
package com.draremex.saas.course.mlincourse

import com.draremex.saas.core.commonBean.Material
import com.draremex.saas.core.newFeature.ex.empty

class MuListViewData{
    var material: Material? = null
    var isCurrent = false
    var isHeader = false
    var isXN = false
    var zName = empty
}
