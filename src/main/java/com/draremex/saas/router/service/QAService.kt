/*
 * Builds a question-list Fragment from source, type and category ids; courseId defaults to 0.
 */
package com.draremex.saas.router.service

import androidx.fragment.app.Fragment

interface QAService {

    /**
     * 跳转到答疑列表
     */
    fun toQAListFragment(questionSourceId: Long, type: Int,questionSourceType:Int,categoryId: Long,courseId: Long = 0): Fragment

}
