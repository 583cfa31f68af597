/*
 * Shows a mixed list in which each FlowData element becomes a date header with its point total,
 * and every other element is given a detail row. getItemViewType picks the row type from the
 * element's runtime class, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills a row only when both the holder and the element have the expected classes. Detail rows
 * load their icon through Glide and hide their divider line when the element is flagged as the
 * end.
 */
package com.draremex.saas.sdk.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.draremex.saas.core.ui.changeVisibilityToGone
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.mine.bean.FlowData
import com.draremex.saas.sdk.mine.bean.FlowDetail

class PointDetailAdapter constructor(var list: List<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val TYPE_CONTENT = 0//类型名称/任务时间/积分值/图标
        const val TYPE_TITLE = 1//日期和总积分
    }

    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int): Int {
        // Every element that is not FlowData maps to TYPE_CONTENT. This includes FlowDetail and
        // any other class, so an unexpected class still gets a content row.
        return when (list[position]) {
            is FlowData -> {
                TYPE_TITLE
            }
            else -> {
                TYPE_CONTENT
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val t = list[position]
        // Each branch checks both the holder and the element. An element of some other class
        // matches neither branch, so its row keeps whatever a recycled holder showed before.
        if (holder is PointHeadHolder && t is FlowData) {
            holder.run {
                tvPointTime.text = t.whichDay
                tvPointTotal.text = "共${t.totalPoint}分"
            }
        }

        if (holder is PointContentHolder && t is FlowDetail) {
            //加载图标
            val requestOptions = RequestOptions()
            // The same color is used as the error and placeholder image. A slow or failing icon
            // load then shows a plain block instead of a recycled row's old icon.
            requestOptions.error(R.color.bg_point_default)
            requestOptions.placeholder(R.color.bg_point_default)
            Glide.with(holder.itemView.context).load(t.icon).apply(requestOptions)
                .into(holder.ivPointDetail);
            holder.run {
                tvPointWay.text = t.typeDesc
                tvPointTime.text = t.whichDate
                tvPointAdd.text = "+" + t.point
                // The else branch restores VISIBLE because holders are recycled. Without it, a row
                // reused from an end item would keep its line hidden.
                if (t.isEnd) {
                    viewLine.changeVisibilityToGone()
                } else {
                    viewLine.visibility = View.VISIBLE
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than TYPE_TITLE inflates the content layout, matching the fallback in
        // getItemViewType.
        return when (viewType) {
            TYPE_TITLE -> {
                PointHeadHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_point_head, parent, false)
                )
            }
            else -> {
                PointContentHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_point_content, parent, false)
                )
            }
        }
    }


    inner class PointContentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivPointDetail: ImageView = itemView.findViewById(R.id.ivPointDetail)
        var tvPointWay: TextView = itemView.findViewById(R.id.tvPointWay)
        var tvPointTime: TextView = itemView.findViewById(R.id.tvPointTime)
        var tvPointAdd: TextView = itemView.findViewById(R.id.tvPointAdd)
        var viewLine: View = itemView.findViewById(R.id.viewLine)
    }

    inner class PointHeadHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvPointTime: TextView = itemView.findViewById(R.id.tvPointTime)
        var tvPointTotal: TextView = itemView.findViewById(R.id.tvPointTotal)
    }
}
