/*
 * Uploads one local file as a multipart form POST. It fetches an upload token for the bucket in
 * CommonDataStore and checks that the token's host is an http or https URL. It then builds the
 * form from the token's credentials and a generated key and enqueues the call. complete gets the
 * result directly when the token step fails, or otherwise later through UploadImgCallback.
 */
package com.draremex.saas.sdk.taro.plugin

import com.google.gson.JsonObject
import com.draremex.saas.core.base.ext.replaceProtocol
import com.draremex.saas.core.base.utils.safeApiCall
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun uploadImg(imagePath: String, complete: (Result<String>) -> Unit) {
    // The key is the current time in milliseconds followed by the last five characters of the
    // path. For example, a path ending "x.jpeg" gives the millis followed by ".jpeg". A path
    // shorter than five characters throws here.
    val key = "${System.currentTimeMillis()}${imagePath.substring(imagePath.length - 5, imagePath.length)}"
    val jsonObject = JsonObject()
    jsonObject.addProperty("bucket", CommonDataStore.ossBucket)
    jsonObject.addProperty("dir", "")
    val tokenBean = safeApiCall { requestUploadToken(jsonObject) }.data
    // Upload only when the token host is a non-empty http(s) URL
    if (tokenBean == null || !(tokenBean.host?.startsWith("https:", true) == true || tokenBean.host?.startsWith(
            "http:",
            true
        ) == true)
        || (tokenBean.host.isNullOrEmpty() || tokenBean.host == "")
    ) {
        complete(Result.failure(Exception("获取token失败")))
    } else {
        val client = OkHttpClient.Builder().build()
        val extendFile = File(imagePath)
        val fileBody: RequestBody = extendFile.asRequestBody("application/octet-stream".toMediaTypeOrNull())

        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("OSSAccessKeyId", tokenBean.accessKeyId ?: "")
            .addFormDataPart("policy", tokenBean.policy ?: "")
            .addFormDataPart("Signature", tokenBean.signature ?: "")
            .addFormDataPart("key", key)
            .addFormDataPart("dir", "/0001/banner")
            .addFormDataPart("x-oss-object-acl", "public-read")
            .addFormDataPart("file", key, fileBody)
            .build()
        val request = Request.Builder()
            .url(tokenBean.host?.replaceProtocol("https") ?: "")
            .post(requestBody)
            .build()
        // enqueue returns at once, and OkHttp calls the callback on its own dispatcher thread, so
        // complete runs there and not in the calling coroutine.
        client.newCall(request).enqueue(UploadImgCallback(complete, tokenBean, key))
    }
}
