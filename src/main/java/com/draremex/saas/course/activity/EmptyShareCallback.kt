package com.draremex.saas.course.activity

/**
 * CourseActivity.toShare 中使用的空回调
 */
object EmptyShareCallback : () -> Unit by {
  //do nothing
}
