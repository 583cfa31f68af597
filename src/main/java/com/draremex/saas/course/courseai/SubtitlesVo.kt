/*
 * Serializable subtitle file URL plus a renderSubtitles flag.
 */
package com.draremex.saas.course.courseai

import java.io.Serializable

data class SubtitlesVo(var subtitlesOssUrl: String? = "",  var renderSubtitles:Boolean) : Serializable
