/*
 * Row model for a plan's certificate entry, holding the template, whether the certificate can be
 * obtained, a URL, the plan id and a status; itemType defaults to the item_my_plan_certification
 * layout resource id.
 */
package com.draremex.saas.sdk.studyclass.bean

import com.draremex.saas.core.commonBean.CertificateTemplate
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType

data class PlanCertificationBean(
    var bean: CertificateTemplate? = null,
    var canGetCertificate: Boolean = false,
    var url: String = "",
    var planId: Long = 0,
    var certificateStatus: Int = -1,
    override val itemType: Int = R.layout.item_my_plan_certification
) : ICoursePackageItemViewType
