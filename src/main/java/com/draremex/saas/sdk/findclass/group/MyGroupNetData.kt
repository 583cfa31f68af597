/*
 * Holds the user's group fields as returned by the network, all of them nullable.
 */
package com.draremex.saas.sdk.findclass.group

class MyGroupNetData{
     var groupId: Long? = null
     var groupName: String? = null
     var groupPoint: Double?= null
     var groupRank: Int?= null
     var groupUserCount: Int? = null
}
