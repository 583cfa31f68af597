/*
 * Holds banner entries as one list row, typed by the banner layout resource.
 */
package com.draremex.saas.sdk.studyclass.bean

import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.studyclass.adapter.IItemViewType

data class BannerBean(
  val list: List<BannerVo>?,
// 类型
  override val itemType: Int = R.layout.item_study_class_banner
) : IItemViewType
