/*
 * Binds one recommended category cell as one of two columns, with margins chosen by whether the
 * index is even or odd. The cover comes from Glide and the name from the bean. A tap shows the
 * bean's toast when it has one, and otherwise opens its linkUrl.
 */
package com.draremex.saas.sdk.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.draremex.foundation.config.ToastStyle
import com.draremex.foundation.ext.dpInt
import com.draremex.foundation.ext.showToast
import com.draremex.saas.router.AppRouter
import com.draremex.saas.sdk.databinding.ItemHomeRecommendCatBinding
import com.draremex.saas.sdk.home.bean.RecommendItemBean

class RecommendViewHolder(val binding: ItemHomeRecommendCatBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindData(bean: RecommendItemBean, position: Int) {
        binding.apply {
            // The root's layoutParams must be MarginLayoutParams or this cast throws. Index 0 gets
            // 15dp on the left and 7.5dp on the right; index 1 gets the reverse. Top and bottom
            // margins are kept.
            root.layoutParams =
                (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(
                        if (position % 2 == 0) 15.dpInt else 7.5F.dpInt,
                        topMargin,
                        if (position % 2 == 0) 7.5F.dpInt else 15.dpInt,
                        bottomMargin
                    )
                }
            Glide.with(ivCover).load(bean.image).into(ivCover)
            tvName.text = bean.name
            itemView.setOnClickListener {
                // A non-empty toast wins over navigation; with no toast and a null linkUrl a tap
                // does nothing.
                if (bean.toast.isNullOrEmpty()) {
                    bean.linkUrl?.let {
                        AppRouter.open(itemView.context, it)
                    }
                } else {
                    showToast(bean.toast, ToastStyle.INFO)
                }
            }
            // Applies any pending data-binding updates at once rather than on the next frame, so
            // the cell is current before it is laid out.
            executePendingBindings()
        }
    }
}
