/*
 * Builds a timeline list of live and meeting sessions on top of BaseTimeLineAdapter:
 * onCreateViewHolder maps view type 1 to a date header, 2 to a session card and anything else to
 * an empty placeholder. Each card's bindView reads the nullable data inside a
 * TimeLineStudyBlockVo, puts a coloured two-character label before the title, toggles the optional
 * category, label and certificate views, routes taps through AppRouter, and loads the cover image
 * with Glide.
 */
package com.draremex.saas.sdk.studyclass.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.draremex.foundation.ext.dpInt
import com.draremex.saas.core.ui.BoxTextSpan
import com.draremex.saas.router.AppRouter
import com.draremex.saas.sdk.databinding.ItemLiveRoomLayoutBinding
import com.draremex.saas.sdk.databinding.ItemTimeLineNoDataLayoutBinding
import com.draremex.saas.sdk.databinding.ItemTimePinnedLayoutBinding
import com.draremex.saas.sdk.studyclass.bean.TimeLineStudyBlockVo

class LiveClassAdapter : BaseTimeLineAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseTimeLineViewHolder {
        // 1: date header, 2: content block, anything else: empty placeholder
        return when (viewType) {
            1 -> {
                val binding = ItemTimePinnedLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PinnedHeaderViewHolder(binding)
            }

            2 -> {
                val binding = ItemLiveRoomLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TimeLineViewHolder(binding)
            }

            else -> {
                val binding = ItemTimeLineNoDataLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TodayNoDataViewHolder(binding)
            }
        }
    }

    /**
     * Card for one session; every bind sets each optional view's visibility in both branches, so a
     * recycled card never keeps the previous item's state.
     */
    inner class TimeLineViewHolder(val binding: ItemLiveRoomLayoutBinding) : BaseTimeLineViewHolder(binding) {
        private fun getLabelSpan(text: String, isMeeting: Boolean): SpannableString {
            // The prefix is always exactly two characters, which the span range 0..2 below relies
            // on; an empty title leaves only the prefix.
            val ss = SpannableString("${if (isMeeting) "会议" else "直播"}${text}")
            val txtColor = Color.parseColor(if (isMeeting) "#FF6076FF" else "#FFF66062")
            // The background uses the same RGB as the text colour, with a lower alpha byte.
            val bgColor = Color.parseColor(if (isMeeting) "#266076FF" else "#26F66062")
            val paddingRight = 10.dpInt
            val paddingLeft = 10.dpInt
            val paddingTop = 4.dpInt
            val paddingBottom = 4.dpInt
            val size = 8.dpInt

            // SPAN_INCLUSIVE_EXCLUSIVE on 0..2 boxes only the prefix; the title text from index 2
            // onward stays unstyled.
            ss.setSpan(
                BoxTextSpan(
                    12, txtColor, bgColor,
                    cornerRadius = 4.dpInt.toFloat(),
                    paddingRight,
                    paddingLeft,
                    paddingTop,
                    paddingBottom,
                    marginEnd = size
                ),
                0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            return ss
        }

        override fun bindView(data: TimeLineStudyBlockVo) {
            // Only a type string of exactly "29" selects the meeting style; null data or any other
            // type gets the live style.
            binding.tvLiveTitle.text = getLabelSpan(data.data?.title ?: "", data.data?.type == "29")
            // Category is hidden only when null, so an empty string still shows an empty view.
            if (data.data?.category != null) {
                binding.tvCategory.text = data.data?.category
                binding.tvCategory.visibility = View.VISIBLE
            } else {
                binding.tvCategory.visibility = View.GONE
            }
            // At most two labels are used: the first fills tvPeriod and the second tvMustLearn.
            // For example, ["a","b","c"] shows "a" and "b" and ignores "c". A null or empty list
            // hides both with GONE.
            if (data.data?.labels.isNullOrEmpty()) {
                binding.tvPeriod.visibility = View.GONE
                binding.tvMustLearn.visibility = View.GONE
            } else {
                binding.tvPeriod.visibility = View.VISIBLE
                data.data?.labels?.get(0)?.let {
                    binding.tvPeriod.text = it
                }
                if ((data.data?.labels?.size ?: 0) > 1) {
                    binding.tvMustLearn.visibility = View.VISIBLE
                    binding.tvMustLearn.text = data.data?.labels?.get(1)
                } else {
                    binding.tvMustLearn.visibility = View.GONE
                }
            }

            // Shown only when certificateLabel is true; false and null both hide it.
            binding.tvcertificate.visibility = if (data.data?.certificateLabel == true) View.VISIBLE else View.GONE

            binding.root.setOnClickListener {
                // The listener reads data captured at bind time; a missing link is passed as an
                // empty string.
                AppRouter.open(it.context, data.data?.linkUrl ?: "")
            }
            binding.tvPeriodTime.text = data.data?.timeRangeShort
            binding.tvStatus.text = data.data?.status
            // Only the exact status 直播中 shows the live indicator and the status row; any other or
            // null status hides both, though tvStatus text is still set above.
            if (data.data?.status == "直播中") {
                binding.livingView.visibility = View.VISIBLE
                binding.llStatus.visibility = View.VISIBLE
            } else {
                binding.livingView.visibility = View.GONE
                binding.llStatus.visibility = View.GONE
            }

            // A null image becomes an empty string before loading; the request applies the
            // adapter's shared options and targets the cover view.
            Glide.with(binding.root.context)
                .load(data.data?.image ?: "")
                .apply(options)
                .into(binding.ivLiveCover)
        }

    }
}
