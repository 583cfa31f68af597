/*
 * Binds one banner page as a five-column grid of function entries that does not scroll on its own.
 */
package com.draremex.saas.sdk.home.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.sdk.databinding.ItemFunctionBanberBinding

class FunctionBannerHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding = ItemFunctionBanberBinding.bind(itemView)

    /**
     * Each bind installs a new layout manager and a new FuncAdapter over entity.functionList, so a
     * recycled holder shows only the latest page.
     */
    fun bind(entity: FunctionBannerViewBean) {
        val cxt = binding.root.context
        // Fixed 5-column grid; the outer list handles scrolling
        binding.rvFunction.layoutManager = object : GridLayoutManager(cxt, 5) {
            override fun canScrollVertically() = false
        }
        val funList = entity.functionList
        binding.rvFunction.adapter = FuncAdapter(funList)
    }
}
