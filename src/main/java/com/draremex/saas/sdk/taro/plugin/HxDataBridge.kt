package com.draremex.saas.sdk.taro.plugin

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableNativeArray
import com.google.gson.Gson
import com.draremex.saas.core.base.ext.showAllowStateLoss
import com.draremex.saas.core.pay.PayEventTaro
import com.draremex.saas.sdk.hxtimepicker.TimePickerDialog
import com.draremex.saas.sdk.mine.dialog.ImageChosenDialog
import com.draremex.saas.sdk.taro.plugin.getExamAnswers as readExamAnswers
import com.draremex.saas.sdk.taro.plugin.getLastEnterProjectStage as readLastEnterProjectStage
import com.draremex.saas.sdk.taro.plugin.saveExamAnswers as writeExamAnswers
import com.draremex.saas.sdk.taro.plugin.showPayment as showPayWay
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The data services the Taro pages ask native for: the exam answer cache, the filter selectors,
 * the category tree, the last entered plan stage, image upload, face capture, payment, the date
 * picker and the credential image. Each method settles the promise JS passes.
 */
class HxDataBridge(val context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {

    companion object {
        /**
         * Uploads imagePaths[index]; its UploadImagesStep starts the next one, so the URLs are
         * pushed to urlList in the order of imagePaths and the promise settles once.
         */
        fun uploadImagesUpload(
            scope: CoroutineScope,
            imagePaths: ReadableArray,
            index: Ref.IntRef,
            bridge: HxDataBridge,
            promise: Promise,
            urlList: WritableArray
        ) {
            scope.launch {
                uploadImg(
                    imagePaths.getString(index.element) ?: "",
                    UploadImagesStep(promise, urlList, index, imagePaths, scope, bridge)
                )
            }
        }
    }

    val gson = Gson()

    /** Work that outlives a page (database, network); cancelled with the React instance. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The promise of the payment shown last; settled by payListener when the pay dialog closes. */
    private var paymentPromise: Promise? = null

    /** Handed to PayUtil by showPayment: the pay result ("paySuccess", "cancelAlert" ...) goes to JS. */
    val payListener: (PayEventTaro) -> Unit = { event ->
        paymentPromise?.resolve(event.msg)
        paymentPromise = null
    }

    override fun getName() = "HxDataBridge"

    @ReactMethod
    fun saveExamAnswers(answers: ReadableArray, promise: Promise) {
        scope.launch { writeExamAnswers(answers, promise) }
    }

    @ReactMethod
    fun getExamAnswers(workFlowId: String?, promise: Promise) {
        scope.launch { readExamAnswers(workFlowId, promise) }
    }

    @ReactMethod
    fun deleteExamAnswers(answers: ReadableArray, promise: Promise) {
        scope.launch { deleteExamAnswers(answers, promise, this@HxDataBridge) }
    }

    @ReactMethod
    fun getSelectors(promise: Promise) {
        CoroutineScope(Dispatchers.Main).getSelectors(promise, this)
    }

    /** The category tree under parentId (the root when absent), as JSON. */
    @ReactMethod
    fun getCategories(parentId: String?, promise: Promise) {
        scope.launch {
            runCatching { ScreeningModelProvider().getCategories(parentId?.toLongOrNull()) }
                .onSuccess { promise.resolve(gson.toJson(it)) }
                .onFailure { promise.reject(it) }
        }
    }

    @ReactMethod
    fun getLastEnterProjectStage(promise: Promise) {
        readLastEnterProjectStage(promise)
    }

    @ReactMethod
    fun uploadImages(imagePaths: ReadableArray, promise: Promise) {
        val urlList = WritableNativeArray()
        if (imagePaths.size() == 0) {
            promise.resolve(urlList)
            return
        }
        uploadImagesUpload(scope, imagePaths, Ref.IntRef(), this, promise, urlList)
    }

    /** Face capture for the Mine archive: the promise resolves when the face is set. */
    @ReactMethod
    fun gatherFace(promise: Promise) {
        val activity = context.currentActivity as? AppCompatActivity
        if (activity == null) {
            promise.reject("", "ReactActivity has been destroyed")
            return
        }
        val faceRecordId = Ref.ObjectRef<String>().apply { element = "" }
        activity.lifecycleScope.launch {
            gatherFace(
                this@HxDataBridge,
                faceRecordId,
                GatherFaceResultListener(promise, activity.lifecycleScope, activity, faceRecordId)
            )
        }
    }

    @ReactMethod
    fun showPayment(orderNum: String, amount: String, promise: Promise) {
        val activity = context.currentActivity
        if (activity == null) {
            promise.reject("", "ReactActivity has been destroyed")
            return
        }
        paymentPromise = promise
        activity.runOnUiThread { showPayWay(activity, orderNum, amount) }
    }

    /**
     * Takes a credential photo (camera or album, cropped by type) and uploads it; the promise
     * resolves with {newUrl}.
     */
    @ReactMethod
    fun chooseCredentialImage(type: Int, isFront: Int, promise: Promise) {
        val activity = context.currentActivity as? FragmentActivity
        if (activity == null) {
            promise.reject("", "ReactActivity has been destroyed")
            return
        }
        activity.runOnUiThread {
            ImageChosenDialog(type, isFront, CredentialImageCallback(promise))
                .showAllowStateLoss(activity.supportFragmentManager, "ImageChosenDialog")
        }
    }

    /**
     * A day picked on the native wheels, starting at millseconds (now when 0); the promise
     * resolves with the picked day's milliseconds as a string, and stays unsettled when cancelled.
     */
    @ReactMethod
    fun showDatePicker(millseconds: Double, promise: Promise) {
        val activity = context.currentActivity as? FragmentActivity
        if (activity == null) {
            promise.reject("", "ReactActivity has been destroyed")
            return
        }
        activity.runOnUiThread {
            TimePickerDialog().apply {
                if (millseconds > 0) currentMillseconds = millseconds.toLong()
                callBack = DateSetPromiseListener(promise)
            }.showAllowStateLoss(activity.supportFragmentManager, "TimePickerDialog")
        }
    }

    override fun onCatalystInstanceDestroy() {
        scope.cancel()
    }
}
