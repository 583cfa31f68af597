package com.draremex.saas.exam.net

import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.exam.net.requsetbean.CommitExerciseBean

/**
 * Forwards to instance; the response payload is a bare Long.
 */
suspend fun ExamAPI.Companion.commitExerciseExam(commitExerciseBean: CommitExerciseBean): BaseJson<Long> =
    instance.commitExerciseExam(commitExerciseBean)
