/*
 * Holds a barrage message's type and text, both possibly null.
 */
package com.draremex.saas.sdk.studyroom.websocket

data class DanMuBody(var type: String?, var content: String?)
