/*
 * Room row that describes one attached file (name, size, URL) for a question within a workflow.
 */
package com.draremex.saas.exam.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room assign the key. lastQuestionTime is nullable to match the column added in
 * step 2→3.
 */
@Entity
class ExamArgumentsAnswerTemp(@field:PrimaryKey(autoGenerate = true) var id: Long? = null, @field:ColumnInfo var questionId: Long = 0L, @field:ColumnInfo var workFlowId: Long = 0L,
                              @field:ColumnInfo var fileName: String = "", @field:ColumnInfo var fileSize: Long = 0L, @field:ColumnInfo var fileUrl: String = "",
                              @ColumnInfo var lastQuestionTime: Long? = 0L)
