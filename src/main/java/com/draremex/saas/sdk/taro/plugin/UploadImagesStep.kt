/*
 * One success or failure callback in a chain of image uploads that run one after another. A
 * failure rejects the promise and ends the chain. A success adds the URL and then starts the next
 * upload or resolves with the full list.
 */
package com.draremex.saas.sdk.taro.plugin

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.WritableArray
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class UploadImagesStep(
    private val promise: Promise,
    private val urlList: WritableArray,
    private val index: Ref.IntRef,
    private val imagePaths: ReadableArray,
    private val scope: CoroutineScope,
    private val bridge: HxDataBridge
) : (Result<String>) -> Unit {

    override fun invoke(result: Result<String>) {
        if (result.isFailure) {
            promise.reject(result.exceptionOrNull())
            return
        }
        urlList.pushString(result.getOrNull())
        // The index is a shared Ref.IntRef. With three paths, the third success sets it to 3,
        // which equals size(), so the chain resolves.
        index.element++
        if (index.element < imagePaths.size()) {
            HxDataBridge.uploadImagesUpload(scope, imagePaths, index, bridge, promise, urlList)
        } else {
            promise.resolve(urlList)
        }
    }
}
