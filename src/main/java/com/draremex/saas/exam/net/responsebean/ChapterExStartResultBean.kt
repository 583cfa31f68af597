/*
 * Data class of nullable paper, report and workflow ids, status, submit time and mode; paperId,
 * submitTime and exerciseMode are var and can be reassigned later.
 */
package com.draremex.saas.exam.net.responsebean

data class ChapterExStartResultBean(var paperId : Long?,
                                    val exercisePaperId: Long?,
                                    val workflowId: Long?,
                                    val reportId: Long?,
                                    val status: Int?,
                                    var submitTime: Long?,
                                    var exerciseMode: Int?
){

}
