/*
 * Holds an attachment's URL, name and size; the size starts at 0.
 */
package com.draremex.saas.exam.viewmodel

class DownloadAttachment {
    var fileUrl:String ?=null
    var fileName:String ?=null
    var fileSize:Long ?= 0L
}
