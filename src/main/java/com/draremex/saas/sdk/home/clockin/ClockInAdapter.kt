/*
 * Feeds clock-in task rows to a home list through the HomeItemAdapter contract, with no header or
 * footer. setDataList refills the shared list in place and records whether it holds more than one
 * task. Each new holder gets that flag and a HomePageFragmentViewModel taken lazily from
 * viewModelStoreOwner, so the owner must be usable when the first holder is built. Binding passes
 * the row and onCLickItem to the holder.
 */
package com.draremex.saas.sdk.home.clockin

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.core.base.ext.layoutInflater
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemHomeClockInBinding
import com.draremex.saas.sdk.home.adapter.HomeItemAdapter
import com.draremex.saas.sdk.home.fragment.HomePageFragmentViewModel

class ClockInAdapter(
    var list: MutableList<ClockInListViewData>,
    var viewModelStoreOwner: ViewModelStoreOwner,
    var context: Context,
) : HomeItemAdapter<ClockInListViewData>() {

    var onCLickItem: ((ClockInListViewData) -> Unit)? = null

    private val viewModel: HomePageFragmentViewModel by lazy {
        ViewModelProvider(viewModelStoreOwner).get(HomePageFragmentViewModel::class.java)
    }

    override val data: MutableList<ClockInListViewData> get() = list

    override val viewType: Int get() {
        return R.layout.item_home_clock_in
    }

    override fun getItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = ClockInViewHolder(
            ItemHomeClockInBinding.inflate(parent.context.layoutInflater, parent, false),
            haveMul,
            viewModel
        )
        // haveMul is fixed per holder when it is built, so a holder made before a later
        // setDataList keeps the old flag.
        holder.setIsRecyclable(false)
        return holder

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position past the end of the list binds nothing and leaves the holder as it was.
        list.getOrNull(position)?.let {
            (holder as ClockInViewHolder).bindData(it, onCLickItem)
        }
    }

    var haveMul: Boolean = true

    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(data: MutableList<ClockInListViewData>) {
        list.clear()
        list.addAll(data)
        // One task gives false and two give true; an empty list also gives false.
        haveMul = data.size > 1
        notifyDataSetChanged()
    }

    override val isHasHeader: Boolean get() = false

    override val isHasFooter: Boolean get() = false
}
