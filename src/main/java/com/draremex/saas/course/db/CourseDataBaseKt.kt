/*
 * Defines the schema steps Room applies in order when opening an older CourseDataBase file. Each
 * step adds columns to LastWatchRecordBean with NOT NULL defaults, so existing rows stay valid.
 */
@file:JvmName("CourseDataBaseKt")

package com.draremex.saas.course.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.draremex.saas.router.user.LoginStorage

val migration_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE LastWatchRecordBean ADD COLUMN courseId TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE LastWatchRecordBean ADD COLUMN courseName TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE LastWatchRecordBean ADD COLUMN mediaType TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE LastWatchRecordBean ADD COLUMN reminded INTEGER NOT NULL DEFAULT 0")
    }
}

val watchRecordMigration_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing rows inherit the tenant id of whoever is logged in during the upgrade, or the
        // quoted fallback literal when nobody is.
        val tenantId = LoginStorage.get()?.getTenantId()?.toString() ?: "''"
        database.execSQL("ALTER TABLE LastWatchRecordBean ADD COLUMN tenantId TEXT NOT NULL DEFAULT $tenantId")
    }
}
