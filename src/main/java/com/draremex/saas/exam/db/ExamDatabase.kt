/*
 * Room database at schema version 3 that holds the answer-draft and attachment-draft tables,
 * handed out as a single lazily built instance.
 */
package com.draremex.saas.exam.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.draremex.saas.exam.db.dao.ExamAnswerTempDao
import com.draremex.saas.exam.db.dao.ExamArgumentsAnswerTempDao
import com.draremex.saas.exam.db.entity.ExamAnswerTemp
import com.draremex.saas.exam.db.entity.ExamArgumentsAnswerTemp

@Database(version = 3, entities = [ExamAnswerTemp::class, ExamArgumentsAnswerTemp::class])
abstract class ExamDatabase : RoomDatabase() {
    companion object {
        private var db: ExamDatabase? = null

        private const val DB_NAME = "ExamDatabase"

        @Synchronized
        fun getDb(context: Context): ExamDatabase {
            return db ?: Room.databaseBuilder(context, ExamDatabase::class.java, DB_NAME).addMigrations(migration_1_2).addMigrations(migration_2_3).build().also { db = it }
        }
    }

    abstract val examAnswerTempDao: ExamAnswerTempDao

    abstract val argumentTempDao: ExamArgumentsAnswerTempDao
}
