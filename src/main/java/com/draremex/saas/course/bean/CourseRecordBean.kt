/*
 * A study record for a period and unit, holding the watched position length and two status codes,
 * all nullable and mutable.
 */
package com.draremex.saas.course.bean

data class CourseRecordBean(var periodId: Long?,
                            var unitId: Int?,
                            var positionLength: Int?,
                            /**
                             * 为0时，即播放视频；为1时，已观看完毕，不需要再播放
                             */
                            var studyStatus: Int?,
                            var learningStatus: Int?)
