/*
 * Describes one category in a filter tree, where each node nests its children as ScreeningBean and
 * carries a selection flag from SelectableItem.
 */
package com.draremex.saas.exam.net.responsebean

import com.mathew.slimadapter.entity.SelectableItem

//"categoryId": 100000,//科目id
//"categoryName": "实务",//科目名称
//"parentCategoryId": -1,//父科目id
//"deleted": 0,
//"sequence": 1,//	排序号
//"childrenQuantity": 2,//	子科目数量
//"children": [
data class ScreeningBean(
        var categoryId: Long = -1,
        var categoryName: String = "",
        var parentCategoryId: Long = -1,
        var deleted: Int = 0,
        var sequence: Int = 0,
        var childrenQuantity: Int = 0,
        var children: List<ScreeningBean> = listOf()
) : SelectableItem {
    /**
     * It is declared outside the constructor, so equals, hashCode and copy ignore the selection
     * state.
     */
    override var isSelected = false

    companion object {
        const val defaultCategoryName = "全部"
        const val defaultCategoryId = -1L

        /**
         * Builds a node named 全部 with the given id and default fields, so
         * createDefault(defaultCategoryId) gives id -1.
         */
        fun createDefault(categoryId: Long): ScreeningBean {
            return ScreeningBean(categoryId, defaultCategoryName)
        }
    }

}
