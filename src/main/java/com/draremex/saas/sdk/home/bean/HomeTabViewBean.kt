/*
 * Describes one bottom tab: type string, display title, numeric id and drawable resource. The
 * companion pairs each type string with a fixed id.
 */
package com.draremex.saas.sdk.home.bean

import com.draremex.saas.core.newFeature.ex.empty

class HomeTabViewBean {

    companion object{

        /**
         * Each tab id equals GROUP_ID times 10 plus a digit, e.g. 1100 × 10 + 1 = 11001.
         */
        const val GROUP_ID = 1100

        const val HOME = "home"
        const val HOME_ID = 11001

        const val RECOMMEND = "recommend"
        const val RECOMMEND_ID = 11002

        const val STUDY = "study"
        const val STUDY_ID = 11003

        const val EXERCISE = "exercise"  //测评
        const val EXERCISE_ID = 11004

        const val MINE = "mine"
        const val MINE_ID = 11005

        const val EDUCATION = "education"
        const val EDUCATION_ID = 11006


    }

    /**
     * tab类型
     */
    var type: String = empty

    /**
     * tab名称
     */
    var title:String = empty

    /**
     * tabId
     */
    var tabId: Int = 0

    /**
     * tab 图标资源
     */
    var drawableId:Int = 0
}
