/*
 * Adapter for a list of function banner pages, where each page is bound by a FunctionBannerHolder
 * inflated from item_function_banber.
 */
package com.draremex.saas.sdk.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.utils.MDUtil
import com.draremex.saas.sdk.R

class FunctionBannerAdapter(
        private var onBannerClicked: ((FunctionBannerViewBean)->Unit)?=null,
        var context: Context

) : RecyclerView.Adapter<FunctionBannerHolder>() {

    /**
     * The adapter's own copy of the pages; position indexes straight into it, since there are no
     * header or footer rows.
     */
    private var mList = mutableListOf<FunctionBannerViewBean>()


    /**
     * Replaces the contents in place and keeps the same list object, so a later change to dataList
     * does not reach mList.
     */
    fun setList(dataList: List<FunctionBannerViewBean>) {
        mList.clear()
        mList.addAll(dataList)
    }


    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: FunctionBannerHolder, position: Int) {
        holder.apply {
            bind(mList[position])
        }
    }


    /**
     * 创建 ViewHolder
     */
    override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
    ): FunctionBannerHolder {
        val inflate: View = with(MDUtil) { parent.inflate<View>(parent.context, R.layout.item_function_banber) }
        return FunctionBannerHolder(inflate)
    }

}
