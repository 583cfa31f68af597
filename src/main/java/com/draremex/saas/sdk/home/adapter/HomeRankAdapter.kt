/*
 * Shows rank cards with no header or footer. Each HomeRankViewHolder receives its position, the
 * list size and a row count shared by all cards. setDataList replaces the list and recomputes that
 * count before a full refresh.
 */
package com.draremex.saas.sdk.home.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.core.base.ext.layoutInflater
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemRankListCardBinding
import com.draremex.saas.sdk.home.bean.RankInfoBean

class HomeRankAdapter(private var list: ArrayList<RankInfoBean>) :
    HomeItemAdapter<RankInfoBean>() {
    /**
     * Returns the same list the constructor took, so the base class's clear, update and addData
     * edit it directly.
     */
    override val data: MutableList<RankInfoBean>
        get() = list

    override val viewType: Int
        get() = R.layout.item_rank_list_card

    override val isHasFooter: Boolean
        get() = false

    override val isHasHeader: Boolean
        get() = false

    private var maxSubItemCount = 3

    override fun getItemHolder(parent: ViewGroup): RecyclerView.ViewHolder = HomeRankViewHolder(
        ItemRankListCardBinding.inflate(parent.context.layoutInflater, parent, false)
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HomeRankViewHolder) {
            holder.bind(
                position,
                maxSubItemCount,
                list.size,
                list.getOrNull(position) ?: return
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(data: List<RankInfoBean>) {
        list.clear()
        // Rows shown per card: the largest rank list, clamped to 3..5
        maxSubItemCount = if (data.isEmpty()) {
            0
        } else data.maxOf {
            minOf(maxOf(it.rankList?.size ?: 0, 3), 5)
        }
        list.addAll(data)
        notifyDataSetChanged()
    }
}
