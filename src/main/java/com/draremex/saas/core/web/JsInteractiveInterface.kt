/*
 * Bridges messages posted by a web page's JavaScript into calls on a host-supplied
 * JSInteractiveCallback. Each message is a JSON WebMsg. Its moduleName picks a handler, and its
 * actionName picks the action inside that handler. Handlers that need params turn them into a
 * JsonObject and read them key by key. Most handlers wrap parsing and the callback in try/catch,
 * so a missing key or wrong type only prints a stack trace and skips the call. The signature
 * action instead posts an ExamSignResultEvent on the default EventBus and then asks the host to
 * finish.
 */
package com.draremex.saas.core.web

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.draremex.saas.core.newFeature.ex.empty
import event.ExamSignResultEvent
import org.greenrobot.eventbus.EventBus

class JsInteractiveInterface(val callback: JSInteractiveCallback) {

    /**
     * Called from page JavaScript on a WebView background thread rather than the main thread, so
     * callback implementations run on that thread too. A message whose moduleName matches no
     * branch does nothing.
     */
    @JavascriptInterface
    fun postMessage(msg: String) {
        // WebMsg is read without a type argument, so params arrive as Gson's generic maps, lists,
        // strings and doubles. The handlers re-serialize them to get a JsonObject.
        val webMsg = Gson().fromJson(msg, WebMsg::class.java)
        when (webMsg.moduleName) {
            "Signature" -> {
                handleSignName(webMsg.actionName, webMsg.params, webMsg.callbackId, webMsg.callbackName)
            }
            "Information" -> {
                handleInformation(webMsg.params)
            }
            "Share" -> {
                handleShare(webMsg.actionName, webMsg.params, webMsg.callbackId, webMsg.callbackName)
            }
            "Common" -> {
                handleCommon(webMsg.actionName, webMsg.params, webMsg.callbackId, webMsg.callbackName)
            }
        }
    }

    private fun handleInformation(params: Any?) {
        try {
            // Both keys are required. For example, {informationId: 3, informationIdList: [1, 3,
            // 7]} calls onInformationPage(3, [1, 3, 7]). A null or non-object params fails the
            // cast and is only logged.
            val jsonObject: JsonObject = JsonParser().parse(Gson().toJson(params)) as JsonObject
            callback.onInformationPage(jsonObject.get("informationId").asLong,
                    jsonObject.get("informationIdList").asJsonArray.map { it.asLong }
            )


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleCommon(actionName: String?, params: Any?, callbackId: String?, callbackName: String?) {
        when (actionName) {
            "PopBack" -> {
                handleFinish()
            }
            "setBackType" -> {
                handleBackType(params)
            }
            "ChangeNavigationTitle" -> {
                handleNavigateTitle(params)
            }
            "kickOut" -> {
                handleLogOUt(params)
            }
            "setAlphaHeaderDistance" -> {
                handleTitlePha(params)
            }
            "getHeaderHeight" -> {
                handlerGetHeaderHeight(params, callbackId, callbackName)
            }
            "jump" -> {
                handleJump(params)
            }

        }
    }

    private fun handleJump(params: Any?) {
        try {
            val jsonObject: JsonObject = JsonParser().parse(Gson().toJson(params)) as JsonObject
            // The deeplink key is required, and finishSelf is always true for jumps requested by
            // the page.
            callback.onJump(jsonObject.get("deeplink").asString, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * params is ignored here; the callback id and name are passed unchanged to onGetHeaderHeight.
     */
    private fun handlerGetHeaderHeight(params: Any?, callbackId: String?, callbackName: String?) {
        try {
            callback.onGetHeaderHeight(callbackId, callbackName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleBackType(params: Any?) {
        try {
            val jsonObject: JsonObject = JsonParser().parse(Gson().toJson(params)) as JsonObject
            // backType must convert to an Int. A missing key throws inside the try, so
            // onPageBackEnable is never called with null from here.
            callback.onPageBackEnable(jsonObject.get("backType").asInt)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleFinish() {
        try {
            callback.onFinish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleShare(actionName: String?, params: Any?, callbackId: String?, callbackName: String?) {
        when (actionName) {
            "shareToMiniProgram" -> {
                handleShareMiniToWX(params)
            }
            "shareImageToWX" -> {
                handleShareImageToWX(params)
            }
            "sendShareToMiniProgramData" -> {
                handleSendShareMiniParams(params)
            }
        }
    }

    private fun handleSendShareMiniParams(params: Any?) {
        try {
            val jsonObject: JsonObject = JsonParser().parse(Gson().toJson(params)) as JsonObject
            // Uses the same fields and parsing as the shareToMiniProgram action, but delivers them
            // to whenSendShareMiniParams. All five keys are required.
            callback.whenSendShareMiniParams(jsonObject.get("path").asString, jsonObject.get("imageUrl").asString,
                    jsonObject.get("title").asString, jsonObject.get("userName").asString,
                    jsonObject.get("miniprogramType").asString.toInt())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleShareMiniToWX(params: Any?) {
        try {
            val jsonObject: JsonObject = JsonParser().parse(Gson().toJson(params)) as JsonObject
            // miniprogramType must arrive as an integer string. "2" gives 2, but a JSON number 2
            // becomes 2.0 after the Gson round trip, toInt throws, and the share is skipped.
            callback.whenNeedShareMini(jsonObject.get("path").asString, jsonObject.get("imageUrl").asString,
                    jsonObject.get("title").asString, jsonObject.get("userName").asString,
                    jsonObject.get("miniprogramType").asString.toInt())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleShareImageToWX(params: Any?) {
        try {
            val jsonObject: JsonObject = JsonParser().parse(Gson().toJson(params)) as JsonObject
            callback.whenNeedShareImage(jsonObject.get("imageUrl").asString)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleSignName(actionName: String?, params: Any?, callbackId: String?, callbackName: String?) {
        if (actionName == "signature") {
            // This handler has no try/catch, so a params value that is not an object throws out of
            // postMessage.
            val jsonObject: JsonObject = JsonParser().parse(Gson().toJson(params)) as JsonObject
            // A missing key and a JSON null both yield a null url instead of throwing.
            val url = jsonObject.get("signImageUrl")?.takeIf { !it.isJsonNull }?.asString
            EventBus.getDefault().post(
                ExamSignResultEvent().apply {
                    // isSuccess is true in both branches; a null or empty url only swaps in the
                    // imported empty value.
                    if (url.isNullOrEmpty()) {
                        signImageUrl = empty
                        isSuccess = true
                    } else {
                        isSuccess = true
                        signImageUrl = url
                    }
                }
            )
            // Called after the event is posted, so the result is already on the bus when the host
            // finishes.
            handleFinish()
        }
    }

    private fun handleTitlePha(params: Any?) {
        try {
            val jsonObject: JsonObject = JsonParser().parse(Gson().toJson(params)) as JsonObject
            // All four keys are required. A missing one aborts the whole update, so TitlePhaBean's
            // defaults never reach onTitleApa from here.
            callback.onTitleApa(
                TitlePhaBean().apply {
                    distancePha = jsonObject.get("distance").asInt
                    end = jsonObject.get("end").asInt
                    start = jsonObject.get("start").asInt
                    backGroundColor = jsonObject.get("backgroundColor").asString
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleLogOUt(params: Any?) {
        try {
            val jsonObject: JsonObject = JsonParser().parse(Gson().toJson(params)) as JsonObject
            callback.onLogOut(jsonObject.get("msg").asString)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleNavigateTitle(params: Any?) {
        try {
            val jsonObject: JsonObject = JsonParser().parse(Gson().toJson(params)) as JsonObject
            callback.onChangeNavigateTitle(jsonObject.get("title").asString)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Implemented by the host; the handlers above invoke these methods on whatever thread
     * postMessage runs on.
     */
    interface JSInteractiveCallback {
        fun onPageBackEnable(type: Int?) //返回键是否可以点击
        fun onFinish()
        fun onLogOut(msg: String)
        fun onChangeNavigateTitle(title: String?)
        fun onInformationPage(current: Long?, bucket: List<Long>?)
        fun onTitleApa(titlePha: TitlePhaBean)
        fun onJump(deepLink: String, finishSelf: Boolean)
        fun whenNeedShareMini(path: String, imageUrl: String, title: String, userName: String, miniprogramType: Int)
        fun whenNeedShareImage(url: String)
        fun whenSendShareMiniParams(path: String, imageUrl: String, title: String, userName: String, miniprogramType: Int)
        fun onGetHeaderHeight(callbackId: String?, callBackName: String?)
    }
}
