/*
 * Builds a timeline list of offline training sessions on BaseTimeLineAdapter: view type 1 inflates
 * a date header, 2 a training card, and any other type an empty placeholder. The training card's
 * bindView fills the title, category, location, up to two labels and a short time range from the
 * block's nullable data. It hides empty optional fields and opens the item's link through
 * AppRouter on tap.
 */
package com.draremex.saas.sdk.studyclass.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.draremex.saas.router.AppRouter
import com.draremex.saas.sdk.databinding.ItemOfflineTrainingLayoutBinding
import com.draremex.saas.sdk.databinding.ItemTimeLineNoDataLayoutBinding
import com.draremex.saas.sdk.databinding.ItemTimePinnedLayoutBinding
import com.draremex.saas.sdk.studyclass.bean.TimeLineStudyBlockVo

class OfflineTrainAdapter : BaseTimeLineAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseTimeLineViewHolder {
        // 1: date header, 2: content block, anything else: empty placeholder
        return when (viewType) {
            1 -> {
                val binding = ItemTimePinnedLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PinnedHeaderViewHolder(binding)
            }

            2 -> {
                val binding = ItemOfflineTrainingLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OfflineTrainingViewHolder(binding)
            }

            else -> {
                val binding = ItemTimeLineNoDataLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TodayNoDataViewHolder(binding)
            }
        }
    }

    inner class OfflineTrainingViewHolder(val binding: ItemOfflineTrainingLayoutBinding) : BaseTimeLineViewHolder(binding) {
        override fun bindView(data: TimeLineStudyBlockVo) {
            binding.tvTitle.text = data.data?.title
            // Category and location are hidden when null or empty, so blank strings take no space
            // in the card.
            if (data.data?.category.isNullOrEmpty()) {
                binding.tvCategory.visibility = View.GONE
            } else {
                binding.tvCategory.visibility = View.VISIBLE
                binding.tvCategory.text = data.data?.category
            }

            if (data.data?.addressName.isNullOrEmpty()) {
                binding.tvLocation.visibility = View.GONE
            } else {
                binding.tvLocation.visibility = View.VISIBLE
                binding.tvLocation.text = data.data?.addressName
            }
            // Labels use INVISIBLE rather than GONE, so the label views keep their space in the
            // layout even when there are no labels.
            if (data.data?.labels.isNullOrEmpty()) {
                binding.tvPeriod.visibility = View.INVISIBLE
                binding.tvMustLearn.visibility = View.INVISIBLE
            } else {
                binding.tvPeriod.visibility = View.VISIBLE
                data.data?.labels?.get(0)?.let {
                    binding.tvPeriod.text = it
                }
                // A second label, if present, goes to tvMustLearn. For example, labels ["a"] gives
                // tvPeriod "a" and leaves tvMustLearn invisible.
                if ((data.data?.labels?.size ?: 0) > 1) {
                    binding.tvMustLearn.visibility = View.VISIBLE
                    binding.tvMustLearn.text = data.data?.labels?.get(1)
                } else {
                    binding.tvMustLearn.visibility = View.INVISIBLE
                }
            }

            // Taps route through AppRouter; a null link becomes an empty string.
            binding.root.setOnClickListener {
                AppRouter.open(it.context, data.data?.linkUrl ?: "")
            }
            binding.tvPeriodTime.text = data.data?.timeRangeShort

        }

    }
}
