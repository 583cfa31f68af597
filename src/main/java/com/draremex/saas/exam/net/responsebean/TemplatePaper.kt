/*
 * Mutable holder for one paper's summary; every field is nullable and starts as null, so each one
 * needs a null check before use.
 */
package com.draremex.saas.exam.net.responsebean

class TemplatePaper {

    var categoryName: String? = null

    var paperId: Long? = null
    var paperScore: Float? = null
    //1: 练习, 2:模考
    var paperType: Int? = null
    var questionNum: Int? = null
    //0:普通, 1:卷面上传
    var paperStyle: Int? = null
    var categoryId: Long? = null

    var donePaperNum: Int? = null

    var title: String? = null

    var year: Long? = null

    var suggestAnswerTime: Long? = null

}
