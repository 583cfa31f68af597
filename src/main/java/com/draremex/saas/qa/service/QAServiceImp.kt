/*
 * Registers this QAService implementation with the router under the RSC.SERVICE_QA key. Its single
 * method builds the question-list fragment by passing all five arguments unchanged, in the same
 * order, to QAFragmentFromEP.instance.
 */
package com.draremex.saas.qa.service

import androidx.fragment.app.Fragment
import com.draremex.saas.qa.fragment.QAFragmentFromEP
import com.draremex.saas.router.RSC
import com.draremex.saas.router.service.QAService
import com.sankuai.waimai.router.annotation.RouterService

@RouterService(interfaces = [QAService::class], key = [RSC.SERVICE_QA])
class QAServiceImp : QAService {
    override fun toQAListFragment(
        questionSourceId: Long,
        type: Int,
        questionSourceType: Int,
        categoryId: Long,
        courseId: Long
    ): Fragment {
       return QAFragmentFromEP.instance(questionSourceId,type,questionSourceType, categoryId, courseId)
    }

}
