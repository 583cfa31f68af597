/*
 * Holds an AI assistant's display settings and its capability groups; every field is nullable and
 * starts as null.
 */
package com.draremex.saas.core.commonBean

class AiAssistantNetData {
    var showCapabilityList: Boolean? = null
    var entranceShowGroup: Boolean? = null
    var scene: Int? = null
    var capabilityGroups: List<CapabilityGroupsBean>? = null
    var parameter: String? = null
    var sceneId: String? = null
}
