/*
 * Loads the user's profile and replaces the avatar, reporting each outcome through four LiveData
 * fields the UI observes. getUsrInfo fetches the profile and sets either userInfoData or
 * userInfoFailed. uploadImg takes the first picked image, requests a signed upload policy for the
 * configured bucket, posts the compressed file as a multipart form to the returned host, then
 * saves the resulting CDN URL as the avatar. Failures after the image check set uploadFailedData
 * to an empty string, so observers react to the event, not its text.
 */
package com.draremex.saas.sdk.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.draremex.foundation.base.BaseViewModel
import com.draremex.saas.core.base.ext.replaceProtocol
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.core.base.utils.safeApiCall
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.qa.repository.QAApi
import com.draremex.saas.sdk.mine.MineApi
import com.draremex.saas.sdk.mine.bean.UserInfoNew
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException

class MineInfoViewModel :  BaseViewModel(){
    //最新的用户信息
    val userInfoData = MutableLiveData<UserInfoNew>()
    //获取用户信息失败
    val userInfoFailed = MutableLiveData<String>()
    //更新头像成功
    val uploadSuccessData = MutableLiveData<String>()
    //更新头像失败
    val uploadFailedData = MutableLiveData<String>()

    //获取最新的用户信息
    fun getUsrInfo() {
        viewModelScope.launch {
            // A null data field in the response counts as failure, whatever the cause.
            MineApi.getUserInfoNew().run {
                data?.let {
                    userInfoData.value = it
                } ?: run {
                    userInfoFailed.value = ""
                }
            }
        }
    }

    //保存用户头像
    fun uploadImg(images: List<LocalMedia>?) {
        viewModelScope.launch {
            // An empty or null list returns without setting any LiveData, so observers get no
            // signal.
            if (images.isNullOrEmpty()) return@launch
            images[0].let { bean ->
                val name = "${System.currentTimeMillis()}-${bean.fileName ?: ""}"
                JsonObject().apply {
                    addProperty("bucket", CommonDataStore.ossBucket)
                    addProperty("dir", "")
                }.run {
                    safeApiCall {
                        QAApi.api.getAliyunToken(this)!!
                    }
                }.data.let { details ->
                    val hostIsUrl = details?.host?.let {
                        // hostIsUrl is true only for a non-empty host starting with http: or
                        // https:, in any letter case; a null host gives false.
                        it != "" && (it.startsWith("https:", true) || it.startsWith(
                            "http:",
                            true
                        ))
                    } ?: false

                    if (details == null || !hostIsUrl) {
                        uploadFailedData.value = ""
                    } else {
                        val okHttpClient = OkHttpClient.Builder().build()
                        //文件
                        val body = File(bean.compressPath).let {
                            // The compressed copy is uploaded, not the original file.
                            it.asRequestBody("application/octet-stream".toMediaTypeOrNull())
                        }
                        val multipartBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("OSSAccessKeyId", details.accessKeyId ?: "")
                            .addFormDataPart("policy", details.policy ?: "")
                            .addFormDataPart("Signature", details.signature ?: "")
                            .addFormDataPart("key", name)
                            .addFormDataPart("dir", "/0001/banner")
                            .addFormDataPart("x-oss-object-acl", "public-read")
                            .addFormDataPart("file", name, body)
                            .build()
                        val uploadHost = details.host?.replaceProtocol("https") ?: ""
                        okHttpClient.newCall(
                            Request.Builder().url(uploadHost)
                                .post(multipartBody).build()
                        ).enqueue(object : Callback {
                            // OkHttp calls this on its own thread, so postValue is used instead of
                            // setting value.
                            override fun onFailure(call: Call, e: IOException) {
                                Ln.i("uploadFailed, e = $e")
                                uploadFailedData.postValue("")
                            }

                            override fun onResponse(call: Call, response: Response) {
                                // The body is never read, so closing it first frees the
                                // connection; the status code stays readable.
                                response.close()
                                // A non-2xx reply reuses the failure path, so it is logged and
                                // reported the same way.
                                if (!response.isSuccessful) return onFailure(call, IOException("HTTP " + response.code))
                                val path = "https://${details.cdn}/$name"
                                Ln.i(path)
                                // This hops back into viewModelScope, so the results below can be
                                // set directly with value.
                                viewModelScope.launch {
                                    MineApi.saveUsrHeader(path).data.let {
                                        // Only a returned string equal to "true" counts as saved;
                                        // null is compared as an empty string.
                                        if (it ?: "" == "true") {
                                            uploadSuccessData.value = path
                                        } else {
                                            uploadFailedData.value = ""
                                        }
                                    }
                                }
                            }
                        })
                    }
                }
            }
        }
    }

}
