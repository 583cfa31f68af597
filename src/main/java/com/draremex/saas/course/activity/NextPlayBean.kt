/*
 * Mutable holder describing the next item to play: plan, material, topic and stage ids, with -1
 * defaults for the type and parent ids.
 */
package com.draremex.saas.course.activity

import com.draremex.saas.core.newFeature.ex.empty

class NextPlayBean {
    var planId: Long = 0
    var materialId: Long = 0
    var siteType: Int = 0
    var topicId: Long = 0
    var index: Int = 0

    // 课程类型
    var courseTYPE = -1

    // 阶段名
    var tranPlanStageName = empty

    // 课程名
    var materName = empty

    // 阶段ID
    var parentStageId = -1L
    var parentModuleId = -1L
    var parentZTKId = -1L
    var parentZJId = -1L

    /**
     * Only course types 1 and 2 pass; the default -1 fails.
     */
    fun isLegal(): Boolean {
        return courseTYPE == 1 || courseTYPE == 2
    }
}
