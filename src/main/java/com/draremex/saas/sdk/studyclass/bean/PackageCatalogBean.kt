/*
 * Describes one catalog section of a course package, with its name, its materials and a status
 * flag, typed by the catalog layout resource.
 */
package com.draremex.saas.sdk.studyclass.bean

import com.draremex.saas.core.commonBean.Material
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType

data class PackageCatalogBean(
    var list: List<Material>? = null,
    var name: String = "",
    var isShowStatus: Boolean = true,
    override val itemType: Int = R.layout.item_course_packge_catalog,
) : ICoursePackageItemViewType
