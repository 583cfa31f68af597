/*
 * Feeds a RecyclerView of group ranking rows: setList swaps in a whole new list and redraws,
 * onCreateViewHolder inflates item_group_list through MDUtil's inflate extension, and
 * onBindViewHolder passes each bean to GroupListHolder.bind.
 */
package com.draremex.saas.sdk.findclass.group

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.utils.MDUtil
import com.draremex.saas.sdk.R

class GroupListAdapter : RecyclerView.Adapter<GroupListHolder>() {
    private val mList = mutableListOf<GroupListItemBean>()

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Copies the entries into the adapter's own list, so later adds or removes on dataList don't
     * show; an empty list clears every row.
     */
    fun setList(dataList: List<GroupListItemBean>) {
        mList.clear()
        mList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: GroupListHolder, position: Int) {
        holder.bind(entity = mList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupListHolder {
        return GroupListHolder(
            with(MDUtil) {
                parent.inflate<View>(
                    parent.context,
                    R.layout.item_group_list
                )
            }
        )

    }


}
