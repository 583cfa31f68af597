/*
 * Holds a lecturer's id and optional name in a mutable data class.
 */
package com.draremex.saas.core.commonBean

/**
 * Defaults allow building it with no arguments; the name may be null.
 */
data class LecturersBean(
    var lecturerId: Long = 0,
    var lecturerName: String? = ""
)
