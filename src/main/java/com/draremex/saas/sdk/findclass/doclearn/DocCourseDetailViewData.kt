/*
 * Holds the fields the detail screen draws, defaulting to zero, false, empty strings and an empty
 * tag list.
 */
package com.draremex.saas.sdk.findclass.doclearn

import com.draremex.saas.core.newFeature.ex.empty

class DocCourseDetailViewData {
    var courseId: Long = 0
    var image: String = empty
    var courseName: String = empty
    var type: String = empty
    var tagList: List<String> = emptyList()
    var enrollCount: Int = 0
    var haveEnroll: Boolean = false
    var courseDes: String = empty
}
