/*
 * Holds one course's details in mutable, nullable properties, nesting its lecture entries as
 * MeetingLectureVo items and its meeting playback data as a MeetingPlayInfoVo; data-class equality
 * compares every property, nested list included.
 */
package com.draremex.saas.course.bean

data class MeetingCourseVo(
    var courseId: Long?,
    var resourceId: Long?,
    var courseName: String?,
    var coverImageUrl: String?,
    var courseDesc: String?,
    var categoryId: Long?,
    var categoryName: String?,
    var createBy: Long?,
    var createByName: String?,
    var createTime: Long?,
    var hasLecture: Boolean?,
    var qualifiedStandardDesc: String?,
    var qualifiedRewardDesc: String?,
    var lastWatchPosition: Long?,
    var lectureList: MutableList<MeetingLectureVo>?,
    var meeting: MeetingPlayInfoVo?
)
