/*
 * Carries one nullable paperId that stays null unless the caller sets it.
 */
package com.draremex.saas.exam.net.requsetbean

data class ExerciseInfoForLNAndMNRequest(
        var paperId:Long ?= null
)
