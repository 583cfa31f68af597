/*
 * Room database holding the single HXDownloadBean table and exposing its DAO.
 */
package com.draremex.lib.download.dao

import androidx.room.Database
import androidx.room.RoomDatabase
import com.draremex.lib.download.bean.HXDownloadBean

/**
 * Sqlite方式的数据仓库实现，通过Room实现
 */
@Database(
    entities = [HXDownloadBean::class],
    version = HXDownloadDataBase.db_version,
)
abstract class HXDownloadDataBase : RoomDatabase() {

    abstract fun downloadDao(): HXDownloadDao

    companion object {

        const val db_name = "hx_download.db"
        const val db_version = 1
    }
}
