/*
 * Provides a shared multi-select layer for download list adapters. Selection is tracked as string
 * keys from getUniqueKey in an insertion-ordered set. Each change is reported through
 * checkListener as the selected count plus whether that count has reached the item count.
 * Subclasses supply the key and call switchCheckStateSingle from their click handlers while
 * isEditable is set.
 */
package com.draremex.saas.course.download.adapter

import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class AbsDownloadBaseAdapter<T>(@LayoutRes layoutId: Int) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutId) {

    var isEditable = false

    /**
     * Keys rather than positions are stored, so checkCheck can drop entries whose items have left
     * data.
     */
    var checkedList: LinkedHashSet<String> = LinkedHashSet()

    /**
     * Receives the selected count and whether every row is selected, after each selection change.
     */
    var checkListener: ((Int, Boolean) -> Unit)? = null

    var longClickListener: (() -> Unit)? = null

    init {
        // In edit mode a long press toggles the item and returns true, so the event is
        // consumed.
        setOnItemLongClickListener { _, _, position ->
            if (isEditable) {
                switchCheckStateSingle(position)
                true
            } else {
                longClickListener?.invoke()
                true
            }
        }
    }

    abstract fun getUniqueKey(item: T): String


    /**
     * Prunes stale keys, then reports. For example, data keys {a, b} and checked {a, c} leave {a}
     * and report (1, false).
     */
    fun checkCheck() {
        val list = data.map { getUniqueKey(it) }
        val shouldRemove = checkedList.filter { list.contains(it).not() }.toList()
        checkedList.removeAll(shouldRemove)

        val total = data.size
        val checked = checkedList.size

        // With empty data, 0 < 0 is false, so the listener receives true as if everything were
        // selected.
        val isCheckAll = checked < total

        checkListener?.invoke(checkedList.size, isCheckAll.not())
    }

    fun clearCheckStatus() {
        checkedList.clear()
        checkListener?.invoke(checkedList.size, checkedList.size >= data.size)
    }

    fun selectAll(select: Boolean) {
        if (select) {
            data.forEach {
                checkedList.add(getUniqueKey(it))
            }
        } else {
            checkedList.clear()
        }

        // Rebinds every row so each selection marker redraws.
        notifyItemRangeChanged(0, data.size)
        checkListener?.invoke(checkedList.size, checkedList.size >= data.size)
    }

    fun switchCheckStateSingle(position: Int) {
        // position must index into data, otherwise this throws.
        val item = data[position]
        val uniqueKey = getUniqueKey(item)
        if (checkedList.contains(uniqueKey).not()) {
            checkedList.add(uniqueKey)
        } else {
            checkedList.remove(uniqueKey)
        }

        notifyItemRangeChanged(position, 1)
        checkListener?.invoke(checkedList.size, checkedList.size >= data.size)
    }

}
