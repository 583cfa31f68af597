/*
 * Room database with a single DurationRecordBean table, reached through its DurationRecordDao.
 */
package com.draremex.lib.duration.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [DurationRecordBean::class], version = 1)
internal abstract class DurationRecordDatabase : RoomDatabase() {
    abstract fun durationRecordDao(): DurationRecordDao
}
