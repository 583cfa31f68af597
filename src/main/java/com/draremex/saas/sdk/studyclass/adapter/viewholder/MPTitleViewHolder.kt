/*
 * Puts a SimpleDesTitleBean's title into the introduction item's name view; any other item type
 * passed to setData is ignored, so a recycled view keeps its earlier text.
 */
package com.draremex.saas.sdk.studyclass.adapter.viewholder

import com.draremex.saas.sdk.databinding.ItemMyPlanIntroductionBinding
import com.draremex.saas.sdk.studyclass.adapter.BaseCoursePackageViewHolder
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType
import com.draremex.saas.sdk.studyclass.bean.SimpleDesTitleBean

class MPTitleViewHolder(
    var binding: ItemMyPlanIntroductionBinding
) : BaseCoursePackageViewHolder(binding.root) {

    override fun setData(data: ICoursePackageItemViewType) {
        if (data is SimpleDesTitleBean) {
            binding.name.text = data.title
        }
    }
}
