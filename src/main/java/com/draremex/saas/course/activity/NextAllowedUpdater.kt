/*
 * When the triple's Boolean is true, the course detail goes to intIsLastLiveBackStub. Otherwise
 * setNowIsLeaglNext(false) is called.
 */
package com.draremex.saas.course.activity

import com.draremex.saas.course.bean.CourseDetailBean

class NextAllowedUpdater(private val triple: Triple<Boolean, String, CourseDetailBean>, private val activity: CourseActivity) : () -> Unit {
    override fun invoke() = when(triple.first) {
        true -> activity.intIsLastLiveBackStub(triple.third)
        else -> activity.setNowIsLeaglNext(false)
    }
}
