/*
 * Wraps an ItemMyPlanOutstandingBinding that takes no item data: setData ignores whatever item it
 * receives and leaves the views untouched.
 */
package com.draremex.saas.sdk.studyclass.adapter.viewholder

import com.draremex.saas.sdk.databinding.ItemMyPlanOutstandingBinding
import com.draremex.saas.sdk.studyclass.adapter.BaseCoursePackageViewHolder
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType

class OutStandingViewHolder(
    var binding: ItemMyPlanOutstandingBinding
) : BaseCoursePackageViewHolder(binding.root) {
    override fun setData(data: ICoursePackageItemViewType) {
    }
}
