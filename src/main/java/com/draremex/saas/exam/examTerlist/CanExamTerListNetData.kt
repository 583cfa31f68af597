/*
 * Holds an exam's id, tenant branding and its list of terminal entrances.
 */
package com.draremex.saas.exam.examTerlist

class CanExamTerListNetData {
    var examId: Long? = null

    var tenantLogo: String? = null
    var tenantName: String? = null
    var terminalEntrances: MutableList<CanExamTerListNetDataBean>? = null

}
