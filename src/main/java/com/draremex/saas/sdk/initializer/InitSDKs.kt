/*
 * Sets up third-party SDKs only after the user has agreed to the protocol, and turns JCollection
 * authorisation off while they have not. Once agreement exists, the main process runs the setup in
 * a fixed order: analytics and feedback services fetched through the router, Wi-Fi observation,
 * upload tasks, the player, then the JPush, Retrofit and Sentry startup components, local
 * downloads and the audio file cache. The player step runs while the WebViewFactory provider field
 * is temporarily nulled by reflection and then restored. A flag stops the main-process setup from
 * running twice.
 */
package com.draremex.saas.sdk.initializer

import android.content.Context
import androidx.startup.AppInitializer
import cn.jiguang.api.utils.JCollectionAuth
import com.draremex.saas.core.base.networks.WifiObservable
import com.draremex.saas.core.base.utils.ProcessUtils
import com.draremex.saas.course.UploadTasks
import com.draremex.saas.course.download.core.DownloadEngine
import com.draremex.saas.course.protocol.PlayerFactoryManager
import com.draremex.saas.media.audio.page.vm.AudioActModel
import com.draremex.saas.router.service.EventTrackingService
import com.draremex.saas.router.service.FeedbackService
import com.draremex.saas.user.login.util.UsrProtocolUtil
import com.sankuai.waimai.router.Router

object InitSDKs {
    /**
     * 禁止WebViewFactory的初始化
     */
    private fun disableWebFactory(): Any? {
        // Reads the static sProviderInstance field and then sets it to null, returning the value
        // read; the receiver argument is ignored because the field is static. If reflection fails,
        // the error is logged and whatever was read so far is returned, which is null if the
        // failure came before the read.
        var provider: Any? = null
        try {
            val cls = Class.forName("android.webkit.WebViewFactory")
            val prType = cls.getDeclaredField("sProviderInstance")
            prType.isAccessible = true
            provider = prType[cls]
            prType[null] = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return provider
    }

    /**
     * 恢复WebViewFactory的初始化
     */
    private fun enableWebFactory(provider: Any?) {
        // Writes the given value back into the static provider field, so callers should pass
        // exactly what disableWebFactory returned.
        try {
            val cls = Class.forName("android.webkit.WebViewFactory")
            val prType = cls.getDeclaredField("sProviderInstance")
            prType.isAccessible = true
            prType[cls] = provider
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 初始化播放器期间临时置空WebViewFactory的provider实例
     */
    private fun Context.playerInit() {
        // The order matters: the field is null only while PlayerFactoryManager.init runs, and
        // afterwards the earlier provider is put back.
        val original = disableWebFactory()
        PlayerFactoryManager.init(this)
        enableWebFactory(original)
    }
    /**
     * Set only after the full main-process sequence finishes, so calls from other processes leave
     * it false and repeat the checks each time.
     */
    private var isSdkInitialized = false

    fun initSDKs(context: Context) {
        // Agreement is checked on every call; without it, authorisation is switched off even if
        // setup already ran.
        if (UsrProtocolUtil.isUsrProtocolAgreed()) {
            if (!isSdkInitialized) context.apply {
                //主进程进行初始化
                if (ProcessUtils.isMainProcess(this)) {
                    JCollectionAuth.setAuth(this, true);
                    //统计
                    Router.getService(EventTrackingService::class.java, "/event_track_service")
                        ?.initialize(this)
                    //反馈
                    Router.getService(FeedbackService::class.java, "/feedback_service")
                        ?.init(this)
                    WifiObservable.instance.start()
                    UploadTasks.instance.initUploadTasks(this);
                    playerInit()
                    // AppInitializer keeps each component it has created, so a component already
                    // initialised elsewhere is not created again here.
                    AppInitializer.getInstance(this).apply {
                        initializeComponent(InitJPush::class.java)
                        initializeComponent(InitRetrofit::class.java)
                        initializeComponent(InitSentry::class.java)
                    }
                    DownloadEngine.loadLocals()
                    AudioActModel.clearFileCache()
                    isSdkInitialized = true
                }
            }
        }else{
            JCollectionAuth.setAuth(context, false);
        }
    }
}
