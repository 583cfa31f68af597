/*
 * Mutable data holder for an attachment's file name, size and URL.
 */
package com.draremex.saas.exam.viewmodel

data class AttachmentResp(var fileName: String?, var fileSize: Long, var fileUrl: String?)
