/*
 * Feeds a list of WebCateData to rows inflated from item_cate_web, and each row is drawn by
 * WebCaHolder with the shared onClick callback.
 */
package com.draremex.saas.core.web.listCategory

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.utils.MDUtil
import com.draremex.saas.core.R

class WebCaAdapter : RecyclerView.Adapter<WebCaHolder>() {
    private var mList: MutableList<WebCateData> = mutableListOf()
    /**
     * Read when a row is bound, so a new value reaches only rows bound after it is set.
     */
    var onClick: ((bean: WebCateData) -> Unit)? = null

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Replaces the contents without notifying RecyclerView, so the caller must trigger a refresh
     * itself, as CaWebPopup.setData does with notifyDataSetChanged.
     */
    fun setList(dataList: List<WebCateData>) {
        mList.clear()
        mList.addAll(dataList)
    }

    override fun onBindViewHolder(holder: WebCaHolder, position: Int) {
        holder.bind(mList[position], onClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebCaHolder {
        val inflate: View = MDUtil.run { parent.inflate<View>(parent.context, R.layout.item_cate_web) }
        return WebCaHolder(inflate)
    }

}
