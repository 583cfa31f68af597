/*
 * Holds a category's ids, name, question count and priority flag; ids2str joins the ids with
 * commas.
 */
package com.draremex.saas.exam.net.responsebean

data class WrongCategoryBean(
        var categoryIds: List<String>? = null,
        var categoryName: String? = "",
        var questionCount: Int = 0,
        /**
         * 是否具备优先级
         */
        var priority: Boolean = false) {

    /**
     * 转为固定字符串
     */
    fun ids2str(): String {
        val buffer = StringBuffer()
        categoryIds?.forEachIndexed { index, s ->
            buffer.append(s)
            // Skips the comma after the last id, so ["a","b"] gives "a,b"; null ids give an empty
            // string.
            if (index < categoryIds!!.size - 1) buffer.append(",")
        }
        return buffer.toString()
    }
}
