/*
 * Holds time line blocks in memory for a pinned-header list, binds each to its holder and reports
 * blocks whose type is 1 as pinned; type also serves as the view type. Rows are appended, inserted
 * at an index or replaced wholesale, each with a matching notify call.
 */
package com.draremex.saas.sdk.studyclass.adapter

import com.bumptech.glide.request.RequestOptions
import com.draremex.saas.core.ui.view.decoration.PinnedHeaderAdapter
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.studyclass.bean.TimeLineStudyBlockVo

abstract class BaseTimeLineAdapter : PinnedHeaderAdapter<BaseTimeLineViewHolder>() {

    private var list: MutableList<TimeLineStudyBlockVo> = mutableListOf()

    val options: RequestOptions

    init {
        val iconDefaultPic = R.drawable.icon_default_pic
        options = RequestOptions()
                .error(iconDefaultPic)
                .placeholder(iconDefaultPic)
    }
    fun addDatas(vos: List<TimeLineStudyBlockVo>) {
        list.addAll(vos)
        // Start is the old size: 3 items plus 2 gives size 5, so rows 3 and 4 are announced.
        notifyItemRangeInserted(Math.max(list.size - vos.size, 0), vos.size)
    }

    fun addDatas(index: Int, vos: List<TimeLineStudyBlockVo>) {
        // index must lie in 0..size, or addAll throws IndexOutOfBoundsException.
        list.addAll(index, vos)
        notifyItemRangeInserted(index, vos.size)
    }


    fun clearAndAddDatas(vos: List<TimeLineStudyBlockVo>) {
        list.clear()
        list.addAll(vos)
        notifyDataSetChanged()
    }

    fun getDatas(): List<TimeLineStudyBlockVo> {
        return list
    }

    fun getItem(position: Int): TimeLineStudyBlockVo? {
        // Out-of-range positions give null here, while getItemViewType and onBindViewHolder index
        // the list directly.
        return when (position > list.size - 1 || position < 0) {
            true -> null
            false -> list[position]
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return list[position].type
    }

    override fun onBindViewHolder(holder: BaseTimeLineViewHolder, position: Int) {
        holder.bindView(list[position])
    }


    override fun isPinnedPosition(position: Int): Boolean {
        return list[position].type == 1
    }

    override fun onBindPinnedViewHolder(holder: BaseTimeLineViewHolder, position: Int) {
        super.onBindPinnedViewHolder(holder, position)
    }






}
