/*
 * A mutable holder that pairs a nullable numeric group id with its group name.
 */
package com.draremex.saas.core.commonBean

class CapabilityGroupsBean {
    var groupId: Int? = null
    var groupName: String? = null

}
