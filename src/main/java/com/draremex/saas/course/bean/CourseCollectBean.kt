/*
 * A mutable triple of element type, element id and an exists flag.
 */
package com.draremex.saas.course.bean

class CourseCollectBean(var elementType: Int, var elementId: Int, var exist: Boolean)
