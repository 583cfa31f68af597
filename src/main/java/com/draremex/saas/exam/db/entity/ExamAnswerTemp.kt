/*
 * Room row that holds one draft answer, tied to a workflow and a question.
 */
package com.draremex.saas.exam.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room generate the key on insert.
 */
@Entity
class ExamAnswerTemp(@field:PrimaryKey(autoGenerate = true) var id: Long? = null, @field:ColumnInfo var index: Int = 0, @field:ColumnInfo var questionId: Long = 0L, @field:ColumnInfo var workFlowId: Long = 0L, @field:ColumnInfo var answer: String = "",
                     @ColumnInfo var lastQuestionTime: Long? = 0L)
