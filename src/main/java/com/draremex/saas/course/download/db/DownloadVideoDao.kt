/*
 * Room DAO for stored video download records. User listing is scoped through login defaults, while
 * updates and deletes are keyed by businessId.
 */
package com.draremex.saas.course.download.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.draremex.saas.router.user.LoginStorage
import com.draremex.saas.router.user.uid

@Dao
interface DownloadVideoDao {

    /**
     * The defaults read LoginStorage on each call and are 0 when logged out; rows are returned
     * oldest createTime first.
     */
    @Query("SELECT * FROM DownloadVideoBean where uid = :uid and tenantId = :tenantId order by createTime asc")
    fun queryAllByUser(uid: Long = LoginStorage.get()?.uid ?: 0, tenantId: Long = LoginStorage.get()?.getTenantId() ?: 0): List<DownloadVideoBean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(info: DownloadVideoBean): Long

    @Delete
    fun deleteInfo(download: DownloadVideoBean): Int

    /**
     * Not scoped by user or tenant: every row with that businessId is updated.
     */
    @Query("update DownloadVideoBean set modifyTime=:modTime where businessId=:businessId")
    fun updateDownloadModTime(businessId: String?, modTime: Long): Int

    /**
     * Deletes every row with that businessId across all users and tenants, and returns the count
     * removed.
     */
    @Query("delete from DownloadVideoBean where businessId=:unique")
    fun delByUniqueKey(unique: String?): Int
}
