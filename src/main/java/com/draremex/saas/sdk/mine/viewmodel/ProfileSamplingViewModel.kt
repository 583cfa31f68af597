/*
 * Uploads a profile image and submits it for credential audit. Posting a Triple of credential
 * type, optional side flag and Bitmap to imageWaitUpload drives imageOsUrl. That LiveData runs on
 * the IO dispatcher: it fetches an upload token, posts the bitmap as a multipart form to the token
 * host, and then reports the resulting https URL to the server. Observers receive Pair(true, url)
 * on success, or Pair(false, message) from the first step that fails; exceptions are caught and
 * their message emitted. Because of switchMap, only the newest triple's result reaches observers.
 */
package com.draremex.saas.sdk.mine.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.google.gson.JsonObject
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.qa.repository.QAApi
import com.draremex.saas.qa.repository.bean.TokenBean
import com.draremex.saas.sdk.mine.MineApi
import kotlinx.coroutines.Dispatchers
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class ProfileSamplingViewModel: ViewModel() {

    /**
     * first is the credential type (0, 1 or 2 in getUploadPicName), second the side flag used for
     * type 0, third the image.
     */
    val imageWaitUpload = MutableLiveData<Triple<Int,Int?,Bitmap>>()

    val imageOsUrl: LiveData<Pair<Boolean, String?>> = imageWaitUpload.switchMap{ triple->
        liveData(Dispatchers.IO){
            try {
                val resultToken = getImageCdnToken()
                // Short-circuiting means the !! runs only after host is known to be non-null; a
                // missing or non-https host aborts before any upload.
                if (resultToken.data?.host.isNullOrEmpty() || !resultToken.data?.host!!.startsWith("https")){
                    emit(Pair(false,"获取token失败"))
                    return@liveData
                }
                val token = resultToken.data ?: return@liveData
                val picName = getUploadPicName(triple.first,triple.second)
                // uploadImage blocks on a synchronous call, which is why this block runs on
                // Dispatchers.IO; use closes the Response once isSuccessful has been read.
                val uploadResult = uploadImage(picName,triple.third,token).use { it.isSuccessful }
                // The public URL is built from token.cdn, not the upload host, with the same
                // timestamped name used as the form key.
                val resultUrl = "https://${token.cdn}/$picName"
                if (!uploadResult){
                    emit(Pair(false,"上传到云服务器失败"))
                    return@liveData
                }
                //通知服务器
                val applyResult = customerApplyCredentialAudit(triple.first,triple.second,resultUrl)

                // Only an explicit true counts as success; false or null emits the server message
                // m, which may itself be null.
                if (applyResult.data == true){
                    emit(Pair(true,resultUrl))
                }else{
                    emit(Pair(false,applyResult.m))
                }
            }catch (e:Exception){
                e.printStackTrace()
                emit(Pair(false,e.message))
            }

        }
    }

    /**
     * The !! turns a null response into an exception, which the catch in imageOsUrl turns into
     * Pair(false, message).
     */
    private suspend fun getImageCdnToken():BaseJson<TokenBean>{
        val param = JsonObject().apply {
            this.addProperty("bucket", CommonDataStore.ossBucket)
            this.addProperty("dir", "")
        }
        return QAApi.api.getAliyunToken(param)!!
    }

    /**
     * Example: type 0 with front 0 gives "<millis>-profile_id_front.jpeg"; front 1 or null gives
     * the back name; an unknown type gives only "<millis>-".
     */
    private fun getUploadPicName(type:Int,front:Int?):String{
        val name =
            when(type){
                0-> "profile_id_${if (front ==0)"front"else "back"}.jpeg"
                1-> "profile_education_cert.jpeg"
                2-> "profile_avatar.jpeg"
                else -> ""
            }
        return "${System.currentTimeMillis()}-${name}"
    }

    /**
     * A new client is built on each call, and the caller owns the returned Response and must close
     * it.
     */
    private fun uploadImage(fileName:String, bitmap: Bitmap, token: TokenBean): Response {
        val client = OkHttpClient.Builder().build()
        val fileBody = BitmapRequestBody(bitmap, Bitmap.CompressFormat.JPEG)
        //构建表单
        val requestBody: RequestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("OSSAccessKeyId", token.accessKeyId ?: "")
            .addFormDataPart("policy", token.policy ?: "")
            .addFormDataPart("Signature", token.signature ?: "")
            .addFormDataPart("key", fileName)
            .addFormDataPart("x-oss-object-acl", "public-read")
            .addFormDataPart("file", fileName, fileBody)
            .build()
        val request: Request = Request.Builder().url(token.host ?: "").post(requestBody).build()
        return client.newCall(request).execute()
    }

    private suspend fun customerApplyCredentialAudit(type:Int, isFront:Int?,url:String): BaseJson<Boolean> {
        val param = JsonObject().apply {
            this.addProperty("credentialType", type)
            this.addProperty("materialType", isFront)
            // With Gson, a null isFront is added as JSON null rather than being omitted.
            this.addProperty("materialUrl", url)
        }
        return MineApi.api.customerApplyCredentialAudit(param)
    }
}
