/*
 * Schema upgrades for ExamDatabase. Step 1→2 creates the attachment table, and step 2→3 adds a
 * nullable lastQuestionTime column to both tables.
 */
@file:JvmName("ExamDatabaseKt")

package com.draremex.saas.exam.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal val migration_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // These columns must match the ExamArgumentsAnswerTemp entity, because Room checks the
        // migrated schema against the entity and fails on a mismatch.
        database.execSQL("CREATE TABLE IF NOT EXISTS ExamArgumentsAnswerTemp(" +
                "id INTEGER  PRIMARY KEY AUTOINCREMENT," +
                "questionId INTEGER NOT NULL," +
                "workFlowId INTEGER NOT NULL, " +
                "fileName TEXT NOT NULL," +
                "fileSize INTEGER NOT NULL," +
                "fileUrl TEXT NOT NULL)")
    }
}

internal val migration_2_3: Migration = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The column has no NOT NULL, to match the entity's Long? type, so rows that already exist
        // get NULL.
        database.execSQL("ALTER TABLE ExamAnswerTemp ADD COLUMN lastQuestionTime INTEGER")
        database.execSQL("ALTER TABLE ExamArgumentsAnswerTemp ADD COLUMN lastQuestionTime INTEGER")
    }
}
