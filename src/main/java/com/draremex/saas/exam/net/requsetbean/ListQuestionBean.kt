/*
 * Wraps a read-only list of question ids in a single immutable property.
 */
package com.draremex.saas.exam.net.requsetbean

data class ListQuestionBean(val questionIds: List<Long>)
