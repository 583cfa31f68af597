/*
 * Mutable holder pairing a tag's name with its color string, both starting empty.
 */
package com.draremex.saas.sdk.circle.circlemoment

import com.draremex.saas.core.newFeature.ex.empty

class CircleTag {
  var tagName: String = empty
  var tagColor: String = empty
}
