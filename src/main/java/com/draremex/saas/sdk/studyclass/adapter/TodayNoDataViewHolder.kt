/*
 * Binds a timeline study block that has no content by copying its noDataTip into the tvNoData view
 * of the no-data layout.
 */
package com.draremex.saas.sdk.studyclass.adapter

import com.draremex.saas.sdk.databinding.ItemTimeLineNoDataLayoutBinding
import com.draremex.saas.sdk.studyclass.bean.TimeLineStudyBlockVo

class TodayNoDataViewHolder(val binding: ItemTimeLineNoDataLayoutBinding) :
    BaseTimeLineViewHolder(binding) {

    override fun bindView(data: TimeLineStudyBlockVo) {
        binding.tvNoData.text = data.noDataTip
    }
}
