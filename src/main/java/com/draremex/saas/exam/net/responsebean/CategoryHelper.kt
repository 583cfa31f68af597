/*
 * Counts the parent links above a CategoryItem, stores the count in parentCount and returns it.
 * For example, two ancestors give 2, and a null item gives 0.
 */
package com.draremex.saas.exam.net.responsebean

object CategoryHelper {
    fun calParentCount(data: CategoryItem?): Int {
        var item = data
        var level = 0
        while (item?.other?.parent != null) {
            level += 1
            item = item.other.parent
        }
        data?.other?.parentCount = level
        return level
    }
}
