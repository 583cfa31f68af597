/*
 * Pairs nullable day-of-week and open-time lists whose elements may also be null.
 */
package com.draremex.saas.sdk.studyroom.bean

data class OpenTimeVo(
    var dayOfWeeks: List<Int?>? = null,
    var openTimes: List<OpenDayTime?>? = null
)
