/*
 * Handles the line-switch control. On click it builds a list of TYPE.LINE entries from the
 * activity's line LiveData and shows it in the controller view. On selection it asks the player to
 * change source, then uses the result code to update selection flags and pick the toast text.
 */
package com.draremex.saas.course.fragment

import com.draremex.foundation.ext.showToast
import com.draremex.lib.live.base.IHXLiveElement
import com.draremex.lib.live.base.basebean.LineBean
import com.draremex.lib.live.base.basebean.TYPE
import com.draremex.saas.course.playeraction.controller.OnSwitchLineListener

class LivePlayerPlayListener(private val fragment: CourseLivePlayerFragment) : OnSwitchLineListener {

    override fun onClickSwitchLine() {
        val lineList = fragment.activityViewModel.getLineLiveData().value
        lineList?.let { lines ->
            val list = arrayListOf<LineBean>()
            lines.filterTo(list) {
                it.type == TYPE.LINE
            }
            // With no LINE entries the picker is not shown at all.
            if (list.isEmpty()) return@let
            if (!list.any { it.isSelected }) { // 如果没有选中就默认选中第一条
                list[0].isSelected = true
            }
            // Ids are renumbered to list position, and onSelectLine passes that id to
            // changePlaySource, so each id equals the line's place in the shown list.
            list.forEachIndexed { index, lineBean ->
                lineBean.id = index
            }
            fragment.getControllerView()?.showLineSwitch(list)
        }
    }

    /**
     * Only runs when the player is an IHXLiveElement; a null id falls back to 0.
     */
    override fun onSelectLine(lineItem: LineBean) {
        (fragment.player as? IHXLiveElement)?.changePlaySource(lineItem.id ?: 0) { errorId, _ ->
            val error = when (errorId) {
                0 -> {
                    // On code 0 every LINE entry is deselected, then the chosen item is selected;
                    // filterTo copies references, so these flags change the beans held by the
                    // LiveData.
                    fragment.activityViewModel.getLineLiveData().value?.run {
                        val lineList = arrayListOf<LineBean>()
                        filterTo(lineList) {
                            it.type == TYPE.LINE
                        }
                        lineList.forEach { line ->
                            line.isSelected = false
                        }
                    }
                    lineItem.isSelected = true
                    "切换成功"
                }
                -1 -> "切换的线路不正确"
                -2 -> "切换时间间隔小于3s"
                else -> "切换失败"
            }
            error.showToast()
        }
    }
}
