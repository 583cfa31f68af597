package com.draremex.saas.core.ui.view.decoration

import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter whose header rows stay pinned at the top of the list while their section scrolls
 * under them (drawn by [PinnedHeaderItemDecoration]).
 */
abstract class PinnedHeaderAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    /** Whether the row at [position] is a header that gets pinned. */
    abstract fun isPinnedPosition(position: Int): Boolean

    /** Binds the pinned copy of the header at [position]; by default as the row itself. */
    open fun onBindPinnedViewHolder(holder: VH, position: Int) {
        onBindViewHolder(holder, position)
    }
}
