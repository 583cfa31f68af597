/*
 * Serializable push message with action and resource fields and an optional payload of type T.
 */
package com.draremex.saas.course.pushQuestions

import java.io.Serializable

data class LiveCustomMsg<T>(
    var actionType: String?, //ACTION_TYPE_ONLINE
    var resourceId: Long?,
    var resourceType: String?, //INTERACTION_MATERIAL
    var ext: T?,
) : Serializable
