/*
 * Holds the load-more footer view and hands it the adapter's loading status on each bind.
 */
package com.draremex.saas.sdk.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.mathew.slimadapter.ex.loadmore.DefaultLoadMoreFooter
import com.mathew.slimadapter.ex.loadmore.ILoadMoreFooter

class FooterViewHolder(private val footer: DefaultLoadMoreFooter) :
    RecyclerView.ViewHolder(footer) {

    fun bindData(state: ILoadMoreFooter.Status) {
        footer.status = state
    }

}
