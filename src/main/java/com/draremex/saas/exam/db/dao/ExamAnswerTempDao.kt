/*
 * Suspend Room queries over ExamAnswerTemp draft rows, filtered by workFlowId and optionally
 * questionId, for saving, reading back and clearing.
 */
package com.draremex.saas.exam.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.draremex.saas.exam.db.entity.ExamAnswerTemp

@Dao
abstract class ExamAnswerTempDao {

    /**
     * With REPLACE, a row whose id matches an existing row overwrites it, while a null id inserts
     * a new row with a generated key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun save(examAnswerTemp: MutableList<ExamAnswerTemp>)

    @Query("select * from ExamAnswerTemp where workFlowId=:workFlowId")
    abstract suspend fun queryTemp(workFlowId: Long): MutableList<ExamAnswerTemp>

    /**
     * Returns the newest rows first. Rows with NULL lastQuestionTime come last because SQLite
     * orders NULL lowest.
     */
    @Query("select * from ExamAnswerTemp where workFlowId=:workFlowId and questionId=:questionId order by `lastQuestionTime` desc")
    abstract suspend fun queryQuestionAnswerTemp(workFlowId: Long, questionId: Long): MutableList<ExamAnswerTemp>

    /**
     * Room matches the rows to delete by primary key only.
     */
    @Delete
    abstract suspend fun deleteTmpAnswers(examAnswerTemp: MutableList<ExamAnswerTemp>)

    /**
     * Returns the number of rows removed, so 0 means the workflow had no drafts.
     */
    @Query("delete from ExamAnswerTemp where workFlowId=:workFlowId")
    abstract suspend fun deleteTemp(workFlowId: Long): Int

    @Query("delete from ExamAnswerTemp where workFlowId=:workFlowId and questionId=:questionId")
    abstract suspend fun deleteTmpByQuestionId(workFlowId: Long, questionId: Long)

    @Query("delete from ExamAnswerTemp")
    abstract suspend fun deleteAll(): Int
}
