/*
 * Room data-access interface for the DurationRecordBean table, whose rows move through sync
 * statuses: recording, waiting, uploading, then success or failed. Status values are passed as
 * strings built from DurationRecordBean constants through default parameters, so callers usually
 * supply only a rid, id or uid. Multi-row operations are default methods marked @Transaction that
 * loop over single-row queries, so each batch commits or rolls back as a whole. Bulk queries
 * either filter by uid or, where they take no uid, act on every user's rows.
 */
package com.draremex.lib.duration.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
internal interface DurationRecordDao {


    @Delete
    fun deleteRecord(recordBean: DurationRecordBean): Int

    @Delete
    fun deleteRecordList(recordBeanList: List<DurationRecordBean>): Int

    /**
     * Runs one deleteById per id inside a single transaction and sums the affected-row counts; a
     * repeated id counts once, e.g. [a, b, a] with both rows present returns 2 because the second
     * a deletes nothing.
     */
    @Transaction
    fun deleteByIdList(idList: List<String>): Int {
        var deleteCount = 0
        idList.forEach { e -> deleteCount += deleteById(e) }
        return deleteCount;
    }

    @Query("delete from DurationRecordBean where id=:id")
    fun deleteById(id: String): Int

    /**
     * Calls the single-argument deleteByRid, so matching rows are removed for every uid.
     */
    @Transaction
    fun deleteByRidList(ridList: List<String>): Int {
        var deleteCount = 0
        ridList.forEach { e -> deleteCount += deleteByRid(e) }
        return deleteCount;
    }

    /**
     * Narrower overload that removes a rid only for the given uid.
     */
    @Query("delete from DurationRecordBean where rid=:rid and uid=:uid")
    fun deleteByRid(rid: String,uid: String): Int

    @Query("delete from DurationRecordBean where rid=:rid")
    fun deleteByRid(rid: String): Int

    @Query("delete from DurationRecordBean")
    fun clearRecord(): Int

    /**
     * REPLACE removes any existing row that clashes on a unique key and inserts the new one; the
     * result is the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveRecord(recordBean: DurationRecordBean): Long

    /**
     * Returns one row id per input item, in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveRecordList(recordBeanList: List<DurationRecordBean>): List<Long>

    /**
     * Matches rows by primary key and returns how many rows changed, 0 if the row no longer
     * exists.
     */
    @Update
    fun update(record: DurationRecordBean): Int

    @Update
    fun update(recordList: List<DurationRecordBean>): Int


    /**
     * Has no uid filter, so it returns pending and failed records for all users.
     */
    @Query("select * from DurationRecordBean where syncStatus in (:status1, :status2)")
    fun queryAllWaitAndFailedRecord(status1: String =DurationRecordBean.UPLOAD_WATING.toString(),
                                    status2: String = DurationRecordBean.UPLOAD_FAILED.toString()): List<DurationRecordBean>

    @Query("select * from DurationRecordBean where syncStatus=:status and uid=:uid")
    fun queryAllFailedRecord(status: String = DurationRecordBean.UPLOAD_FAILED.toString(),uid: String): List<DurationRecordBean>

    @Query("select * from DurationRecordBean where syncStatus=:status and uid=:uid")
    fun queryAllWaitRecord(status: String = DurationRecordBean.UPLOAD_WATING.toString(),uid: String): List<DurationRecordBean>

    @Query("select * from DurationRecordBean where syncStatus=:status and uid=:uid")
    fun queryAllSuccessRecord(status: String = DurationRecordBean.UPLOAD_SUCCESS.toString(),uid: String): List<DurationRecordBean>

    /**
     * Has no where clause, so every row in the table becomes success, whatever its current status
     * or uid.
     */
    @Query("update DurationRecordBean set syncStatus=:status")
    fun update2Success(status: String = DurationRecordBean.UPLOAD_SUCCESS.toString()): Int

    /**
     * Like update2Success, this rewrites the status of every row.
     */
    @Query("update DurationRecordBean set syncStatus=:status")
    fun update2Failed(status: String =  DurationRecordBean.UPLOAD_FAILED.toString()): Int

    /**
     * Marks each record as uploading by its id, all within one transaction.
     */
    @Transaction
    fun update2UPLOADING( recordList: List<DurationRecordBean>) {
        recordList.forEach { e ->
            update2UPLOADING(id = e.id)
        }
    }

    // Matches the record's id column against the given id
    @Query("update DurationRecordBean set syncStatus=:status where id=:id")
    fun update2UPLOADING(status: String = DurationRecordBean.UPLOAD_UPLOADING.toString(), id: Int): Unit

    @Query("update DurationRecordBean set syncStatus=:status where rid=:rid")
    fun update2SuccessByRid(status: String = DurationRecordBean.UPLOAD_SUCCESS.toString(), rid: String): Int

    @Query("update DurationRecordBean set syncStatus=:status where rid=:rid")
    fun update2FailedByRid(status: String =  DurationRecordBean.UPLOAD_FAILED.toString(), rid: String): Int

    /**
     * Keeps only records whose in-memory status is waiting, and the query then rechecks the stored
     * status, so a row whose status changed after it was read is left untouched.
     */
    @Transaction
    fun updateWait2Failed(recordList: List<DurationRecordBean>) {
        val  ridlist = ArrayList<DurationRecordBean>()
        recordList.forEach { e ->
            if(e.syncStatus==DurationRecordBean.UPLOAD_WATING){
                ridlist.add(e)
            }
        }
        ridlist.forEach { e ->
            updateWait2Failed(rid = e.rid?:"")
        }
    }

    @Query("update DurationRecordBean set syncStatus=:fStatus where syncStatus=:tStatus and rid=:rid")
    fun updateWait2Failed(fStatus: String =  DurationRecordBean.UPLOAD_FAILED.toString(), tStatus: String = DurationRecordBean.UPLOAD_WATING.toString(), rid: String): Int

    /**
     * Uses the same two-step filter as updateWait2Failed, but ends in success.
     */
    @Transaction
    fun updateWait2Success(recordList: List<DurationRecordBean>) {
        val  ridlist = ArrayList<DurationRecordBean>()
        recordList.forEach { e ->
            if(e.syncStatus== DurationRecordBean.UPLOAD_WATING){
                ridlist.add(e)
            }
        }

        ridlist.forEach { e ->
            updateWait2Success(rid = e.rid?:"")
        }
    }

    @Query("update DurationRecordBean set syncStatus=:fStatus where syncStatus=:tStatus and rid=:rid")
    fun updateWait2Success(fStatus: String =  DurationRecordBean.UPLOAD_SUCCESS.toString(), tStatus: String = DurationRecordBean.UPLOAD_WATING.toString(), rid: String): Int

    /**
     * Moves every recording row to waiting, across all users.
     */
    @Query("update DurationRecordBean set syncStatus=:fStatus where syncStatus=:tStatus")
    fun updateRecording2Wait(fStatus: String = DurationRecordBean.UPLOAD_WATING.toString(), tStatus: String = DurationRecordBean.UPLOAD_RECORDING.toString()): Int

    /**
     * Returns uploading rows to waiting, where queryAllWaitAndFailedRecord picks them up again.
     */
    @Query("update DurationRecordBean set syncStatus=:fStatus where syncStatus=:tStatus")
    fun updateUploading2Wait(fStatus: String = DurationRecordBean.UPLOAD_WATING.toString(), tStatus: String = DurationRecordBean.UPLOAD_UPLOADING.toString()): Int

    /**
     * Returns the row count despite its name; 0 means the table is empty.
     */
    @Query("SELECT count(*) FROM DurationRecordBean")
    fun isEmptyTable(): Int
    /**
     * Highest id in the table, found by sorting ids descending and taking the first.
     */
    @Query("SELECT id FROM DurationRecordBean order by id desc limit 1")
    fun getNewestRecordId(): Int

    /**
     * Bulk form of updateWait2Success that is limited to one uid rather than a list of rids.
     */
    @Query("update DurationRecordBean set syncStatus=:fStatus where syncStatus=:tStatus and uid=:uid")
    fun updateAllWait2Success(fStatus: String =  DurationRecordBean.UPLOAD_SUCCESS.toString(), tStatus: String = DurationRecordBean.UPLOAD_WATING.toString(),uid: String): Int

    @Query("update DurationRecordBean set syncStatus=:fStatus where syncStatus=:tStatus and uid=:uid")
    fun updateAllWait2Failed(fStatus: String =  DurationRecordBean.UPLOAD_FAILED.toString(), tStatus: String = DurationRecordBean.UPLOAD_WATING.toString(),uid: String): Int


    /**
     * Removes successful rows for all users; the ByCurrentUid variants below limit this to one
     * uid.
     */
    @Query("delete from DurationRecordBean where syncStatus=:status")
    fun deleteAllSuccessRecord(status: String = DurationRecordBean.UPLOAD_SUCCESS.toString()): Int

    @Query("delete from DurationRecordBean where syncStatus=:status and uid=:uid")
    fun deleteAllSuccessRecordByCurrentUid(status: String =  DurationRecordBean.UPLOAD_SUCCESS.toString(),uid: String): Int

    @Query("delete from DurationRecordBean where syncStatus=:status and uid=:uid")
    fun deleteAllFailedRecordByCurrentUid(status: String =  DurationRecordBean.UPLOAD_FAILED.toString(),uid: String): Int

    @Query("delete from DurationRecordBean where syncStatus=:status and uid=:uid")
    fun deleteAllWaitRecordByCurrentUid(status: String =  DurationRecordBean.UPLOAD_WATING.toString(),uid: String): Int

    @Query("delete from DurationRecordBean where syncStatus=:status")
    fun deleteAllRecordingRecord(status: String = DurationRecordBean.UPLOAD_RECORDING.toString()): Int

    @Query("delete from DurationRecordBean where syncStatus=:status")
    fun deleteAllWaitRecord(status: String = DurationRecordBean.UPLOAD_WATING.toString()): Int
    @Query("delete from DurationRecordBean where syncStatus=:status")
    fun deleteAllFailedRecord(status: String =  DurationRecordBean.UPLOAD_FAILED.toString()): Int

    /**
     * Deletes a row if any one of these seven columns holds -1.
     */
    @Query("delete from DurationRecordBean where uid=-1 or courseId=-1 or coursePackageId=-1 or mediaType=-1 or mediaId=-1 or st=-1 or et=-1")
    fun clearBadRecord(): Int
}
