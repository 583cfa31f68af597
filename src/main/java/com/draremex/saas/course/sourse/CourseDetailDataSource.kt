/*
 * Declares the course detail data contract, split into two nested interfaces. Remote covers the
 * network calls: course details, collect and uncollect, collect status, download lists and
 * per-lesson records, each returned in a BaseJson wrapper. Local covers saving and reading
 * LastWatchRecordBean playback records. The repository shown below implements both, so one object
 * can serve callers of either side.
 */
package com.draremex.saas.course.sourse

import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.course.bean.CourseCollectBean
import com.draremex.saas.course.bean.CourseDetailBean
import com.draremex.saas.course.bean.CourseRecordBean
import com.draremex.saas.course.db.LastWatchRecordBean

/**
 * @Description: 课程详情数据源
 */
interface CourseDetailDataSource {

    /**
     * The two detail fetches share one parameter list with defaults periodId 0, bizType 1 and
     * topicId 0, so callers may omit the trailing three. Kotlin does not let an overriding
     * function redeclare defaults, so implementers get these values from here. For example,
     * getVideoCourseDetail(5, 7, 1, 2) reaches the implementation with periodId 0, bizType 1 and
     * topicId 0.
     */
    interface Remote{
        /**
         * 获取视频课详情
         */
        suspend fun getVideoCourseDetail(
            courseId: Long,
            coursePackageId: Long,
            appId: Int,
            channel: Int,
            periodId: Long = 0,
            bizType: Int = 1,
            topicId: Long = 0
        ): BaseJson<CourseDetailBean>


        /**
         * 收藏课程
         */
        suspend fun collectCourse(elementType: Int, elementIds: List<String>): BaseJson<Boolean>

        /**
         * 取消收藏
         */
        suspend fun unCollectCourse(elementType: Int, elementIds: List<String>): BaseJson<Boolean>


        /**
         * 获取收藏状态
         */
        suspend fun fetchCollectStatus(elementType: Int, elementIds: List<String>):BaseJson<List<CourseCollectBean>>

        /**
         * 获取辅导直播课详情
         */
        suspend fun getLiveCourseDetail(
            courseId: Long,
            coursePackageId: Long,
            appId: Int,
            channel: Int,
            periodId: Long = 0,
            bizType: Int = 1,
            topicId: Long = 0
        ): BaseJson<CourseDetailBean>

        /**
         * 下载视频列表
         */
        suspend fun fetchDownloadVideoList(trainingPlanStageId: Long): BaseJson<List<CourseDetailBean>>



        /**
         * 获取用户课程记录,单节课播放信息
         */
        suspend fun getUserCourseRecord(
            unitId: Long,//单位ID
            periodId: Long,//题库节点id
            sourceType: Int,//来源类型1=单元/考期(普通模式)2=章节(科目模式)5=试题
            type: Int,//所属课程类型 1 视频课，3考前押题课程，2直播课，4视频辅导课程
            materialId: Long,//素材Id
            courseId: Long,//课程id
            playbackId: Long?//辅导直播课回放id

        ): BaseJson<CourseRecordBean>
    }

    /**
     * Lookups are keyed by String ids and return a nullable bean, so callers must handle the case
     * where no record is stored. Position lookups also need itemMediaId. Live subsection lookups
     * use only mediaId and coursePackageId.
     */
    interface Local{

        /**
         * 保存本地最近一次播放记录
         */
        suspend fun saveLastWatchRecord(last: LastWatchRecordBean)

        /**
         * 获取最近直播子项
         */
        suspend fun getLastLiveSubsection(mediaId: String, coursePackageId: String): LastWatchRecordBean?

        /**
         * 获取最近一次播放进度
         */
        suspend fun getLastWatchPosition(
            mediaId: String,
            itemMediaId: String,
            coursePackageId: String
        ): LastWatchRecordBean?
    }

}
