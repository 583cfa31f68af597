package com.draremex.saas.exam.net.requsetbean

/**
 * 附件
 * @param fileName
 * @param fileSize
 * @param fileUrl
 */
data class AttachmentResp(var fileName: String?,
                          var fileSize: Long,
                          var fileUrl: String?)
