/*
 * Supplies the starting tab set for the points screen.
 */
package com.draremex.saas.sdk.point

import java.util.ArrayList

object PointMainTableManager {
    //默认
    const val defaultSelectIndex = 0

    /**
     * Builds a new list on each read, so callers can change it freely; the details tab comes first
     * and starts selected with its bottom line, matching defaultSelectIndex 0.
     */
    val defaultList: ArrayList<PointMainTabData>
        get() {
            val list = ArrayList<PointMainTabData>()
            list.add(PointMainTabData(id = PointMainTabData.PointDetailNameTypeId, text = PointMainTabData.PointDetailName, showBottomLine = true, isSelected = true))
            list.add(PointMainTabData(id = PointMainTabData.PointRangeTypeId, text = PointMainTabData.PointRangeName))

            return list
        }
}
