/*
 * Exposes commitExerciseNew on the ExamAPI companion, passing the bean unchanged to instance and
 * returning its wrapped CommitExerciseResponse.
 */
package com.draremex.saas.exam.net

import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.exam.net.requsetbean.CommitExerciseBeanNew
import com.draremex.saas.exam.net.responsebean.CommitExerciseResponse

suspend fun ExamAPI.Companion.commitExerciseNew(commitExerciseBeanNew: CommitExerciseBeanNew): BaseJson<CommitExerciseResponse> =
    instance.commitExerciseNew(commitExerciseBeanNew)
