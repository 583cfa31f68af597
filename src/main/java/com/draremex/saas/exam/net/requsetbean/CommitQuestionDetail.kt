/*
 * Pairs one question id, defaulting to 0, with its chosen options.
 */
package com.draremex.saas.exam.net.requsetbean

data class CommitQuestionDetail( var questionId: Long =0L, var options: List<CommitOption>? = null)
