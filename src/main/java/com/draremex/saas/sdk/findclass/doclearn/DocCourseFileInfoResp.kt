/*
 * Holds a document course file's id, name, size, duration and url, each nullable.
 */
package com.draremex.saas.sdk.findclass.doclearn

class DocCourseFileInfoResp {
    var duration: Long? = null
    var durationType: Int? = null
    var fileId: Long? = null
    var fileName: String? = null
    var fileSize: Long? = null
    var url: String? = null
}
