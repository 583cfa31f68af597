/*
 * Result holder that upFile fills and passes to onUpSuccess.
 */
package com.draremex.saas.course.suggestionup

class UpFileSuccessCallBkBean {
    var fileSize:Long=0
    var listUrl: List<String> = arrayListOf()
    var fileName=""
    var fileType=""
    var fileMd5=""
    var url:String=""
}
