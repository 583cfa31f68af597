/*
 * Exercise submission payload that carries only the exercise paper id, defaulting to -1.
 */
package com.draremex.saas.exam.net.requsetbean

data class CommitExerciseBeanNew(var exercisePaperId: Long = -1L)
