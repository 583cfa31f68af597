/*
 * Turns a callback taking a URI and a new URL into a resolved promise that carries only the new
 * URL.
 */
package com.draremex.saas.sdk.taro.plugin

import android.net.Uri
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableNativeMap

class CredentialImageCallback(private val promise: Promise) : Function2<Uri?, String?, Unit> {
    override fun invoke(uri: Uri?, newUrl: String?) {
        val params = WritableNativeMap()
        params.putString("newUrl", newUrl)
        promise.resolve(params)
    }

}
