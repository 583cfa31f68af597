/*
 * Mutable row model for the category popup, holding a name, an id and a chosen flag.
 */
package com.draremex.saas.core.web.listCategory

class WebCateData {

    /**
     * 分类名称
     */
    var categoryName: String? = ""


    /**
     * 分类id
     */
    var categoryId: Long? = -1

    /**
     * 是否被选中
     */
    var isChooseEd: Boolean? = null
}
