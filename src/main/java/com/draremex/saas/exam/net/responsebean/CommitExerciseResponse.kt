/*
 * Mutable bean whose nullable ids, submit time and mode all start null until assigned.
 */
package com.draremex.saas.exam.net.responsebean

class CommitExerciseResponse {
    var paperId: Long? = null
    var reportId: Long? = null
    var workflowId: Long? = null
    var exercisePaperId: Long? = null
    var submitTime: Long? = null
    var exerciseMode: Int? = null
}
