/*
 * Room queries over LastWatchRecordBean, each scoped to a uuid and tenantId and returning at most
 * one row or null. Saving goes through the insert with replacement, so a row with the same five
 * key values is overwritten rather than duplicated.
 */
package com.draremex.saas.course.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface LastWatchRecordDao {

    @Query(
        "select * from LastWatchRecordBean " +
            "where uuid=:uuid and tenantId=:tenantId " +
            "order by lastModifyTime desc limit 1 "
    )
    /**
     * Newest record for the uuid and tenant across all media, chosen by the largest
     * lastModifyTime.
     */
    fun queryLastWatchRecord(uuid: String, tenantId: String): LastWatchRecordBean?

    @Query(
        "select * from LastWatchRecordBean " +
            "where mediaId=:mediaId and coursePackageId=:coursePackageId and uuid=:uuid " +
            "and tenantId=:tenantId limit 1"
    )
    /**
     * Without an ORDER BY, when several item rows share this media and package, which one returns
     * is unspecified; queryLastLiveSubsectionRecord picks the newest instead.
     */
    fun queryLastWatchRecord(
        mediaId: String,
        coursePackageId: String,
        uuid: String,
        tenantId: String
    ): LastWatchRecordBean?

    @Query(
        "select * from LastWatchRecordBean " +
            "where mediaId=:mediaId and coursePackageId=:coursePackageId and uuid=:uuid " +
            "and tenantId=:tenantId order by lastModifyTime desc limit 1"
    )
    fun queryLastLiveSubsectionRecord(
        mediaId: String,
        coursePackageId: String,
        uuid: String,
        tenantId: String
    ): LastWatchRecordBean?

    @Query(
        "select * from LastWatchRecordBean " +
            "where mediaId=:mediaId and coursePackageId=:coursePackageId and uuid=:uuid " +
            "and tenantId=:tenantId and itemMediaId=:itemMediaId limit 1"
    )
    fun queryLastWatchRecord(
        mediaId: String,
        itemMediaId: String,
        coursePackageId: String,
        uuid: String,
        tenantId: String
    ): LastWatchRecordBean?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateWatchRecord(bean: LastWatchRecordBean)

    /**
     * Returns the SQLite row id of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveWatchRecord(recordBean: LastWatchRecordBean): Long
}
