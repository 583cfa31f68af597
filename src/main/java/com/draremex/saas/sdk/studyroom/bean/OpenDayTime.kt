/*
 * Pairs a nullable start and end time; the caller must pass both, since neither has a default.
 */
package com.draremex.saas.sdk.studyroom.bean

data class OpenDayTime(
    var startTime: Long?,
    var endTime: Long?
)
