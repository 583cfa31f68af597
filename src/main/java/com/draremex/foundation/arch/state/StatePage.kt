package com.draremex.foundation.arch.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

/**
 * Wraps a content view (child 0) and shows one of the config's status pages over it. Each status
 * page is inflated on first use; the content stays laid out but hidden while another page shows.
 */
class StatePage(context: Context) : FrameLayout(context) {

    lateinit var config: StatePageConfig

    private var status = Status.CONTENT
    private val statusViews = HashMap<Status, View>()
    private var retry: ((Int) -> Unit)? = null

    fun showContent() = switchTo(Status.CONTENT)

    fun showLoading() = switchTo(Status.LOADING)

    fun showEmpty() = switchTo(Status.EMPTY)

    fun showError() = switchTo(Status.ERROR)

    /**
     * block gets the id of the clicked retry view (config's errorRetryIds / emptyRetryIds).
     */
    fun retry(block: (Int) -> Unit): StatePage {
        retry = block
        return this
    }

    /**
     * The page for status, inflating it if needed; null for CONTENT or a status without a layout.
     */
    fun getStatusView(status: Status): View? {
        statusViews[status]?.let { return it }
        val layout = when (status) {
            Status.LOADING -> config.loadingLayout
            Status.EMPTY -> config.emptyLayout
            Status.ERROR -> config.errorLayout
            Status.CONTENT -> 0
        }
        if (layout == 0) return null
        val view = LayoutInflater.from(context).inflate(layout, this, false)
        view.visibility = View.GONE
        // Status pages take touches, so the hidden content below gets none.
        view.isClickable = true
        addView(view)
        statusViews[status] = view
        val callback = config.statusCallback
        when (status) {
            Status.LOADING -> callback?.onLoadingCreated(this, view)
            Status.EMPTY -> {
                bindRetry(view, config.emptyRetryIds)
                callback?.onEmptyCreated(this, view)
            }
            else -> {
                bindRetry(view, config.errorRetryIds)
                callback?.onErrorCreated(this, view)
            }
        }
        return view
    }

    private fun bindRetry(view: View, ids: Array<Int>) {
        ids.forEach { id -> view.findViewById<View>(id)?.setOnClickListener { retry?.invoke(id) } }
    }

    private fun switchTo(newStatus: Status) {
        val shown = getStatusView(newStatus)
        statusViews.forEach { (s, v) -> v.visibility = if (s == newStatus) View.VISIBLE else View.GONE }
        getChildAt(0)?.takeIf { it !in statusViews.values }?.visibility =
            if (newStatus == Status.CONTENT || shown == null) View.VISIBLE else View.INVISIBLE
        val oldStatus = status
        status = newStatus
        config.statusCallback?.onStatusChange(this, newStatus, oldStatus)
    }
}
