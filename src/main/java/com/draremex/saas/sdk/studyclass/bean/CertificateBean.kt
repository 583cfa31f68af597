/*
 * Pairs a certificate id with its image address; both have defaults.
 */
package com.draremex.saas.sdk.studyclass.bean

data class CertificateBean(
  var certificateId: Long = 0, //证书id
  var url: String = "", //图片地址
)
