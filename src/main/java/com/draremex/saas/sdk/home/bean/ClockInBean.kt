/*
 * Mutable holder for one clock-in activity; every field is nullable and starts null, and
 * punchUsers nests a list of ClockInPeopleBean entries.
 */
package com.draremex.saas.sdk.home.bean

class ClockInBean {
    var activityId: Long? = null
    var activityStatus: Int? = null
    var background: String? = null
    var companyNum: Int? = null
    var endTime: Long? = null
    var name: String? = null
    var personNum: Int? = null
    var punchUsers: List<ClockInPeopleBean>? = null
    var slogan: String? = null
    var startTime: Long? = null
    var todayPunchNum: Int? = null
    var todayPunchStatus: Boolean? = null
}
