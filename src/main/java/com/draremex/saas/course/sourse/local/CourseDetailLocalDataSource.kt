/*
 * Reads and writes last-watch records through the course database's record DAO, scoping each query
 * to the logged-in user and tenant. The DAO and both ids are resolved lazily, on first use.
 */
package com.draremex.saas.course.sourse.local

import com.draremex.saas.course.db.CourseDataBase
import com.draremex.saas.course.db.LastWatchRecordBean
import com.draremex.saas.course.db.LastWatchRecordDao
import com.draremex.saas.course.sourse.CourseDetailDataSource
import com.draremex.saas.router.user.LoginStorage
import com.draremex.saas.router.user.uid

class CourseDetailLocalDataSource : CourseDetailDataSource.Local {

    /**
     * Fetched from the shared database instance only when a method first needs it.
     */
    private val recordDao: LastWatchRecordDao by lazy {
        CourseDataBase.instance.lastWatchRecordDao()
    }

    override suspend fun getLastWatchPosition(mediaId: String, itemMediaId: String, coursePackageId: String): LastWatchRecordBean? {
        // Narrows the lookup to one item within the media and package, for the current user and
        // tenant.
        return recordDao.queryLastWatchRecord(mediaId, itemMediaId, coursePackageId, uuId, tenantId)
    }

    override suspend fun getLastLiveSubsection(mediaId: String, coursePackageId: String): LastWatchRecordBean? {
        return recordDao.queryLastWatchRecord(mediaId, coursePackageId, uuId, tenantId)
    }

    override suspend fun saveLastWatchRecord(last: LastWatchRecordBean) {
        recordDao.saveWatchRecord(last)
    }

    // Empty when no user is logged in or the value is missing
    private val tenantId: String by lazy {
        LoginStorage.get()?.getTenantId()?.toString() ?: ""
    }
    /**
     * Like tenantId, this is read once on first access, so this instance does not see a later
     * login change.
     */
    private val uuId: String by lazy {
        LoginStorage.get()?.uid?.toString() ?: ""
    }
}
