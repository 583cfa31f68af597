package com.draremex.saas.core.ui.view.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws, over a list with a [PinnedHeaderAdapter], the header of the section at the top; the next
 * header pushes it up as it arrives. [getPinnedHeaderRect] and [getPinnedHeaderPosition] tell
 * where it is drawn and which row it shows (-1 when none).
 */
class PinnedHeaderItemDecoration : RecyclerView.ItemDecoration(), IPinnedHeaderDecoration {

    private val holders = SparseArray<RecyclerView.ViewHolder>()
    private var pinnedRect: Rect? = null
    private var pinnedPosition = -1

    override fun getPinnedHeaderPosition(): Int = pinnedPosition

    override fun getPinnedHeaderRect(): Rect? = pinnedRect

    @Suppress("UNCHECKED_CAST")
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        pinnedPosition = -1
        pinnedRect = null
        val adapter = parent.adapter as? PinnedHeaderAdapter<RecyclerView.ViewHolder> ?: return
        if (parent.childCount == 0) return
        val first = parent.getChildAdapterPosition(parent.getChildAt(0))
        if (first == RecyclerView.NO_POSITION) return
        var header = first
        while (header >= 0 && !adapter.isPinnedPosition(header)) header--
        if (header < 0) return

        val type = adapter.getItemViewType(header)
        val holder = holders.get(type) ?: adapter.onCreateViewHolder(parent, type).also { holders.put(type, it) }
        adapter.onBindPinnedViewHolder(holder, header)
        val view = holder.itemView
        val width = parent.width - parent.paddingLeft - parent.paddingRight
        val lp = view.layoutParams
        val heightSpec = if (lp != null && lp.height > 0) View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
        else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        var top = parent.paddingTop
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION && adapter.isPinnedPosition(position)) {
                if (child.top < top + view.measuredHeight) top = child.top - view.measuredHeight
                break
            }
        }
        c.save()
        c.translate(parent.paddingLeft.toFloat(), top.toFloat())
        view.draw(c)
        c.restore()
        pinnedRect = Rect(parent.paddingLeft, top, parent.paddingLeft + view.measuredWidth, top + view.measuredHeight)
        pinnedPosition = header
    }
}
