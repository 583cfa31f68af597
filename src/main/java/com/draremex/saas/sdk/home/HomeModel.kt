/*
 * Reads and saves the last-watch record in the course database, keyed by the logged-in user's id
 * and tenant id.
 */
package com.draremex.saas.sdk.home

import com.draremex.saas.course.db.CourseDataBase
import com.draremex.saas.course.db.LastWatchRecordBean
import com.draremex.saas.course.db.LastWatchRecordDao
import com.draremex.saas.router.user.LoginStorage
import com.draremex.saas.router.user.uid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeModel {

    private val recordDao: LastWatchRecordDao by lazy { CourseDataBase.instance.lastWatchRecordDao() }

    /**
     * Resolved once per instance. With no login it stays an empty string, and a later login is not
     * seen by this instance.
     */
    private val uid by lazy { LoginStorage.get()?.uid?.toString() ?: "" }

    private val tenantId by lazy { LoginStorage.get()?.getTenantId()?.toString() ?: "" }

    fun getLastWatchRecord() = recordDao.queryLastWatchRecord(uid, tenantId)

    suspend fun saveReminded(bean: LastWatchRecordBean) {
        withContext(Dispatchers.IO) {
            recordDao.saveWatchRecord(
                bean
            )
        }
    }
}
