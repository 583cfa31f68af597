// Stands in for SlimAdapter's SlimAdapterWrapper (com.mathew.slimadapter.ex), a private library no registry
// serves: wraps a SlimAdapter in `adapter`, which shows the content rows followed by one extra row: the error
// view after showErrorView, the empty view once data was set and is empty, or else (load-more enabled) the
// load-more footer. When the footer comes into view in the COMPLETED state, the load-more callback runs.
package com.mathew.slimadapter.ex

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mathew.slimadapter.SlimAdapter
import com.mathew.slimadapter.ex.loadmore.DefaultLoadMoreFooter
import com.mathew.slimadapter.ex.loadmore.ILoadMoreFooter

class SlimAdapterWrapper<T : Any>(private val context: Context, private val content: SlimAdapter<T>) {
    private var emptyView: View? = null
    private var errorView: View? = null
    private var showError = false
    private var dataSet = false
    private var loadMoreEnabled = false
    private var onLoadMore: (() -> Unit)? = null
    private var status = ILoadMoreFooter.Status.COMPLETED
    private var footer: DefaultLoadMoreFooter? = null

    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder> = WrapperAdapter()

    init {
        content.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = adapter.notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = adapter.notifyDataSetChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = adapter.notifyDataSetChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = adapter.notifyDataSetChanged()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
                adapter.notifyDataSetChanged()
        })
    }

    fun emptyView(emptyView: View? = null, errorView: View? = null) {
        this.emptyView = emptyView
        this.errorView = errorView
        adapter.notifyDataSetChanged()
    }

    /** Turns load-more on; the callback runs each time the footer comes into view ready to load. */
    fun enableLoadMore(onLoadMore: () -> Unit) {
        this.onLoadMore = onLoadMore
        loadMoreEnable(true)
    }

    fun loadMoreEnable(enable: Boolean) {
        loadMoreEnabled = enable
        adapter.notifyDataSetChanged()
    }

    /** The list is shorter than a page, so there is nothing more to load: the footer goes away. */
    fun disableLoadMoreIfNotFullPage() = loadMoreEnable(false)

    /** The last load ended (with or without data); the footer waits to come into view again. */
    fun loadMoreCompleted() = setStatus(ILoadMoreFooter.Status.COMPLETED)

    fun noMore() = setStatus(ILoadMoreFooter.Status.NO_MORE)

    private fun setStatus(value: ILoadMoreFooter.Status) {
        status = value
        footer?.status = value
    }

    fun setNewData(list: List<T>?) {
        showError = false
        dataSet = true
        content.setNewData(list)
    }

    fun addAll(list: List<T>?) {
        if (list.isNullOrEmpty()) return
        showError = false
        dataSet = true
        val start = content.items.size
        content.items.addAll(list)
        content.notifyItemRangeInserted(start, list.size)
    }

    fun clear() {
        content.items.clear()
        content.notifyDataSetChanged()
    }

    fun showErrorView() {
        showError = true
        adapter.notifyDataSetChanged()
    }

    /** Lets the caller change the items in place, then redraws the list. */
    fun refreshDataSet(action: (MutableList<T>) -> Unit) {
        action(content.items)
        content.notifyDataSetChanged()
    }

    private fun extraView(): View? = when {
        showError && errorView != null -> errorView
        dataSet && content.items.isEmpty() && emptyView != null -> emptyView
        loadMoreEnabled && content.items.isNotEmpty() -> footer ?: DefaultLoadMoreFooter(context).also {
            it.status = status
            footer = it
        }
        else -> null
    }

    private fun maybeLoadMore() {
        val callback = onLoadMore ?: return
        if (!loadMoreEnabled || status != ILoadMoreFooter.Status.COMPLETED || extraView() !== footer) return
        setStatus(ILoadMoreFooter.Status.LOADING)
        footer?.post { callback() }
    }

    private inner class WrapperAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                if (manager.findLastVisibleItemPosition() == itemCount - 1) maybeLoadMore()
            }
        }

        private val contentCount get() = if (showError && errorView != null) 0 else content.itemCount

        override fun getItemCount(): Int = contentCount + if (extraView() != null) 1 else 0

        override fun getItemViewType(position: Int): Int =
            if (position < contentCount) content.getItemViewType(position) else extraType()

        private fun extraType(): Int = when (extraView()) {
            errorView -> TYPE_ERROR
            emptyView -> TYPE_EMPTY
            else -> TYPE_FOOTER
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = when (viewType) {
                TYPE_ERROR -> errorView
                TYPE_EMPTY -> emptyView
                TYPE_FOOTER -> extraView()
                else -> return content.onCreateViewHolder(parent, viewType)
            }!!
            (view.parent as? ViewGroup)?.removeView(view)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is com.mathew.slimadapter.core.ViewHolder && position < contentCount) {
                content.onBindViewHolder(holder, position)
            } else if (holder.itemView === footer) {
                maybeLoadMore()
            }
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            recyclerView.addOnScrollListener(scrollListener)
        }

        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
            recyclerView.removeOnScrollListener(scrollListener)
        }
    }

    private companion object {
        const val TYPE_FOOTER = Int.MAX_VALUE - 2
        const val TYPE_EMPTY = Int.MAX_VALUE - 1
        const val TYPE_ERROR = Int.MAX_VALUE
    }
}
