/*
 * Contract that receives a string sent from JavaScript running in a page.
 */
package com.draremex.saas.core.network.js

interface JsCallback {
    //js中调用
    fun onJsCallback(content: String)
}
