/*
 * Mutable record for one file; strings default to empty and numbers to zero.
 */
package com.draremex.saas.course.suggestionup

class RecentFileBean {

    var filePath: String = ""
    var fileName: String = ""
    var fileType: String = ""
    var fileSize: Long = 0
    var modifyTime: Long = 0
}
