/*
 * Holds one banner's fields, each defaulting to zero or an empty string.
 */
package com.draremex.saas.sdk.studyclass.bean

data class BannerVo(
  var bannerId: Long = 0,
  var bannerName: String = "",
  var coverImageUrl: String = "",
  var linkUrl: String = "",
  var toast: String = "",
  var contentType: String = ""
)
