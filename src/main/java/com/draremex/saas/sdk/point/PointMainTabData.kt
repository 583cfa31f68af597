/*
 * Holds one points tab: id, label, bottom-line and selected flags, with text colours parsed from
 * hex. The colours sit outside the constructor, so equals, copy and toString ignore them.
 */
package com.draremex.saas.sdk.point

import android.graphics.Color

data class PointMainTabData(
    var id: String,
    var text: String = "",
    var showBottomLine: Boolean = false,
    var isSelected: Boolean = false,
) {
    //正常颜色
    var normalColor: Int = Color.parseColor("#272755")
    //选中颜色
    var selectedColor: Int = Color.parseColor("#6076FF")

    companion object {
        //积分明细名称
        const val PointDetailName = "学习积分"

        //积分排行名称
        const val PointRangeName = "积分排行"

        //积分明细ID
        const val PointDetailNameTypeId = "PointDetailNameTypeId"

        //积分排行ID
        const val PointRangeTypeId = "PointRangeTypeId"
    }
}
