/*
 * Row model; default rank 4 takes the holder's text branch.
 */
package com.draremex.saas.sdk.findclass.group

import com.draremex.saas.core.newFeature.ex.empty

class GroupListItemBean {
    var name = empty
    var peopleCount = 0
    var rank: Int = 4
    var point = 0.0

}
