/*
 * Binds chapter entries into exam list rows that show a cover image, a title, a done count and an
 * accuracy label. BaseRecyclerAdapter supplies the data, item lookup and click callback.
 * onCreateViewHolder inflates each row into an ExamListViewHolder. onBindViewHolder fills the row
 * from a ChapterBriefBean. refreshItem copies new values into the stored bean and redraws only
 * that row.
 */
package com.draremex.saas.exam.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.draremex.saas.core.base.ext.dpToPix
import com.draremex.saas.core.base.utils.MyStringUtils
import com.draremex.saas.exam.R
import com.draremex.saas.exam.net.responsebean.ChapterBriefBean

/**
 * exam title列表适配器
 */
class ExamBankAdapter(var context: Context) : BaseRecyclerAdapter<ChapterBriefBean, ExamListViewHolder>() {
    override fun onBindViewHolder(holder: ExamListViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.tvExamTitle.text = item.title
        Glide.with(context).load(item.coverImgUrl).error(R.drawable.bg_default_item).into(holder.ivExamBg)
        val builder = SpannableStringBuilder("已做" + item.doneQuestionNum + "/" + item.totalQuestionNum)
        // "已做" takes indices 0–1, so the colour starts at 2 and covers only the done count's
        // digits; for done=12, total=30 the text "已做12/30" gets 2..4, which is "12".
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_6076FF)), 2, 2 + item.doneQuestionNum.toString().length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        holder.tvExamDone.text = builder
        // With nothing done there is no accuracy to show, so the placeholder "正确率--" is used, and
        // span 3..5 colours just the two dashes.
        if (item.doneQuestionNum == 0) {
            val builder1 = SpannableStringBuilder("正确率--")
            builder1.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_50C41A)), 3, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            holder.tvExamPercent.text = builder1
        } else {
            val s = MyStringUtils.dealWithDouble(item.accuracy)
            val builder1 = SpannableStringBuilder("正确率$s%")
            // The span starts after the three-character label and runs to 4+s.length, so it covers
            // the formatted number and the trailing "%"; for s="85" the text is "正确率85%" and 3..6
            // is coloured.
            builder1.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_50C41A)), 3, 4 + s.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            holder.tvExamPercent.text = builder1
        }
        holder.itemView.setOnClickListener { onItemClick?.invoke(it, position) }
        // Only the first row gets the 15dp top gap. Every other row is set back to 0 explicitly,
        // because a recycled view may still carry the margin from an earlier first-row bind.
        if (position == 0) {
            (holder.itemView.rootView.layoutParams as RecyclerView.LayoutParams).topMargin = 15F.dpToPix(context.resources)
        } else {
            (holder.itemView.rootView.layoutParams as RecyclerView.LayoutParams).topMargin = 0F.dpToPix(context.resources)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_exam_list, parent, false)
        return ExamListViewHolder(view)
    }

    /**
     * The update is applied to the stored bean in place rather than by swapping the object, and
     * only the one position is redrawn. A position outside the list does nothing.
     */
    override fun refreshItem(item: ChapterBriefBean, position: Int) {
        if (position >= 0 && position < datas.size) {
            val chapterBriefBean = datas[position]
            chapterBriefBean.paperId = item.paperId
            chapterBriefBean.title = item.title
            chapterBriefBean.coverImgUrl = item.coverImgUrl
            chapterBriefBean.title = item.title
            chapterBriefBean.style = item.style
            chapterBriefBean.accuracy = item.accuracy
            chapterBriefBean.paperId = item.paperId
            chapterBriefBean.doneQuestionNum = item.doneQuestionNum
            chapterBriefBean.totalQuestionNum = item.totalQuestionNum
            notifyItemChanged(position)
        }
    }
}
