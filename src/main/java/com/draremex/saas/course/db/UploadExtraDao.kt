/*
 * Room access to upload_extra: a suspending insert that replaces on key conflict, and a blocking
 * lookup by id that returns null when absent.
 */
package com.draremex.saas.course.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.draremex.saas.course.vo.UploadParamExtraVo

@Dao
interface UploadExtraDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addWatchRecordExtra(extra: UploadParamExtraVo)

    @Query("select * from upload_extra where id =:recordId")
    fun getWatchExtra(recordId: Int): UploadParamExtraVo?
}
