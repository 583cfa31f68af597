/*
 * A certificate template record whose defaults let it be built with no arguments.
 */
package com.draremex.saas.core.commonBean

data class CertificateTemplate(
    var haveExam: Boolean = false,
    var studyProgress: Int = 0,
    var materialUrl: String = "",
    var templateId: Long = 0,
    var templateName: String = ""
)
