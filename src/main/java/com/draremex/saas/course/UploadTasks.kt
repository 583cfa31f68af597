/*
 * Connects the duration-recording library to the course backend through one lazily created
 * instance. initDurationManager passes user data to DurationManager, and initUploadTasks stores
 * the context, installs the upload listener, starts a first upload and registers for connectivity
 * callbacks. DurationManager hands pending records to uploadRecordToServer, which adds per-record
 * extra fields from the course database, posts them as JSON and returns the record ids the server
 * listed. initUploadTasks must run before any upload, because the network check reads the stored
 * context. Upload triggers run on the IO dispatcher in GlobalScope.
 */
package com.draremex.saas.course

import android.content.Context
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.draremex.foundation.network.RetrofitService
import com.draremex.foundation.network.base.BaseJson
import com.draremex.lib.duration.DurationListener
import com.draremex.lib.duration.DurationManager
import com.draremex.lib.duration.UploadListener
import com.draremex.lib.duration.db.DurationRecordBean
import com.draremex.lib.duration.error.ErrorReport
import com.draremex.lib.duration.error.ErrorReport.Companion.ERROR_TYPE_NETWORK
import com.draremex.lib.duration.error.ErrorReport.Companion.ERROR_TYPE_SERVER
import com.draremex.saas.core.base.networks.NetworkUtils
import com.draremex.saas.core.base.networks.WifiObservable
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.course.api.DurationApi
import com.draremex.saas.course.bean.WatchLogAddResponseBean
import com.draremex.saas.course.db.CourseDataBase
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class UploadTasks private constructor() {

    /**
     * Stays null until initUploadTasks runs; uploadRecordToServer passes it to the network check.
     */
    private var context: Context? = null

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so every caller gets the same instance.
         */
        val instance: UploadTasks by lazy {
            UploadTasks()
        }
    }

    fun initDurationManager(uid: Int, mobile: String, versionCode: String, timeOffset: Long) {
        DurationManager.instance
                .setUid(uid)
                .setUserPhone(mobile)
                .setVersionCode(versionCode)
                .setTimeOffset(timeOffset)
                .setTeacher(false)
    }

    fun initUploadTasks(context: Context) {
        // Stored before init so that the listener can already use it if DurationManager calls it
        // during or right after init.
        this.context = context
        DurationManager.instance
                .setDurationListener(object : DurationListener {
                    override fun onError(t: Throwable) {
                    }
                })
                .setUploadListener(object : UploadListener {
                    // DurationManager calls this with the records it wants sent and gets back the
                    // ids taken from the server reply.
                    override fun uploadRecord(uploadRecordList: MutableList<DurationRecordBean>): MutableList<String> {
                        return uploadRecordToServer(uploadRecordList)
                    }
                })
                .init(context)
        // Runs after init, so the first upload uses the listeners set up above.
        uploadRecordFirst()
        WifiObservable.instance.register(object : WifiObservable.DefaultWifiObserver() {
            // Both mobile-data and Wi-Fi reconnects trigger a new upload attempt.
            override fun onMonetConnected() {
                uploadRecord()
            }

            override fun onWifiConnected() {
                uploadRecord()
            }
        })
    }

    private fun uploadRecord() {
        GlobalScope.launch(Dispatchers.IO) {
            DurationManager.instance.uploadRecord()
        }
    }

    private fun uploadRecordFirst() {
        GlobalScope.launch(Dispatchers.IO) {
            // Records left in recording or uploading state are set back to waiting before the
            // upload, so they can be sent again.
            DurationManager.instance.updateRecording2Wait()
            DurationManager.instance.updateUploading2Wait()
            DurationManager.instance.uploadRecord()
        }
    }

    private fun uploadRecordToServer(uploadRecordList: MutableList<DurationRecordBean>): MutableList<String> {
        val uploadSuccessRecordIds = mutableListOf<String>()

        // Without a connection an empty list comes back and no record id is reported.
        if (!NetworkUtils.isNetWorkConnected(context)) {
            return uploadSuccessRecordIds
        }

        try {
            // Fields annotated with @Transient are left out of the upload
            val gson = GsonBuilder().addSerializationExclusionStrategy(object : ExclusionStrategy {
                override fun shouldSkipField(f: FieldAttributes): Boolean {
                    return f.getAnnotation(Transient::class.java) != null
                }

                override fun shouldSkipClass(clazz: java.lang.Class<*>?): Boolean {
                    return false
                }
            }).create()
            val list = gson.toJson(uploadRecordList)

            val jsonArray = JsonArray()
            uploadRecordList.forEach { bean ->
                val jsonElement = gson.toJsonTree(bean)
                // Extra fields are looked up by record id; records without a database row are sent
                // with only the bean's own fields.
                val watchExtra =
                    CourseDataBase.instance.getUploadExtraDao().getWatchExtra(bean.id)
                val playbackId: Long = bean.mediaItemId;
                if (watchExtra != null) {
                    val jsonObject = jsonElement as JsonObject
                    jsonObject.addProperty("periodId", watchExtra.periodId)
                    jsonObject.addProperty("unitId", watchExtra.unitId)
                    jsonObject.addProperty("type", watchExtra.type)
                    jsonObject.addProperty("materialId", watchExtra.materialId)
                    jsonObject.addProperty("topicId", watchExtra.topicId)
                    // playbackId is added only when positive, so a mediaItemId of 0 sends no
                    // playbackId field.
                    playbackId.takeIf { it > 0 }?.also {
                        jsonObject.addProperty("playbackId", it)
                    }
                }
                jsonArray.add(jsonElement)
            }

            // The returned list holds ids only if onNext has already run by the time subscribe
            // returns.
            durationApi.syncWatchRecord(
                RequestBody.create(
                    "application/json; charset=utf-8".toMediaTypeOrNull(),
                    gson.toJson(jsonArray)
                )
            )
                .subscribe(object : Observer<BaseJson<WatchLogAddResponseBean>> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: BaseJson<WatchLogAddResponseBean>) {
                        if (t.isSuccess()) {
                            // Ids the server lists as failures are returned together with the
                            // successful ones.
                            t.data?.failureRids?.also { uploadSuccessRecordIds.addAll(it) }
                            t.data?.successRids?.also { uploadSuccessRecordIds.addAll(it) }
                        } else {
                            // A missing server message is reported as an empty string.
                            ErrorReport.errorReport(ERROR_TYPE_SERVER, t.m ?: "")
                        }
                    }

                    override fun onError(e: Throwable) {
                        ErrorReport.errorReport(ERROR_TYPE_SERVER, e?.message ?: "")
                    }

                    override fun onComplete() {
                    }
                })
        } catch (e: Exception) {
            // Exceptions thrown while serializing, querying the database or building the request
            // are reported as network errors, and the ids collected so far are still returned.
            e.printStackTrace()
            ErrorReport.errorReport(ERROR_TYPE_NETWORK, "${e.message}")
        }
        return uploadSuccessRecordIds
    }

    /**
     * Built on first use with the domain URL held at that time; later changes to the URL do not
     * reach this instance.
     */
    private val durationApi by lazy {
        RetrofitService.get().createRxJavaRetrofit(CommonDataStore.domainUrl, DurationApi::class.java)
    }
}
