/*
 * Room DAO for cached PDF records, scoped to the signed-in user and tenant through default query
 * arguments read from LoginStorage.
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
interface DownloadPdfDao {

    /**
     * The defaults are read on each call and fall back to 0 when no one is logged in; rows come
     * back oldest first.
     */
    @Query("SELECT * FROM PdfCacheEntity where uid = :uid and tenantId = :tenantId order by createTime asc")
    fun queryAllByUser(uid: Long = LoginStorage.get()?.uid ?: 0, tenantId: Long = LoginStorage.get()?.getTenantId() ?: 0): List<PdfCacheEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(info: PdfCacheEntity): Long

    @Delete
    fun deleteInfo(download: PdfCacheEntity): Int

    /**
     * Matches on name alone, so every row with that name gets the new time; returns the count of
     * rows updated.
     */
    @Query("update PdfCacheEntity set modifyTime=:modTime where name=:name")
    fun updateDownloadModTime(name: String?, modTime: Long): Int
}
