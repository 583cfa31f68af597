/*
 * Implements both the remote and local course detail contracts by forwarding every call unchanged
 * to one of two delegates. Network methods go to CourseDetailRemoteDataSource, and watch-record
 * methods go to CourseDetailLocalDataSource. The delegates' results are returned as they are,
 * without caching or mapping. Each delegate is created lazily on first use and is the only state
 * this class holds.
 */
package com.draremex.saas.course.sourse

import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.course.api.BaseRepository
import com.draremex.saas.course.bean.CourseCollectBean
import com.draremex.saas.course.bean.CourseDetailBean
import com.draremex.saas.course.bean.CourseRecordBean
import com.draremex.saas.course.db.LastWatchRecordBean
import com.draremex.saas.course.sourse.local.CourseDetailLocalDataSource
import com.draremex.saas.course.sourse.remote.CourseDetailRemoteDataSource

/**
 * @Description: 课程信息仓库
 */
class CourseDetailRepository : BaseRepository(), CourseDetailDataSource.Remote,
    CourseDetailDataSource.Local {
    /**
     * Built on the first remote call. Kotlin's default lazy is synchronized, so concurrent
     * coroutines share a single instance.
     */
    private val _remoteCourseDetailDataSource by lazy { CourseDetailRemoteDataSource() }

    /**
     * Built only when a local method is first called, so code that only uses remote methods never
     * creates it.
     */
    private val _localCourseDetailDataSource by lazy { CourseDetailLocalDataSource() }


    override suspend fun getVideoCourseDetail(
        courseId: Long,
        coursePackageId: Long,
        appId: Int,
        channel: Int,
        periodId: Long,
        bizType: Int,
        topicId: Long
    ): BaseJson<CourseDetailBean> {
        // Arguments are positional, and several share the type Long. Swapping courseId and
        // coursePackageId, or periodId and topicId, would still compile but send wrong ids.
        return _remoteCourseDetailDataSource.getVideoCourseDetail(
            courseId,
            coursePackageId,
            appId,
            channel,
            periodId,
            bizType,
            topicId
        )
    }

    override suspend fun collectCourse(elementType: Int, elementIds: List<String>): BaseJson<Boolean> {
        // Collecting and uncollecting take the same element type and id list. An empty list is
        // forwarded unchanged.
        return _remoteCourseDetailDataSource.collectCourse(elementType,elementIds)
    }

    override suspend fun unCollectCourse(elementType: Int, elementIds: List<String>): BaseJson<Boolean> {
        return _remoteCourseDetailDataSource.unCollectCourse(elementType,elementIds)
    }

    override suspend fun fetchCollectStatus(
        elementType: Int,
        elementIds: List<String>
    ): BaseJson<List<CourseCollectBean>> {
        return _remoteCourseDetailDataSource.fetchCollectStatus(elementType,elementIds)
    }

    override suspend fun getLiveCourseDetail(
        courseId: Long,
        coursePackageId: Long,
        appId: Int,
        channel: Int,
        periodId: Long,
        bizType: Int,
        topicId: Long
    ): BaseJson<CourseDetailBean> {
        return _remoteCourseDetailDataSource.getLiveCourseDetail(
            courseId,
            coursePackageId,
            appId,
            channel,
            periodId,
            bizType,
            topicId
        )
    }

    override suspend fun fetchDownloadVideoList(trainingPlanStageId: Long): BaseJson<List<CourseDetailBean>> {
        return _remoteCourseDetailDataSource.fetchDownloadVideoList(trainingPlanStageId)
    }

    override suspend fun getUserCourseRecord(
        unitId: Long,
        periodId: Long,
        sourceType: Int,
        type: Int,
        materialId: Long,
        courseId: Long,
        playbackId: Long?
    ): BaseJson<CourseRecordBean> {
        // unitId, periodId, materialId and courseId are all Long, so their order here must match
        // the remote signature exactly. A nullable playbackId is passed through as null.
        return _remoteCourseDetailDataSource.getUserCourseRecord(unitId,periodId,sourceType,type,materialId,courseId,playbackId)
    }

    override suspend fun saveLastWatchRecord(last: LastWatchRecordBean) {
        // Writes straight through to the local source. A later getLastWatchPosition reads from
        // that same source, since nothing is kept in memory here.
        _localCourseDetailDataSource.saveLastWatchRecord(last)
    }

    override suspend fun getLastLiveSubsection(
        mediaId: String,
        coursePackageId: String
    ): LastWatchRecordBean? {
        // Looks up by media and package id only, with no item id.
        return _localCourseDetailDataSource.getLastLiveSubsection(mediaId,coursePackageId)
    }

    override suspend fun getLastWatchPosition(
        mediaId: String,
        itemMediaId: String,
        coursePackageId: String
    ): LastWatchRecordBean? {
        // Passed straight to the local source; null when no record is stored.
        return _localCourseDetailDataSource.getLastWatchPosition(mediaId,itemMediaId,coursePackageId)
    }

}
