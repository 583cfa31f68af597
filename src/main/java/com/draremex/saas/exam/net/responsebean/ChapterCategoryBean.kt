/*
 * Category row that implements BaseItemData from the adapter package, mapping its name, counts and
 * accuracy onto that interface's getters.
 */
package com.draremex.saas.exam.net.responsebean

import com.draremex.saas.exam.adapter.BaseItemData

class ChapterCategoryBean : BaseItemData {
    var categoryId: Long = 0
    var categoryLevelName: String? = null
    var categoryName: String? = null
    var accuracy: Double = 0.0
    var paperId: Long = 0
    var doneQuestionNum: Int = 0
    var totalQuestionNum: Int = 0

    override fun titleDes(): String {
        // A null categoryName shows as an empty string instead of null.
        return categoryName ?: ""
    }

    override fun doneCount(): Int {
        return doneQuestionNum
    }

    override fun totalCount(): Int {
        return totalQuestionNum
    }

    override fun correctRate(): Double {
        // Returned as stored, with no scaling or rounding.
        return accuracy
    }


}
