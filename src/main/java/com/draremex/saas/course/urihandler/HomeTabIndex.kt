/*
 * Tab indexes, sent as strings in the home screen's "index" extra.
 */
package com.draremex.saas.course.urihandler

object HomeTabIndex{
    const val  HOME_INDEX          ="0"
    const val  RECOMMEND_INDEX     ="1"
    const val  STUDY_CLASS_INDEX   ="2"
    const val  MINE_INDEX          ="3"
}
