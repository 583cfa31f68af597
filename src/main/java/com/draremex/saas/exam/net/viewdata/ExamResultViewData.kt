/*
 * Result data for one exam, shown with two buttons whose status fields use the companion's three
 * BUTTON_ values.
 */
package com.draremex.saas.exam.net.viewdata

import com.draremex.saas.core.newFeature.ex.empty

class ExamResultViewData {
    var reExamTimes: Int = 0
    var seeAnalyseButtonStatus: Int = 0
    var reExamButtonStatus: Int = 0
    var isAI: Boolean = false
    var examName:String = empty
    var score: Float = 0f
    /**
     * Defaults to -1, outside the 0 to 2 range that examStatus uses in ExamBaseInfoViewData.
     */
    var examStatus: Int = -1
    var isPass: Boolean = false
    var paperScore: Float = 0f
    var havePublish: Boolean = false
    var workFlowId: Long = -1
    var examUSerStatus: Int = -1

    companion object{
        const val BUTTON_GONE = 0
        const val BUTTON_VISIBLE_ENABLE = 1
        const val BUTTON_VISIBLE_NO_ENABLE = 2
    }
}
