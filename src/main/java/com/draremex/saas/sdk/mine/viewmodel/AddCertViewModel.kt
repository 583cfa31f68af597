/*
 * Handles adding a certificate. It loads the user's own templates, fetches a classification tree
 * for a chosen template attribute, and submits a certificate audit, optionally after uploading an
 * image. The view drives it by posting to the input LiveData fields. Each switchMap starts a fresh
 * liveData coroutine for every new input, so observers see only the latest request's results.
 * Results arrive as Pair or Triple values whose first element is a success flag. The submit path
 * runs in a fixed order: fetch the upload token, post the image to the token's host, build the CDN
 * URL, then send the audit request.
 */
package com.draremex.saas.sdk.mine.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.core.base.utils.safeApiCall
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.qa.repository.QAApi
import com.draremex.saas.qa.repository.bean.TokenBean
import com.draremex.saas.sdk.mine.MineApi
import com.draremex.saas.sdk.mine.activity.format
import com.draremex.saas.sdk.mine.bean.CertTemplate
import com.draremex.saas.sdk.mine.bean.ClassifyTreeBean
import com.draremex.saas.sdk.mine.bean.TemplateAttribute
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class AddCertViewModel : ViewModel() {
    /**
     * The first element is the response's success flag and the second is its data; both are false
     * and null when the call throws.
     */
    val templates = MutableLiveData<Pair<Boolean, List<CertTemplate>?>>()

    fun queryOwnTemplates() {
        val param = JsonObject().apply {
            addProperty("needAttr", true)
        }
        viewModelScope.launch {
            try {
                val rep = MineApi.api.queryOwnTemplates(true)
                templates.postValue(rep.isSuccess() to rep.data)
            } catch (e: Exception) {
                e.printStackTrace()
                templates.postValue(false to null)
            }
        }
    }

    val queryColumnBizType = MutableLiveData<Pair<TemplateAttribute?, Int?>>()
    /**
     * The Triple carries the success flag, the tree and the attributeBusiness that produced it, so
     * the observer can tell which business type the tree belongs to. Any failure emits false with
     * two nulls.
     */
    val columnTypesLive: LiveData<Triple<Boolean, List<ClassifyTreeBean>?, Int?>> = Transformations.switchMap(queryColumnBizType) {
        val param = JsonObject().apply {
            val business = it.first?.attributeBusiness
            // For example, attributeBusiness 1 sends PERSONNEL_TYPE, while any other value, or a
            // null attribute, sends businessType as a JSON null.
            val businessType = when (business) {
                1 -> "PERSONNEL_TYPE"
                2 -> "CERTIFICATE_ASSESS_TYPE"
                else -> null
            }
            addProperty("businessType", businessType)
        }
        liveData {
            try {
                val rep = MineApi.api.queryColumnTree(param)
                if (rep.isSuccess() && rep.data != null) {
                    emit(Triple(true, rep.data, it.first?.attributeBusiness))
                } else {
                    emit(Triple(false, null, null))
                }
            } catch (e: Exception) {
                emit(Triple(false, null, null))
                e.printStackTrace()
            }
        }
    }

    /**
     * Requests an upload token for the configured bucket with an empty dir, going through
     * safeApiCall.
     */
    private suspend fun getImageCdnToken(): BaseJson<TokenBean> {
        val bucket = JsonObject().apply {
            addProperty("bucket", CommonDataStore.ossBucket)
            addProperty("dir", "")
        }
        return safeApiCall { QAApi.api.getAliyunToken(bucket)!! }
    }

    /**
     * Blocking call that must run off the main thread; here it runs on Dispatchers.IO. The caller
     * must close the returned Response. The object key is fileName with public-read access, and
     * missing token fields are sent as empty strings.
     */
    private fun uploadImage(fileName: String, bitmap: Bitmap, token: TokenBean): Response {
        val client = OkHttpClient.Builder().build()
        val body = BitmapRequestBody(bitmap, Bitmap.CompressFormat.JPEG)
        val postBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("OSSAccessKeyId", token.accessKeyId ?: "")
            .addFormDataPart("policy", token.policy ?: "")
            .addFormDataPart("Signature", token.signature ?: "")
            .addFormDataPart("key", fileName)
            .addFormDataPart("x-oss-object-acl", "public-read")
            .addFormDataPart("file", fileName, body)
            .build()
        val request = Request.Builder().url(token.host ?: "").post(postBody).build()
        return client.newCall(request).execute()
    }

    /**
     * A null bitmap skips the upload, and the audit is then submitted without certificateUrl.
     */
    val uploadParamsLiveData = MutableLiveData<Pair<Bitmap?, SubmitParams>>()
    val uploadCertLive: LiveData<Pair<Boolean, String>> = Transformations.switchMap(uploadParamsLiveData) {
        liveData(Dispatchers.IO) {
            var url: String? = null
            if (it.first != null) {
                val cdnToken = getImageCdnToken()
                var isUploadSuccess = false
                // Only an https host is accepted. Otherwise a failure message is emitted, yet the
                // block goes on to submit without a URL, so observers may receive two values.
                if (!cdnToken.data?.host.isNullOrEmpty() && cdnToken.data?.host?.startsWith("https") == true) {
                    if (cdnToken.data != null) {
                        isUploadSuccess = try {
                            uploadImage(it.second.fileName, it.first!!, cdnToken.data!!).use { rep -> rep.isSuccessful }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            false
                        }
                    }
                    url = if (isUploadSuccess) {
                        "https://${cdnToken.data?.cdn}/${it.second.fileName}"
                    } else {
                        null
                    }
                } else {
                    emit(false to "获取token失败")
                }
            }
            val param = JsonObject().apply {
                addProperty("templateId", it.second.templateId)
                if (url != null) {
                    addProperty("certificateUrl", url)
                }
                if (it.second.validityTimeStart != null) {
                    // Time suffixes of 00:00:00 and 23:59:59 make the range cover whole start and
                    // end days.
                    addProperty("validityTimeStart", it.second.validityTimeStart!!.format("-") + " 00:00:00")
                }
                if (it.second.validityTimeEnd != null) {
                    addProperty("validityTimeEnd", it.second.validityTimeEnd!!.format("-") + " 23:59:59")
                }
                add("attrs", Gson().toJsonTree(it.second.attrs) as JsonArray)
            }
            val rep = safeApiCall { MineApi.api.customerApplyCertificateAudit(param) }
            if (rep.isSuccess()) {
                // Success requires both a successful call and data equal to true. The second
                // element is the uploaded URL, or empty if none.
                emit((rep.data == true) to (url ?: ""))
            } else {
                emit(false to "")
            }
        }
    }
}
