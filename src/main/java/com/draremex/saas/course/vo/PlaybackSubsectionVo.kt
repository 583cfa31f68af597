/*
 * Pairs a nullable playback record with an index and a selection flag.
 */
package com.draremex.saas.course.vo

import com.draremex.saas.course.bean.LivePlayback

class PlaybackSubsectionVo {
    var data: LivePlayback? = null
    var index = 0
    var isSelected = false
}
