/*
 * Holds one category node with its nested children and a selection flag, with -1 meaning no
 * category. createDefault builds an entry named with the "all" label for the given id, with parent
 * -1, zero counts and no children.
 */
package com.draremex.saas.core.web.listCategory

import com.mathew.slimadapter.entity.SelectableItem

/**
 * Description:分类
 */
data class ScreeningBean constructor(
        var categoryId: Long = defaultCategoryId,
        var categoryName: String = "",
        var parentCategoryId: Long = defaultCategoryId,
        var deleted: Int = 0,
        var sequence: Int = 0,
        var childrenQuantity: Int = 0,    //子类目数量
        var children: List<ScreeningBean> = emptyList()
) : SelectableItem {
    companion object {
        const val defaultCategoryId = -1L
        const val defaultCategoryName = "全部"

        fun createDefault(categoryId: Long): ScreeningBean {
            return ScreeningBean(categoryId, defaultCategoryName, defaultCategoryId, 0, 0, 0, emptyList())
        }
    }

    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore selection.
     */
    override var isSelected = false
}
