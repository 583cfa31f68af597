/*
 * Holds one nullable Boolean, null unless passed in or set later.
 */
package com.draremex.saas.exam.eventbean

class AutoCommitExamEvent(var c: Boolean? = null)
