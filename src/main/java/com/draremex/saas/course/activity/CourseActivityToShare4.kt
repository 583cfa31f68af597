package com.draremex.saas.course.activity

/**
 * CourseActivity.toShare 中使用的空回调
 */
object CourseActivityToShare4 : () ->Unit by {
  //do nothing
}
