/*
 * Holds one file's fields as nullable properties, each null until assigned.
 */
package com.draremex.saas.course.download.downloadzl

class ZLUnderMkdirNetData {
    var fileId: Long? = null
    var fileName: String? = null
    var fileSize: Long? = null
    var fileSuffix: String? = null
    var fileUrl: String? = null
}
