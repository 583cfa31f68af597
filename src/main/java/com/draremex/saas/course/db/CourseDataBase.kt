/*
 * Room database for last-watch records and upload extras, exposed as one lazily built process-wide
 * instance. The application context must exist at first access, and queries may run on the main
 * thread because that check is disabled.
 */
package com.draremex.saas.course.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.draremex.foundation.Foundation
import com.draremex.saas.course.vo.UploadParamExtraVo

@Database(entities = [LastWatchRecordBean::class, UploadParamExtraVo::class], version = CourseDataBase.db_version)
abstract class CourseDataBase : RoomDatabase() {

    companion object {

        /**
         * Raising this without a migration from the current version wipes existing data through
         * the destructive fallback.
         */
        const val db_version = 4

        private const val db_name = "saas_course.db"

        @JvmStatic
        val instance: CourseDataBase by lazy {
            Room.databaseBuilder(Foundation.appContext, CourseDataBase::class.java, db_name)
                .allowMainThreadQueries()
                .addMigrations(migration_1_2)
                .addMigrations(watchRecordMigration_2_3)
                // There is no migration to version 4, so an older database is recreated empty
                // instead of failing to open.
                .fallbackToDestructiveMigration()
                .build()
        }
    }

    abstract fun lastWatchRecordDao(): LastWatchRecordDao

    abstract fun getUploadExtraDao(): UploadExtraDao
}
