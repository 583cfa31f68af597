/*
 * Identifies a MessageVo sender or receiver by type, id, client id and role.
 */
package com.draremex.saas.sdk.studyroom.websocket

data class TypeVo(var type: String? = null,
                  var id: String? = null,
                  var clientId: String? = null,
                  var role: String? = null

)
