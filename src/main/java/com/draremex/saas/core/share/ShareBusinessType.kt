/*
 * Integer codes for the business context of a share, matching the Int shareBizType fields on the
 * request and parameter classes.
 */
package com.draremex.saas.core.share

class ShareBusinessType {
    companion object {

        const val SHARE_BUSINESS_TYPE_DAiLY_QUESTION = 0
        const val SHARE_BUSINESS_TYPE_NOTICE = 1
        const val SHARE_BUSINESS_TYPE_LIVE_DETAIL = 2
        const val SHARE_BUSINESS_TYPE_LIVE_LIST = 3
        const val SHARE_BUSINESS_TYPE_EXERCISE_CENTER = 4
        const val SHARE_BUSINESS_TYPE_EXAM_LIST = 5
        const val SHARE_BUSINESS_TYPE_EXAM_DETAIL = 6
        const val SHARE_BUSINESS_TYPE_ASSESSMENT_STAGE = 7
        const val SHARE_BUSINESS_TYPE_KH_POINT_RANK = 8
        /**
         * The codes jump from 8 to 14, so no constants are defined for 9 through 13.
         */
        const val SHARE_BUSINESS_TYPE_SYSTEM_POINT_RANK = 14
        const val SHARE_BUSINESS_TYPE_STUDY_ROOM_RANKING = 15

        const val SHARE_BUSINESS_TYPE_STUDY_ROOM_LIST = 16

        const val SHARE_BUSINESS_TYPE_STUDY_ROOM = 17
    }
}
