/*
 * Groups an exam log id, answers and a creation time in epoch seconds.
 */
package com.draremex.saas.exam.viewmodel

import java.util.ArrayList

class Body {
	var examLogId: Long? = null
	var timestamp: Long = System.currentTimeMillis() / 1000
	var answers: List<SaveLocalAnswerBean> = ArrayList()
}
