/*
 * Holds the mutable fields of one question entry in a circle moment list, overriding viewType with
 * 2 and circleId with 0L; every other field starts at an empty or placeholder value.
 */
package com.draremex.saas.sdk.circle.circlemoment

import com.draremex.saas.core.newFeature.ex.empty

class CircleMomentQuestionViewData: CircleMomentBaseViewData() {

  override var viewType: Int = 2
  override var circleId: Long = 0L
  var questionId: Long = -1L
  var questionBaseId: Long = -1L
  var header: String = empty
  var name: String = empty
  var tag: List<CircleTag> = listOf()
  var time: String = empty
  var questionType: Int = 0
  var questionTypeName: String? = null
  var questionTitle: String = empty
  var content: String = empty
  var timeLong: Long = -1L
  var tagType: Int = 0
}
