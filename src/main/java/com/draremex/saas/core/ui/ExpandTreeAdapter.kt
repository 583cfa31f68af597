/*
 * Shows the visible nodes of a TreeNode as rows, taking the item count and view type (node depth)
 * from root. changeNodeState flips a node and posts the matching change notifications, while
 * subclasses supply the view holders.
 */
package com.draremex.saas.core.ui

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

/**
 * 关于可折叠recyclerView的封装,仅需继承该类,然后实现RecyclerView.Adapter即可
 */
abstract class ExpandTreeAdapter<VH : RecyclerView.ViewHolder>(
    private val root: TreeNode,
    private val context: Context
) : RecyclerView.Adapter<VH>() {

    fun changeNodeState(position: Int, node: TreeNode) {
        if (!node.expandChildren) { //展开
            // Counts are taken before expanding: rows from position to the old end are marked
            // changed, then the node's newly visible descendants are inserted after it.
            val cnt = root.getAllExpandCount()
            val count = cnt - position
            node.expandChildren = true
            val expand = node.getAllExpandCount() - 1
            notifyItemRangeChanged(position, count)
            notifyItemRangeInserted(position + 1, expand)
        } else { //收缩
            // The subtree size is read before clearing the flag, because afterwards it would be 1.
            val expand = node.getAllExpandCount() - 1
            node.expandChildren = false
            val cnt = root.getAllExpandCount()
            val count = cnt - position
            notifyItemRangeRemoved(position + 1, expand)
            notifyItemRangeChanged(position, count)
        }
    }

    override fun getItemCount(): Int {
        return root.getAllExpandCount()
    }

    override fun getItemViewType(position: Int): Int {
        val nodeByIndex = root.getNodeByIndex(position)
        return nodeByIndex.second?.getLevel() ?: -1
    }
}
