/*
 * Drives the inner function row with one cell per list entry. It inflates the home config binding
 * and binds each cell through FuncInnerViewHolder, and it reports neither header nor footer.
 * Callers can toggle the new-content dot on the entry with the fixed name, and only the matching
 * rows are redrawn.
 */
package com.draremex.saas.sdk.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.core.base.ext.layoutInflater
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.HxSaasMainHomeConfigBinding
import com.draremex.saas.sdk.home.bean.HomeCfgValue

class FuncInnerAdapter(val list: MutableList<HomeCfgValue>) : HomeItemAdapter<HomeCfgValue>() {

    override val data: MutableList<HomeCfgValue> get() =
        TODO("Not yet implemented")

    override val isHasFooter: Boolean get()  = false

    override val isHasHeader: Boolean get()  = false

    override fun getItemCount(): Int = list.size

    override fun getItemHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        FuncInnerViewHolder(
            HxSaasMainHomeConfigBinding.inflate(parent.context.layoutInflater, parent, false)
        )

    /**
     * This id differs from the layout inflated in getItemHolder. As a result, rows from this
     * adapter and rows from FuncAdapter report different view types.
     */
    override val viewType: Int get() = R.layout.hx_saas_main_home_inner_func

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding happens only for FuncInnerViewHolder and only for positions inside the list.
        if (holder is FuncInnerViewHolder) {
            list.getOrNull(position)?.let {
                holder.bindData(it)
            }
        }
    }

    /**
     * 更新item资料专区上的小红点
     */
    fun upzlItem(haveNew: Boolean) {
        // Every entry whose name matches is updated, and each one is redrawn at its own index.
        list.forEachIndexed { index, homeCfgValue ->
            if (homeCfgValue.name == "资料专区") {
                homeCfgValue.haveNew = haveNew
                notifyItemChanged(index)
            }
        }
    }

}
