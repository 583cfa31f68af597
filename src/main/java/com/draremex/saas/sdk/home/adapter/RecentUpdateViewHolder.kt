/*
 * Binds one recently updated video row: title, duration, category, and a cover loaded by Glide
 * with a semi-transparent black mask. The progress label stays hidden without progress data.
 * Otherwise it shows a complete icon, a not-started text, or the learned percentage, each in its
 * own style. A tap invokes the caller's callback and then opens the bean's linkUrl through
 * AppRouter.
 */
package com.draremex.saas.sdk.home.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.draremex.foundation.ext.dpInt
import com.draremex.saas.core.base.utils.MaskTransformation
import com.draremex.saas.course.fragment.BaseCoursePracticeFragment
import com.draremex.saas.router.AppRouter
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemHomeRecentlyUpdateBinding
import com.draremex.saas.sdk.studyclass.bean.RecentVideoBean

class RecentUpdateViewHolder(private val binding: ItemHomeRecentlyUpdateBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindData(bean: RecentVideoBean, click: ((bean: RecentVideoBean) -> Unit)) {
        // The listener is replaced on every bind, so a recycled holder always acts on its current
        // bean; with a null linkUrl neither the callback nor the router runs.
        itemView.setOnClickListener {
            val url = bean.linkUrl ?: return@setOnClickListener
            click(bean)
            AppRouter.open(itemView.context, url)
        }
        binding.tvTitle.text = bean.title
        binding.tvDuration.text = bean.durationStr
        binding.tvCategory.text = bean.categoryName
        Glide.with(itemView)
            .load(bean.image)
            .transform(MaskTransformation(ColorDrawable(Color.parseColor("#4D000000"))))
            .into(binding.ifvCover)
        // The label is reset to GONE first because holders are recycled; it becomes visible only
        // when progressBean is present.
        binding.tvWatchProgress.visibility = View.GONE
        bean.progressBean?.let {
            binding.tvWatchProgress.visibility = View.VISIBLE
            binding.tvWatchProgress.text = if (it.completed) {
                // 设置中间对齐图片
                val span = SpannableString(" ")
                // The icon is placed in a one-space span as a centred image; if the drawable is
                // null the label is just that space. Bounds must be set because the span draws the
                // drawable at its bounds, here 16 by 16 dp.
                ResourcesCompat.getDrawable(
                    itemView.resources,
                    R.drawable.ic_course_progress_complete,
                    null
                )?.let {
                    it.setBounds(0, 0, 16.dpInt, 16.dpInt)
                    span.setSpan(
                        BaseCoursePracticeFragment.CenterImageSpan(it),
                        0,
                        1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                span
            } else {
                // progress is used as a fraction, e.g. 0.456 times 100 gives 45.6, and toInt
                // truncates it to show 45%; exactly 0 gives the not-started text.
                if (it.progress == 0f) {
                    binding.tvWatchProgress.setTextColor(Color.parseColor("#80272755"))
                    "未开始"
                } else {
                    binding.tvWatchProgress.setTextColor(Color.parseColor("#FFFF8E25"))
                    "已学${(it.progress * 100).toInt()}%"
                }
            }
        }
    }
}
