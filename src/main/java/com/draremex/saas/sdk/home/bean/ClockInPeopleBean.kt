/*
 * Describes one user in a clock-in list; all three fields start null.
 */
package com.draremex.saas.sdk.home.bean

class ClockInPeopleBean {
    var avatar: String? = null
    var nickname: String? = null
    var uid: Long? = null
}
