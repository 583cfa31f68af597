/*
 * Backs a question-and-answer screen. Each public method runs in viewModelScope, builds a Gson
 * JsonObject request body, calls QAApi.api through safeApiCall and publishes the result to a
 * MutableLiveData the UI observes. Image upload and question submission share state: handleImg
 * fills uploadImgs with CDN URLs and reports through tokenLiveData, and submitQuestion later
 * copies uploadImgs into imageUrls. So images are only included if handleImg has posted true to
 * tokenLiveData before submitQuestion is called. Nothing in this class changes currentPage;
 * getQuestionAnswerPage sends whatever value it holds when it runs.
 */
package com.draremex.saas.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.draremex.foundation.base.BaseViewModel
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.core.base.utils.safeApiCall
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.qa.repository.QAApi
import com.draremex.saas.qa.repository.bean.QaCanAskBean
import com.draremex.saas.qa.repository.bean.QaContentFromEPBean
import com.draremex.saas.qa.repository.bean.QaContentPageBean
import com.draremex.saas.qa.repository.bean.QaDetailBean
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * LiveData fields are set with value on the main thread from coroutines, except tokenLiveData,
 * which is also posted from OkHttp callback threads.
 */
class QAViewModel : BaseViewModel() {
    val qaMapFromEP = MutableLiveData<List<QaContentFromEPBean>>()

    val isShow = MutableLiveData<QaCanAskBean>()
    /**
     * The first value is 1 when submitQuestion's response reports success and 0 otherwise; the
     * second is the server message m in both cases.
     */
    val isSubmit = MutableLiveData<Pair<Int, String?>>()

    //qa列表
    val qaPageList = MutableLiveData<QaContentPageBean>()

    //qa详情
    val qaDetailLiveData = MutableLiveData<QaDetailBean?>()

    val isRead = MutableLiveData<Boolean>()

    //标记全部已读
    val isUpdate = MutableLiveData<Boolean>()
    val allNumLiveData = MutableLiveData<Int>()

    val tokenLiveData = MutableLiveData<Boolean>()
    /**
     * Holds the CDN URLs of uploaded images. It is appended from OkHttp callback threads under
     * synchronized(uploadImgs), cleared by handleImg and read by submitQuestion.
     */
    val uploadImgs = mutableListOf<String>()
    val submitContent = MutableLiveData<String>()
    /**
     * Sent as currentPage in the list request; starts at 1.
     */
    var currentPage = 1
    var contentNum = 0


    /**
     * 查询问答数量
     */
    fun getCustomerQaCount(customerId: Long, tenantId: Long) {
        viewModelScope.launch {
            val json = JsonObject().apply {
                addProperty("customerId", customerId)
                addProperty("tenantId", tenantId)
            }
            val qaNumBean = safeApiCall { QAApi.api.getCustomerQaCount(json) }
            // A response without data shows as 0 questions.
            allNumLiveData.value = qaNumBean.data ?: 0
        }
    }


    /**
     * 从EP穿透的问答请求反馈接口
     */
    fun getQuestionAnswerBySource(
        questionSourceId: Long,
        categoryId: Long,
        customerId: Long,
        questionSourceType: Int,
        tenantId: Long
    ) {
        viewModelScope.launch {
            val json = JsonObject().apply {
                addProperty("questionSourceId", questionSourceId)
                addProperty("categoryId", categoryId)
                addProperty("customerId", customerId)
                addProperty("questionSourceType", questionSourceType)
                addProperty("tenantId", tenantId)
            }

            val res = safeApiCall { QAApi.api.getQuestionAnswerBySource(json) }
            // On null data nothing is posted, so observers keep the previous list.
            res.data?.let {
                qaMapFromEP.value = it
            }
        }
    }

    fun getQuestionAnswerDetail(
        customerId: Long, questionId: Long,
        questionSourceType: Int, tenantId: Long
    ) {
        viewModelScope.launch {
            val json = JsonObject().apply {
                addProperty("customerId", customerId)
                addProperty("questionId", questionId)
                addProperty("questionSourceType", questionSourceType)
                addProperty("tenantId", tenantId)
            }
            val qaDetailResponse = safeApiCall { QAApi.api.getQuestionAnswerDetail(json) }
            // A missing detail is posted as null, so observers still get an update and can tell
            // "no detail" apart from "no response yet".
            if (qaDetailResponse.data == null) {
                qaDetailLiveData.value = null
            } else {
                qaDetailLiveData.value = qaDetailResponse.data
            }
        }

    }

    /**
     * 提问反馈列表
     */
    fun getQuestionAnswerPage(
        tenantId: Long,
        isAnswered: String,
        customerId: Long,
        pageSize: Int = 10
    ) {
        viewModelScope.launch {
            val json = JsonObject().apply {
                addProperty("customerId", customerId)
                addProperty("isAnswered", isAnswered)
                addProperty("pageSize", pageSize)
                // currentPage is read when the coroutine body runs, not when the method is called.
                addProperty("currentPage", currentPage)
                addProperty("tenantId", tenantId)
            }
            val qaPageResponse = safeApiCall { QAApi.api.getQuestionAnswerPage(json) }
            qaPageResponse.data?.let {
                qaPageList.value = it
            }

        }
    }

    /**
     * 处理上传图片资源
     */
    fun handleImg(list: List<LocalMedia?>) {
        // Indexes list in the upload loop below, one request per element.
        var index = 0

        viewModelScope.launch {
            // With no images, success is reported without fetching a token. uploadImgs is
            // cleared on this path too, so URLs from an earlier upload are not sent again.
            if (list.isEmpty()) {
                uploadImgs.clear()
                tokenLiveData.value = true
                return@launch
            }
            val json = JsonObject().apply {
                addProperty("bucket", CommonDataStore.ossBucket)
                addProperty("dir", "")
            }
            // One token serves all files in this batch; without data the else branch posts false
            // and nothing is uploaded.
            val ossTokenBean = safeApiCall { QAApi.api.getAliyunToken(json) }
            uploadImgs.clear()
            val tokenBean = ossTokenBean.data
            if (tokenBean != null) {
                try {
                    while (index < list.size) {
                        val call = OkHttpClient.Builder().build()
                        // File(null) throws NullPointerException when compressPath is null; the
                        // catch below turns that into false.
                        val file = File(list[index]?.compressPath)
                        val fileBody: RequestBody =
                            file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
                        // The key is both the object name and the multipart file name, and it
                        // becomes the URL path. For example, millis 1000 and fileName a.jpg give
                        // 1000-a.jpg.
                        val key = "${System.currentTimeMillis()}-${list[index]?.fileName ?: ""}"

                        // Form fields for an OSS form upload signed by the fetched token; the file
                        // part is added after the signing fields.
                        val select = MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart(
                                "OSSAccessKeyId",
                                tokenBean.accessKeyId ?: ""
                            )
                            .addFormDataPart("policy", tokenBean.policy ?: "")
                            .addFormDataPart("Signature", tokenBean.signature ?: "")
                            .addFormDataPart("key", key)
                            .addFormDataPart("dir", "/0001/banner")
                            .addFormDataPart("x-oss-object-acl", "public-read")
                            .addFormDataPart("file", key, fileBody)
                            .build()
                        val build =
                            Request.Builder().url(tokenBean.host ?: "").post(select).build()

                        // enqueue returns immediately, so the loop starts every upload without
                        // waiting, the uploads run concurrently and the coroutine ends before any
                        // result arrives. Results reach the UI only through postValue in these
                        // callbacks.
                        call.newCall(build).enqueue(object : Callback {
                            override fun onFailure(call: Call, e: IOException) {
                                // Failure is reported whichever file fails. Because uploadImgs
                                // then never reaches list.size, true is never posted.
                                tokenLiveData.postValue(false)
                                Ln.e("onFailure")
                            }

                            // The body is closed first; code and isSuccessful stay readable after
                            // close.
                            override fun onResponse(call: Call, response: Response) {
                                response.close()
                                if (!response.isSuccessful) return onFailure(call, IOException("HTTP " + response.code))
                                // A failed HTTP status is handled as onFailure. URLs are appended in
                                // the order responses arrive, which need not match the order of list.
                                synchronized(uploadImgs) {
                                    uploadImgs.add("https://${tokenBean.cdn}/${key}")

                                    // Completion is detected by count. With three images, true is
                                    // posted when the third successful response is added,
                                    // whichever file it belongs to.
                                    if (uploadImgs.size == list.size) {
                                        tokenLiveData.postValue(true)
                                    }
                                }
                            }
                        })
                        index++
                    }
                } catch (e: Exception) {
                    // Only errors thrown while building or enqueuing requests land here; network
                    // errors arrive later in onFailure.
                    tokenLiveData.postValue(false)
                }
            } else {
                tokenLiveData.postValue(false)
            }
        }
    }

    /**
     * 判断是否可以提问
     */
    fun isCanAsk(questionSourceId: Long, questionSourceType: Int) {
        viewModelScope.launch {
            val json = JsonObject().apply {
                addProperty("questionSourceId", questionSourceId)
                addProperty("questionSourceType", questionSourceType)
            }
            val isCanAskResponse = safeApiCall { QAApi.api.isCanAsk(json) }
            // As in getQuestionAnswerDetail, null is posted explicitly so observers see an empty
            // result.
            if (isCanAskResponse.data == null) {
                isShow.value = null
            } else {
                isShow.value = isCanAskResponse.data
            }
        }
    }

    /**
     * 提交
     * uploadImgs
     */
    fun submitQuestion(
        content: String, createByName: String, customerId: Long, helpId: String,
        questionSourceId: Long, questionSourceType: Int, tenantId: Long
    ) {
        viewModelScope.launch {
            val json = JsonObject().apply {
                addProperty("content", content)
                addProperty("createByName", createByName)
                addProperty("helpId", helpId)
                addProperty("customerId", customerId)
                addProperty("questionSourceId", questionSourceId)
                addProperty("questionSourceType", questionSourceType)
                addProperty("tenantId", tenantId)
                val jsonArray = JsonArray().apply {
                    // The list is copied when the coroutine runs. If handleImg ran with an empty
                    // list, or has not finished, imageUrls holds only what uploadImgs holds at
                    // that moment, possibly an empty array.
                    uploadImgs.forEach { str ->
                        add(str)
                    }
                }
                add("imageUrls", jsonArray)
            }
            val submitResponse = safeApiCall { QAApi.api.submitQuestion(json) }
            // The message is passed on for both outcomes, so the UI can show the server's reason
            // on failure.
            isSubmit.value = if (submitResponse.isSuccess()) {
                Pair(1, submitResponse.m)
            } else {
                Pair(0, submitResponse.m)
            }
        }
    }

    /***
     * 标记全部已读
     */
    fun updateAllQAHasRead(customerId: Long, tenantId: Long) {
        viewModelScope.launch {
            val json = JsonObject().apply {
                addProperty("customerId", customerId)
                addProperty("tenantId", tenantId)
            }
            val updateAllQAHasReadResponse = safeApiCall { QAApi.api.updateAllQAHasRead(json) }
            // A response without data is treated as not updated.
            isUpdate.value = updateAllQAHasReadResponse.data ?: false
        }
    }

    /**
     * 标记单个问题已读
     */
    fun updateAnswerHasRead(questionId: Long, tenantId: Long, customerId: Long) {
        viewModelScope.launch {
            val json = JsonObject().apply {
                addProperty("questionId", questionId)
                addProperty("customerId", customerId)
                addProperty("tenantId", tenantId)
            }

            val updateAnswerHasReadResponse = safeApiCall { QAApi.api.updateAnswerHasRead(json) }
            // As in updateAllQAHasRead, missing data becomes false.
            isRead.value = updateAnswerHasReadResponse.data ?: false
        }
    }

}
