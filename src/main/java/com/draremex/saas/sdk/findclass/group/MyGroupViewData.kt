/*
 * View-side copy of the user's group, whose non-null defaults mean the user has no group.
 */
package com.draremex.saas.sdk.findclass.group

import com.draremex.saas.core.newFeature.ex.empty

class MyGroupViewData {
     var haveGroup: Boolean = false
     var groupName: String = empty
     var havePeople: Int = 0
     var pointCount: Double = 0.0
     var pointRank: Int = 0
}
