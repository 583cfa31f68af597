/*
 * Pairs raw Long start and end times with preformatted strings; no field is nullable.
 */
package com.draremex.saas.sdk.findclass.bean

data class ExtAttribute(
    var liveEndTime: Long = 0,
    var liveEndFormatTime: String = "",
    var liveStartTime: Long = 0,
    var liveStartFormatTime: String = "",
    var additionalProp3: String = ""
)
