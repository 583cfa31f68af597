package com.draremex.saas.exam.net.responsebean

/**
 *   @desc : 模考
 */
data class CommitExerciseResult(var reportId: String?, var succed :Boolean=false)
