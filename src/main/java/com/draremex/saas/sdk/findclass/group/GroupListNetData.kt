/*
 * Response shape for the group list; data and every field may be null.
 */
package com.draremex.saas.sdk.findclass.group

class GroupListNetData {
    var data: List<DataBean>? = null

    class DataBean {
        var groupId: Long? = null
        var groupName: String? = null
        var groupPoint: Double? = null
        var groupRank: Int? = null
        var groupUserCount: Int? = null

    }
}
