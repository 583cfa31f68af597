/*
 * Serializable wrapper holding subtitle settings in its Subtitles field.
 */
package com.draremex.saas.course.courseai

import java.io.Serializable

data class SubTitlesBean(var Subtitles: SubtitlesVo) : Serializable
