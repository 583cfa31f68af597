package com.draremex.saas.exam.widget.up.model

/**
 * 文件上传缓存的封装
 */
data class FileUpCacheEntity(
    var fileName: String? = "",
    var fileSize: Long = 0,
    var fileUrl: Any? = ""
)
