package com.draremex.saas.course.download.utils

object SysShareType {

    const val SHARE_TYPE_ANY = "*/*"
    const val SHARE_TYPE_PDF = "application/pdf"
    const val SHARE_TYPE_RAR = "application/x-rar-compressed"
    const val SHARE_TYPE_ZIP = "application/zip"

    fun getShareType(type: Int?) : String {
        return when (type) {
            ResTypes.PDF_FILE_TYPE -> {
                SHARE_TYPE_PDF
            }
            ResTypes.RAR_FILE_TYPE -> {
                SHARE_TYPE_RAR
            }
            ResTypes.ZIP_FILE_TYPE -> {
                SHARE_TYPE_ZIP
            }
            else -> {
                SHARE_TYPE_ANY
            }
        }
    }

    fun getShareType(type: String?) : String {
        return when (type) {
            ResTypes.pdf -> {
                SHARE_TYPE_PDF
            }
            ResTypes.rar -> {
                SHARE_TYPE_RAR
            }
            ResTypes.zip -> {
                SHARE_TYPE_ZIP
            }
            else -> {
                SHARE_TYPE_ANY
            }
        }
    }

}
