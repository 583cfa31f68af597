/*
 * Submitted option holding its content text and an optional option id.
 */
package com.draremex.saas.exam.net.requsetbean

data class CommitOption(var content: String, var optionId: Long? = null)
