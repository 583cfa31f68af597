/*
 * Extension strings and numeric type codes shared by the parsing, icon, routing and share lookups.
 */
package com.draremex.saas.course.download.utils

object ResTypes {

    const val pdf = "pdf"
    const val rar = "rar"
    const val zip = "zip"

    const val NOT_SUPPORT = -1
    const val PDF_FILE_TYPE = 1
    const val RAR_FILE_TYPE = 2
    const val ZIP_FILE_TYPE = 3

}
