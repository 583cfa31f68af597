/*
 * Date header row of the timeline: binding shows only the block's time string in tvDate.
 */
package com.draremex.saas.sdk.studyclass.adapter

import com.draremex.saas.sdk.databinding.ItemTimePinnedLayoutBinding
import com.draremex.saas.sdk.studyclass.bean.TimeLineStudyBlockVo

class PinnedHeaderViewHolder(val binding: ItemTimePinnedLayoutBinding) : BaseTimeLineViewHolder(binding) {
    override fun bindView(data: TimeLineStudyBlockVo) {
        binding.tvDate.text = data.time
    }
}
