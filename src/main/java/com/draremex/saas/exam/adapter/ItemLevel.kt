/*
 * A generic tree node that wraps itemData with a depth level, an optional children list, expand
 * state, a load status and display flags for lines and background. The companion holds the level
 * constants 1–3 and the load-state constants 1–4.
 */
package com.draremex.saas.exam.adapter

import com.draremex.saas.exam.R

data class ItemLevel<T : BaseItemData>(
    var level: Int,
    var itemData: T
) {
    companion object {
        const val FIRST_LEVEL = 1
        const val SECOND_LEVEL = 2
        const val THIRD_LEVEL = 3

        const val INIT = 1
        const val LOADING = 2
        const val LOADED = 3
        const val LOAD_ERROR = 4

        fun createLevelByParentItem(parent: ItemLevel<BaseItemData>): Int {
            // A child sits one level deeper than its parent, so a FIRST_LEVEL parent (1) gives
            // SECOND_LEVEL (2).
            return parent.level + 1
        }
    }

    var children: List<ItemLevel<T>>? = null
    var isExpanded = false
    var loadStatus = INIT
    var showTopLine = false
    var showBottomLine = false
    /**
     * This holds a color resource id, not a resolved color value.
     */
    var bgColor: Int = R.color.white
    var canShowLine = false
    var canExpandAndCollapse = true



    /**
     * The hash uses only level and itemData, so the mutable state fields do not change it.
     */
    override fun hashCode(): Int {
        var result = level
        result = 31 * result + itemData.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }
}
