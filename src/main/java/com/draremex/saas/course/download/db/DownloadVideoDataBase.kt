/*
 * Room database for downloaded video records and cached PDF records, reached through one lazily
 * built instance bound to the application context. Opening it at schema version 2 runs the 1-to-2
 * migration, which adds the businessType column to the PDF table.
 */
package com.draremex.saas.course.download.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.blankj.utilcode.util.Utils

@Database(entities = [DownloadVideoBean::class, PdfCacheEntity::class], version = 2)
abstract class DownloadVideoDataBase : RoomDatabase() {
    abstract fun videoCacheDao(): DownloadVideoDao

    abstract fun pdfCacheDao(): DownloadPdfDao

    companion object {
        private const val DB_NAME = "video_cache_business.db"

        /**
         * SYNCHRONIZED lazy runs the builder only once, even if several threads read instance at
         * the same moment.
         */
        val instance: DownloadVideoDataBase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Room.databaseBuilder(Utils.getApp(), DownloadVideoDataBase::class.java, DB_NAME)
                .addMigrations(migration_1_2).build()
        }
    }
}

private val migration_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE PdfCacheEntity ADD COLUMN businessType TEXT")
    }
}
