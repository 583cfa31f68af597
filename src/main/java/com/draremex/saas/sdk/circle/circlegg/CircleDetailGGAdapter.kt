/*
 * Binds notice items to rows inflated from item_circle_detail_gg. When canRe is set, the list
 * repeats without end by reporting a huge count and wrapping positions.
 */
package com.draremex.saas.sdk.circle.circlegg

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.utils.MDUtil.inflate
import com.draremex.saas.sdk.R

class CircleDetailGGAdapter: RecyclerView.Adapter<CircleDetailGGHolder>() {
    private val mList = mutableListOf<CircleGGViewData>()

    var onClick :((entity: CircleGGViewData)->Unit)?=null
    var canRe = false

    /**
     * The list is replaced without any change notification, so the caller must refresh the
     * adapter.
     */
    fun setList(dataList:List<CircleGGViewData>){
        mList.clear()
        mList.addAll(dataList)
    }

    fun setRe(can:Boolean){
        canRe = can
    }

    //数量 item的总数
    override fun getItemCount(): Int {
        // Int.MAX_VALUE lets the view scroll as if the items repeated forever.
        return  if (!canRe) mList.size else Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: CircleDetailGGHolder, position: Int) {
        // Positions wrap around the list, so with 3 items position 7 shows index 1.
        holder.bind(mList[position % mList.size],onClick)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CircleDetailGGHolder {
        val view: View = parent.inflate(parent.context, R.layout.item_circle_detail_gg)
        return CircleDetailGGHolder(view)
    }
}
