/*
 * Holds the bottom-title row of the course package list; setData ignores its data, so the row
 * shows only what its layout defines.
 */
package com.draremex.saas.sdk.studyclass.adapter.viewholder

import com.draremex.saas.sdk.databinding.ItemCoursePackageBottomTitleBinding
import com.draremex.saas.sdk.studyclass.adapter.BaseCoursePackageViewHolder
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType

class CPBottomTitleViewHolder(val binding: ItemCoursePackageBottomTitleBinding) :
    BaseCoursePackageViewHolder(binding.root) {
    override fun setData(data: ICoursePackageItemViewType) {
    }

}
