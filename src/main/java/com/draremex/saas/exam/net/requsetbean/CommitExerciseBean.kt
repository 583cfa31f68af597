/*
 * Exercise submission payload holding objective and subjective counts and a workflow id.
 */
package com.draremex.saas.exam.net.requsetbean

data class CommitExerciseBean(var objectiveTotalCount: Int = 0, var subjectiveTotalCount:Int = 0, var workFlowId: Long = -1L)
