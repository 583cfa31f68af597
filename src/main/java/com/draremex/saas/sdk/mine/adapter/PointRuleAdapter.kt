/*
 * Shows one row per PointRuleBean from item_rule_title, with the rule's typeDesc as the title and
 * its desc as the body. There is only one view type, so position indexes list directly. The number
 * of rows follows list.size.
 */
package com.draremex.saas.sdk.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.mine.bean.PointRuleBean

class PointRuleAdapter constructor(var list: List<PointRuleBean>) :
    RecyclerView.Adapter<PointRuleAdapter.PointHeadHolder>() {

    override fun getItemCount() = list.size

    /**
     * Both texts are rewritten on every bind, so a recycled holder never keeps the previous rule's
     * content.
     */
    override fun onBindViewHolder(holder: PointHeadHolder, position: Int) {
        holder.tvTitleName.text = list[position].typeDesc
        holder.tvRuleContent.text =list[position].desc
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointHeadHolder {
        return PointHeadHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_rule_title, parent, false)
        )
    }


    inner class PointHeadHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitleName: TextView = itemView.findViewById(R.id.tvTitleName)
        var tvRuleContent: TextView = itemView.findViewById(R.id.tvRuleContent)
    }
}
