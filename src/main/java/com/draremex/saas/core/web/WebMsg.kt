/*
 * Envelope for bridge messages: module and action route them, and the callback fields identify the
 * reply.
 */
package com.draremex.saas.core.web

data class WebMsg<T>(
    var moduleName: String?,
    var actionName: String?,
    var callbackId: String?,
    var callbackName: String?,
    var params: T?
)
