/*
 * Shows chapter summaries, one row per chapter, each with its title, correct rate, done/total
 * progress and a cover image loaded with Glide. Every holder gets a click listener that reports
 * its current layout position to onItemClick. refreshItem copies a new bean's fields into the
 * stored bean and then redraws only that row.
 */
package com.draremex.saas.exam.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.draremex.saas.core.base.utils.MyStringUtils
import com.draremex.saas.exam.R
import com.draremex.saas.exam.databinding.ItemChapterFilterLayoutBinding
import com.draremex.saas.exam.net.responsebean.ChapterBriefBean

class ChapterAdapter : BaseRecyclerAdapter<ChapterBriefBean, ChapterAdapter.ChapterViewHolder>() {

    /**
     * Shared Glide options that use the same default drawable while loading and when loading
     * fails.
     */
    val options: RequestOptions = RequestOptions().error(R.drawable.bg_default_item)
        .placeholder(R.drawable.bg_default_item)

    override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
        // getItem can return null, so setData must tolerate a null bean.
        holder.setData(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder {
        val bind = ItemChapterFilterLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val holder = ChapterViewHolder(
            bind
        )
        holder.itemView.setOnClickListener {
            // layoutPosition is read at click time rather than captured at creation, because
            // holders are recycled across positions.
            onItemClick?.invoke(it, holder.layoutPosition)
        }
        return holder
    }

    inner class ChapterViewHolder(val bind: ItemChapterFilterLayoutBinding) :
        RecyclerView.ViewHolder(bind.root) {

        fun setData(item: ChapterBriefBean?) {
            bind.tvChapterName.text = item?.title
            bind.tvCorrectRate.text = "正确率:${MyStringUtils.dealWithDouble(item?.accuracy ?: 0.0)}%"
            bind.tvProgress.text = "进度 ${item?.doneQuestionNum}/${item?.totalQuestionNum}"
            bind.pbProgress.max = item?.totalQuestionNum ?: 0
            // Progress is capped at the total. For example, 12 done out of 10 draws a full bar at
            // 10, and a null bean gives 0 of 0.
            bind.pbProgress.setProgress((item?.doneQuestionNum ?: 0).coerceAtMost(item?.totalQuestionNum?:0))
            Glide.with(bind.root.context).load(item?.coverImgUrl ?: "").apply(options)
                .into(bind.ivChapterCover)
        }
    }

    override fun refreshItem(item: ChapterBriefBean, position: Int) {
        // Positions outside datas are silently ignored. Otherwise the stored bean is mutated in
        // place rather than replaced, so any other reference to that object sees the new values.
        if (position in datas.indices) {
            val itemSrcChapter = datas[position]
            itemSrcChapter.paperId = item.paperId
            itemSrcChapter.title = item.title
            itemSrcChapter.coverImgUrl = item.coverImgUrl
            itemSrcChapter.title = item.title
            itemSrcChapter.style = item.style
            itemSrcChapter.accuracy = item.accuracy
            itemSrcChapter.paperId = item.paperId
            itemSrcChapter.doneQuestionNum = item.doneQuestionNum
            itemSrcChapter.totalQuestionNum = item.totalQuestionNum
            // Only this row is rebound, and it reads the updated fields back through setData.
            notifyItemChanged(position)
        }

    }
}
