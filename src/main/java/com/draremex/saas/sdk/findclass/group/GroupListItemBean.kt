package com.draremex.saas.sdk.findclass.group

import com.draremex.saas.core.newFeature.ex.getEmpty

class GroupListItemBean {
    var name = getEmpty()
    var peopleCount = 0
    /**
     * Defaults to 4, so an unset rank shows as text, not an icon.
     */
    var rank: Int = 4
    var point = 0.0

}
