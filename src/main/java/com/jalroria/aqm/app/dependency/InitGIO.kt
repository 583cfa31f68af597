/*
 * Startup initializer that installs an analytics proxy; the SDK starts only when initialize is
 * called on that proxy. initialize configures collection, sets test and debug modes in non-release
 * builds, and registers a deep-link callback that turns the link's parameter map into a route for
 * DeepLinks.update. The remaining methods forward user ids, user properties and events to the SDK
 * singleton and rely on initialize having started it.
 */
package com.jalroria.aqm.app.dependency

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.startup.Initializer
import com.growingio.android.sdk.collection.AbstractConfiguration
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.growingio.android.sdk.collection.Configuration
import com.growingio.android.sdk.collection.GrowingIO
import com.draremex.saas.router.service.EventTrackingService
import com.draremex.saas.sdk.dependency.EventTrackingServiceImpl
import com.draremex.saas.sdk.initializer.Config
import com.draremex.saas.sdk.initializer.DeepLinks
import com.leon.channel.helper.ChannelReaderUtil
import org.json.JSONObject

class InitGIO : Initializer<Unit> {

    /**
     * Only installs the proxy here and collects nothing yet.
     */
    override fun create(context: Context) {

        createTrackingProxy(context)

    }

    private fun createTrackingProxy(context: Context) {

        EventTrackingServiceImpl.trackingProxy =
            object : EventTrackingService {

                override fun initialize(context: Context) {

                    // Device identifiers and the clipboard are turned off, and a null channel from
                    // the APK falls back to "guanwang".
                    val config: AbstractConfiguration =
                        Configuration().trackAllFragments() // 埋点中，自动采集全部的 Fragment 界面，SDK 默认埋点全部的 Activity 页面。
                            .setImeiEnable(false) // 设置 false 后 SDK 将不会采集您的设备 Imei 信息，默认采集，会影响采集完整度。
                            .setAndroidIdEnable(false) // 设置 false 后 SDK 将不会采集您的设备 AndroidId 信息，默认采集，会影响采集完整度。
                            .setGoogleAdIdEnable(false) // 设置 false 后 SDK 将不会采集您的设备 GoogleAdId 信息，默认采集，会影响采集完整度。
                            .setOAIDEnable(false) // 设置 false 后 SDK 将不会采集您的设备 OAID 信息，默认采集，会影响采集完整度。
                            .setReadClipBoardEnable(false) // 设置 false 后 SDK 将不读取剪切板
                            .setChannel(
                                ChannelReaderUtil.getChannel(
                                    context
                                ) ?: "guanwang"
                            ) // 设置自定义渠道

                    // In non-release builds both modes are on, so events are checked live during
                    // testing.
                    config
                        .setTestMode(!Config.IS_RELEASE) // GrowingIO Debug Mode，测试联调时强制启动
                        .setDebugMode(!Config.IS_RELEASE)
                        .setDeeplinkCallback { params, status, appAwakePassedTime ->

                            println(
                                "InitGIO, params = $params, status = $status, appAwakePassedTime = $appAwakePassedTime"
                            )

                            try {
                                // The cast checks only that params is a Map. A non-string value
                                // fails when it is read as a String, and the catch below handles
                                // that.
                                val sensorDataMap = params as? Map<String, String>

                                sensorDataMap?.let {

                                    var feedback: String = sensorDataMap["feedback"] ?: ""

                                    // A link without a non-empty "feedback" value is not a page
                                    // jump, so DeepLinks is left unchanged.
                                    if (feedback.isNullOrEmpty()) { // 对于检测到的参数，进行解析, 若未包含 feedback 字段，则认为与正常跳转无关，不进行下面的步骤
                                        return@setDeeplinkCallback
                                    }

                                    // A missing or non-numeric sourceType gives null, which falls
                                    // into the general branch below.
                                    val type: Int? = sensorDataMap["sourceType"]?.toIntOrNull()

                                    val actualLink: StringBuilder

                                    if (type != 12) {
                                        var isFirst = true

                                        // If the base already has a query, new pairs start with
                                        // "&" instead of "?".
                                        if (!Uri.parse(feedback).queryParameterNames.isNullOrEmpty()) {
                                            isFirst = false
                                        }

                                        val newFeedback = StringBuilder(feedback)

                                        // Every other pair, sourceType included, is appended raw
                                        // and unencoded, in map order. Example: feedback
                                        // "/page/detail" with id=5 and sourceType=3 gives
                                        // "/page/detail?id=5&sourceType=3", while a base of
                                        // "/p?a=1" gives "/p?a=1&id=5&sourceType=3".
                                        sensorDataMap.forEach {
                                            // Keys equal to "feedback" after trimming are skipped,
                                            // so the base path is not repeated as a parameter.
                                            if (it.key.trim() == "feedback") {
                                            } else {
                                                it.key?.let { key: String ->
                                                    if (isFirst) {
                                                        isFirst = false

                                                        newFeedback
                                                            .append("?")
                                                            .append(key)
                                                            .append("=")
                                                            .append(it.value ?: "")
                                                    } else {
                                                        newFeedback
                                                            .append("&")
                                                            .append(key)
                                                            .append("=")
                                                            .append(it.value ?: "")
                                                    }
                                                }
                                            }
                                        }

                                        actualLink = newFeedback

                                    } else {
                                        // For sourceType 12, only these two fields are added,
                                        // always joined with "&". A missing value is appended as
                                        // "null". Example: "/cert?x=1" with certificateName A and
                                        // userName B gives
                                        // "/cert?x=1&certificateName=A&userName=B".
                                        val userName = sensorDataMap["userName"]
                                        val certificateName = sensorDataMap["certificateName"]

                                        actualLink = StringBuilder(feedback)
                                            .append("&")
                                            .append("certificateName=").append(certificateName)
                                            .append("&")
                                            .append("userName=").append(userName)

                                        print("InitGIO, route = $actualLink")

                                    }

                                    val route = actualLink.toString()

                                    // The finished route is handed to the shared DeepLinks store
                                    // for navigation.
                                    DeepLinks.update(route)
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }

                        }

                    // The SDK starts here with the configuration built above, and the cast needs
                    // the Application context.
                    GrowingIO.startWithConfiguration(context as Application, config);

                }

                // This and the methods below fetch the singleton on each call.
                override fun setUserId(userId: String) {
                    val growingIO: AbstractGrowingIO = AbstractGrowingIO.getInstance()
                    growingIO.setUserId(userId)
                }

                override fun setPeopleVariable(key: String, value: String) {
                    val growingIO: AbstractGrowingIO = AbstractGrowingIO.getInstance()
                    growingIO.setPeopleVariable(key, value)
                }

                override fun track(eventName: String) {
                    AbstractGrowingIO.getInstance()
                        .track(eventName)
                }

                override fun track(eventName: String, jsonObject: JSONObject) {
                    AbstractGrowingIO.getInstance()
                        .track(eventName, jsonObject)
                }

                override fun clearUserId() {
                    AbstractGrowingIO.getInstance().clearUserId()
                }

            }
    }

    /**
     * No other initializer has to run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

}
