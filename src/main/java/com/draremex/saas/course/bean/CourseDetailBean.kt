/*
 * A mutable course detail model in which every field defaults to null except hasLocal, which
 * starts false. The value of courseType decides which play info is used: videoCoursePlayInfoResp
 * when it is 1, and liveCoursePlayInfoResp for any other value, which matches the branch in
 * attachCache.
 */
package com.draremex.saas.course.bean

class CourseDetailBean {
    var resourceId: Long? = null//课程id
    var courseId: Long? = null
    var courseName: String? = null//名称
    var courseType: Int? = null//课程类型,1录播课,2直播课
    var coverImageUrl: String? = null//封面图片url
    var createBy: Long? = null//创建人id
    var createByName: String? = null//创建人名称
    var appointmentStatus: Int? = null//预约状态 0=可预约,1=未开始,2=回放,3=直播中 ,4= 失约
    var categoryId: Long? = null
    var categoryName: String? = null
    var createTime: Long? = null//创建时间,时间戳
    var courseDesc: String? = null//课程描述信息
    var qualifiedRewardDesc: String? = null//完成学习后奖励文案
    var qualifiedStandardDesc: String? = null//完成学习的标准文案
    var courseHomework: CourseHomeworkBean? = null//课程作业信息
    var lectureList: List<CourseLectureBean>? = null//讲义信息
    var videoCoursePlayInfoResp: VideoCoursePlayBean? = null//录播课时必须返回
    var liveCoursePlayInfoResp: LiveCoursePlayBean? = null//直播课回放时必须返回
    var lastWatchPosition: Long? = null //上次观看进度
    var reportStudyParam: ReportStudyParam? = null
    var cacheParams: CacheParams? = null //离线缓存参数,标记来源于离线缓存

    /**
     * Set to true by attachCache together with cacheParams, which marks the detail as having local
     * cached content.
     */
    var hasLocal: Boolean = false

}
