/*
 * Wraps a nullable list as a row whose view type callers must supply.
 */
package com.draremex.saas.sdk.studyclass.bean

import com.draremex.saas.sdk.studyclass.adapter.IItemViewType

data class CourseBean (
  val list: List<Data>?,
  override val itemType:Int
):IItemViewType
