/*
 * Suspend Room queries that save, read and clear ExamArgumentsAnswerTemp attachment rows for a
 * workflow or for one of its questions.
 */
package com.draremex.saas.exam.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.draremex.saas.exam.db.entity.ExamArgumentsAnswerTemp

@Dao
abstract class ExamArgumentsAnswerTempDao {
    /**
     * A row whose id is already stored is overwritten, and a null id adds a new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun save(examArgumentsAnswerTemp: MutableList<ExamArgumentsAnswerTemp>)

    @Query("select * from ExamArgumentsAnswerTemp where workFlowId=:workFlowId")
    abstract suspend fun queryTemp(workFlowId: Long): MutableList<ExamArgumentsAnswerTemp>

    @Query("delete from ExamArgumentsAnswerTemp where workFlowId=:workFlowId")
    abstract suspend fun deleteTemp(workFlowId: Long): Int

    /**
     * Unlike the answer table's query, this one has no ORDER BY, so row order is not fixed.
     */
    @Query("select * from ExamArgumentsAnswerTemp where workFlowId=:workFlowId and questionId=:questionId")
    abstract suspend fun queryQuestionAnswerTemp(workFlowId: Long, questionId: Long): MutableList<ExamArgumentsAnswerTemp>
}
