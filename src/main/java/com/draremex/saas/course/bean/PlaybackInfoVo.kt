/*
 * Wraps one playback recording and derives display text and colors from its start time and checked
 * state.
 */
package com.draremex.saas.course.bean

import android.graphics.Color
import com.draremex.saas.core.base.ext.formatDate
import com.draremex.saas.core.newFeature.ex.orZero

data class PlaybackInfoVo(
    var name: String?,
    var recordStartTime: Long?,
    var sharingUrl: String?,
    @Transient
    var checked: Boolean = false
) {
    /**
     * recordStartTime is multiplied by 1000 (seconds to milliseconds, e.g. 60 becomes 60000)
     * before formatting; a null result shows as empty text.
     */
    val time: String
        get() = (recordStartTime.orZero() * 1000).formatDate("yyyy年MM月dd日 HH时mm分") ?: ""

    /**
     * The unchecked time color has the title's RGB at a lower alpha.
     */
    val timeColor: Int
        get() = if (checked) COLOR_CHECKED else Color.parseColor("#B3272755")
    val titleColor: Int
        get() = if (checked) COLOR_CHECKED else Color.parseColor("#FF272755")
}
