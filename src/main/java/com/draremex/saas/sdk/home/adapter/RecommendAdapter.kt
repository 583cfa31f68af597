/*
 * Lists recommended categories under a header that shows the adapter's title, with no footer. Each
 * item holder receives its list index, which the holder uses to pick its left or right margins.
 * Header and item binding are handled by separate checks in onBindViewHolder.
 */
package com.draremex.saas.sdk.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.core.base.ext.layoutInflater
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemHomeRecommendCatBinding
import com.draremex.saas.sdk.home.bean.RecommendItemBean

class RecommendAdapter(
    var list: MutableList<RecommendItemBean>,
    val title: String
) : HomeItemAdapter<RecommendItemBean>() {

    override fun getItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemHomeRecommendCatBinding.inflate(parent.context.layoutInflater, parent, false)
        return RecommendViewHolder(binding = binding)
    }

    override val data: MutableList<RecommendItemBean> get() {
        return list
    }

    /**
     * 是否有头部
     */
    override val isHasHeader: Boolean get() {
        return true
    }

    /**
     * 是否有底部
     */
    override val isHasFooter: Boolean get() {
        return false
    }

    override val viewType: Int get() {
        return R.layout.item_home_recommend_cat
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // position - 1 removes the header offset, so the index passed on is the list index whose
        // parity sets the column margins.
        if (holder is RecommendViewHolder) {
            list.getOrNull(position - 1)?.let {
                holder.bindData(it, position - 1)
            }
        }
        when (holder) {
            is HeaderViewHolder -> {
                holder.bindData(title)
            }
        }
    }
}
