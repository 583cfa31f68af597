/*
 * A data-free list item whose item type is the outstanding-trainee layout resource.
 */
package com.draremex.saas.sdk.studyclass.bean

import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType

data class OutstandingTraineeBean(
    override val itemType: Int = R.layout.item_my_plan_outstanding
) : ICoursePackageItemViewType
