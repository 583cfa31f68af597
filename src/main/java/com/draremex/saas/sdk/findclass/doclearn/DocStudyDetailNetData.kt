/*
 * Holds nullable study details for a document course, such as its file info, lecture flag, reward
 * and standard descriptions and last watch position.
 */
package com.draremex.saas.sdk.findclass.doclearn

class DocStudyDetailNetData {
    //课程id
    var courseId: Long? = null

    //课程名称
    var courseName: String? = null

    //创建时间
    var createTime: Long? = null
    var docCourseFileInfoResp: DocCourseFileInfoResp? = null
    var hasLecture: Boolean? = null

    //上次观看位置
    var lastWatchPosition: Long? = null

    //达标奖励描述
    var qualifiedRewardDesc: String? = null

    //达标标准描述
    var qualifiedStandardDesc: String? = null
    var resourceId: Long? = null
}
