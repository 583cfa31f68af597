/*
 * Hosts one WebView that loads a URL taken from an intent extra or the intent data, and links page
 * JavaScript to native callbacks through an interface object registered as "nativeObject". Load
 * progress drives an animated progress bar. It also picks between the standard navigation bar and
 * the flTp overlay, based on titlePhaMap entries that onTitleApa writes for the current page URL.
 * Information-page callbacks fetch text on a coroutine scope and offer playback through a lazily
 * created TextToSpeech engine, gated by audio focus. Fullscreen video moves into a container on
 * the decor view and flips the orientation. Lifecycle overrides pause, resume and finally destroy
 * the WebView, then cancel the scope, shut down the speaker and cancel the animators.
 */
package com.draremex.saas.core.web

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.media.AudioManager
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.annotation.RequiresApi

import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import com.draremex.saas.core.R
import com.draremex.saas.core.base.BaseSimpleAppActivity
import com.draremex.saas.core.base.utils.DeviceUtils
import com.draremex.saas.core.base.utils.getChannel
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.core.databinding.ActivityPrivacyWebViewBinding
import com.draremex.saas.core.newFeature.ex.ViewStorageMap
import com.draremex.saas.core.newFeature.ex.empty
import com.draremex.saas.core.newFeature.utils.ToolStatusBar
import com.draremex.saas.router.AppRouter
import com.draremex.saas.router.service.UserService
import com.sankuai.waimai.router.Router

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the callback target for both the JS bridge and TextToSpeech initialisation, so page
 * actions and engine readiness all land on this activity.
 */
class PrivacyWebViewActivity : BaseSimpleAppActivity(), JsInteractiveInterface.JSInteractiveCallback,
    TextToSpeech.OnInitListener {

    private var binding: ActivityPrivacyWebViewBinding? = null

    /**
     * Prefers the URL extra and falls back to intent.data when the extra is null or empty. If the
     * data is also null, its toString gives the text "null", which is not empty, so initView still
     * passes it to loadUrl.
     */
    private val url: String by lazy {
        intent.getStringExtra(URL).run {
            if (isNullOrEmpty()) {
                intent.data.toString()
            } else this
        }
    }

    private val _title: String? by lazy {
        intent.getStringExtra(TITLE)
    }
    /**
     * Chooses what the back buttons do: 0 closes the activity, 1 stops speech and walks back
     * through web history, and any other value makes the click do nothing. Only onPageBackEnable
     * changes it.
     */
    private var backType: Int = 0

    /**
     * Both animators are kept in fields so onDestroy can cancel whichever one is still running.
     */
    private var startAnimator: ObjectAnimator? = null
    private var dismissAnimator: ObjectAnimator? = null

    companion object {
        private const val URL = "URL"
        private const val TITLE = "title"

        /**
         * Does nothing when context is null. The title defaults to an empty string, and the URL is
         * stored under the same key that the url property reads first.
         */
        fun startAction(context: Context?, url: String?, title: String? = "") {
            context?.run {
                val intent = Intent(this, PrivacyWebViewActivity::class.java)
                intent.putExtra(URL, url)
                intent.putExtra(TITLE, title)
                this.startActivity(intent)
            }
        }
    }

    /**
     * Kept as a Lazy object, not only a delegate, so onDestroy can ask isInitialized() without
     * creating an engine just to shut it down. The lambda reads ttsListener, which is declared
     * further down; this works because the lambda runs on first access, after construction has
     * finished.
     */
    private val speakerLazy = lazy {
        TextToSpeech(this, this).apply {
            setPitch(1.0F)
            setSpeechRate(1.0F)
            setOnUtteranceProgressListener(ttsListener)
        }
    }
    private val speaker: TextToSpeech by speakerLazy

    /**
     * Uses the main dispatcher so UI updates after a fetch run on the UI thread. onDestroy cancels
     * it, so pending fetches stop touching views.
     */
    private val ttsScope = CoroutineScope(Dispatchers.Main + Job())

    /**
     * Set only by onInit on success. onInformationPage reads it to decide whether to show the
     * speech button.
     */
    private var ttsInitSuccess = false

    /**
     * Holds the most recently fetched text for the current information page. It is null after a
     * failed fetch, and in that case startSpeech does nothing.
     */
    var textToSpeech: String? = null

    var titlePhaBean: TitlePhaBean? = null


    /**
     * onDone posts to runOnUiThread because stopSpeech changes an ImageView, and utterance
     * callbacks may arrive off the main thread. When an utterance finishes, the icon goes back to
     * idle.
     */
    private val ttsListener = object : UtteranceProgressListener() {

        override fun onDone(utteranceId: String?) {
            runOnUiThread { stopSpeech() }
        }

        override fun onStart(utteranceId: String?) {
        }

        override fun onError(utteranceId: String?) {
        }
    }

    private val jsInteractive by lazy { JsInteractiveInterface(this) }

    /**
     * Keyed by the WebView's current URL. onTitleApa stores "willPha" there, and onProgressChanged
     * treats a missing, empty or "null" value as "use the standard navigation bar".
     */
    var  titlePhaMap = HashMap<String, String>()


    /**
     * Updated for every loaded resource, so it ends up holding the last sub-resource URL rather
     * than necessarily the page URL.
     */
    var  nowUrl = ""

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Remote WebView debugging is switched on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        binding = ActivityPrivacyWebViewBinding.inflate(LayoutInflater.from(this))
        setContentView(binding?.root)
        binding?.lifecycleOwner = this
        // Runs before initView so the extended user agent is in place before loadUrl is called.
        setUserAgent()
        initView()
    }

    /**
     * resumeTimers acts on every WebView in the process, undoing the pauseTimers call made in
     * onStop.
     */
    override fun onResume() {
        binding?.run {
            this.webviewRoot.resumeTimers()
            this.webviewRoot.onResume()
        }
        super.onResume()
    }

    override fun onStop() {
        binding?.run {
            this.webviewRoot.pauseTimers()
            this.webviewRoot.onPause()
        }
        super.onStop()
    }

    /**
     * The view is detached from its parent before destroy. resumeTimers runs after the pause so
     * the process-wide timers are not left paused for other WebViews once this one is gone.
     */
    override fun onDestroy() {
        binding?.let {
            var groupView = it.webviewRoot.parent as? ViewGroup
            groupView?.removeView(it.webviewRoot)
            it.webviewRoot.pauseTimers()
            it.webviewRoot.onPause()
            it.webviewRoot.resumeTimers()
            it.webviewRoot.destroy()
        }
        ttsScope.cancel()
        // Only touches the speaker if it was created; reading speaker here otherwise would start
        // an engine just to shut it down.
        if (speakerLazy.isInitialized()) speaker.run {
            if (isSpeaking) {
                clearTtsHistory()
                stopSpeech()
            }
            shutdown()
        }
        startAnimator?.cancel()
        startAnimator = null
        dismissAnimator?.cancel()
        dismissAnimator = null
        super.onDestroy()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        // Content is drawn under the status bar, so the navigation bar, back button and title bar
        // are pushed down by the status bar height to stay below it.
        ToolStatusBar.immersive(window, false)
        binding?.navigationBar?.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        binding!!.llBack.run {
            val params = layoutParams as FrameLayout.LayoutParams
            params.topMargin = BarUtils.getStatusBarHeight()
            layoutParams = params
        }

        binding!!.titleBar.run {
            val params = layoutParams as FrameLayout.LayoutParams
            setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
            layoutParams = params
        }

        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )

        // The colour is read only when the extra exists, so the -1 default is never applied.
        if (intent.hasExtra("titleBg")) {
            binding?.navigationBar?.setBackgroundColor(intent.getIntExtra("titleBg", -1))
            binding?.titleBar?.setBackgroundColor(intent.getIntExtra("titleBg", -1))
        }

        // Shared by both back containers, so the top bar and the overlay back button behave the
        // same for each backType value.
        val listener = View.OnClickListener {
            when (backType) {
                0 -> finish()
                1 -> {
                    binding?.ivAction?.visibility = View.GONE
                    clearTtsHistory()
                    stopSpeech()
                    if (binding?.webviewRoot?.canGoBack() == true) {
                        binding?.webviewRoot?.goBack()
                    } else {
                        finish()
                    }
                }
                else -> {
                }
            }
        }

        findViewById<LinearLayout>(R.id.llBackTop)
            .setOnClickListener(listener)

        findViewById<LinearLayout>(R.id.llBack)
            .setOnClickListener(listener)

        findViewById<WebView>(R.id.webviewRoot).settings.domStorageEnabled =
            true
        findViewById<WebView>(R.id.webviewRoot).settings.loadWithOverviewMode =
            true
        findViewById<WebView>(R.id.webviewRoot).settings.useWideViewPort =
            true
        // 设置文字乘数  100 代表不变
        findViewById<WebView>(R.id.webviewRoot).settings.textZoom = 100
        findViewById<WebView>(R.id.webviewRoot).settings.allowFileAccess = true

        // File URLs may load files, but scripts in them cannot reach other file or network
        // origins.
        findViewById<WebView>(R.id.webviewRoot).settings.setAllowUniversalAccessFromFileURLs(false)
        findViewById<WebView>(R.id.webviewRoot).settings.allowFileAccessFromFileURLs = false
        findViewById<WebView>(R.id.webviewRoot).settings.javaScriptEnabled =
            true
        findViewById<WebView>(R.id.webviewRoot).settings.builtInZoomControls =
            true
        findViewById<WebView>(R.id.webviewRoot).settings.setSupportZoom(true)
        findViewById<WebView>(R.id.webviewRoot).settings.displayZoomControls =
            false
        findViewById<WebView>(R.id.webviewRoot).settings.defaultTextEncodingName =
            "UTF-8"
        findViewById<WebView>(R.id.webviewRoot).settings.javaScriptCanOpenWindowsAutomatically =
            true
        findViewById<WebView>(R.id.webviewRoot).settings.allowFileAccess =
            true
        findViewById<WebView>(R.id.webviewRoot).settings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        findViewById<WebView>(R.id.webviewRoot).requestFocus()
        findViewById<WebView>(R.id.webviewRoot).settings.setRenderPriority(
            WebSettings.RenderPriority.HIGH
        )
        findViewById<WebView>(R.id.webviewRoot).settings?.loadsImagesAutomatically =
            true
        findViewById<WebView>(R.id.webviewRoot).settings?.blockNetworkLoads =
            false
        findViewById<WebView>(R.id.webviewRoot).settings?.blockNetworkImage =
            false
        // Compatibility mode lets an HTTPS page load some HTTP sub-resources.
        findViewById<WebView>(R.id.webviewRoot).settings?.mixedContentMode =
            WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        findViewById<WebView>(R.id.webviewRoot).settings?.mediaPlaybackRequiresUserGesture =
            false
        findViewById<WebView>(R.id.webviewRoot).settings?.setPluginState(
            WebSettings.PluginState.ON_DEMAND
        )

        // Page scripts call the bridge methods through window.nativeObject. Several callbacks
        // below post their view work with runOnUiThread.
        findViewById<WebView>(R.id.webviewRoot).addJavascriptInterface(
            jsInteractive,
            "nativeObject"
        ) //添加js交互接口类，并起别名 nativeObject

        findViewById<WebView>(R.id.webviewRoot).webViewClient =
            object : WebViewClient() {

                // Fires for each resource, including images and scripts, not only the main
                // document.
                override fun onLoadResource(webView: WebView?, url: String?) {
                    super.onLoadResource(webView, url)
                    nowUrl = url ?: ""
                }

                // Legacy error callback. On API 23 and above it returns at once, leaving the
                // request-based overload below to handle errors; below that it hides the progress
                // bar and shows the navigation bar.
                override fun onReceivedError(
                    webView: WebView?,
                    p1: Int,
                    p2: String?,
                    url: String?
                ) {
                    super.onReceivedError(webView, p1, p2, url)
                    //api23以下走这个回调
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        return
                    }
                    binding?.progressBar?.run {
                        visibility = View.GONE
                    }
                    binding?.navigationBar?.run {
                        visibility = View.VISIBLE
                    }
                }

                override fun onReceivedSslError(
                    webView: WebView?,
                    sslErrorHandler: SslErrorHandler?,
                    sslError: SslError?
                ) {
                    // Any certificate error cancels the load; no SSL error is ever let through.
                    sslErrorHandler?.cancel()
                }

                @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Only main-frame failures change the UI; a failed image or script leaves the
                    // progress bar and bars as they are.
                    if (request?.isForMainFrame == true) {
                        binding?.progressBar?.run {
                            visibility = View.GONE
                        }
                        binding?.navigationBar?.run {
                            visibility = View.VISIBLE
                        }
                    }
                }

            }

        findViewById<WebView>(R.id.webviewRoot).webChromeClient =
            object : WebChromeClient() {

                // Belongs to this one client instance and is never reset. The fade runs only for
                // the first time progress reaches 100. On later pages, 100 takes the else branch
                // and the line-382 block hides the bar at once.
                var isProgressEnd = false

                override fun onHideCustomView() {
                    hideCustomView()
                    super.onHideCustomView()
                }

                // Each progress tick first resets to the standard navigation bar. It switches to
                // the flTp overlay only if the current URL has a map entry, so overlay pages keep
                // the overlay on every tick.
                override fun onProgressChanged(webView: WebView?, newProgress: Int) {
                    binding?.navigationBar?.run {
                        visibility = View.VISIBLE
                    }
                    binding?.flTp?.run {
                        visibility = View.GONE
                    }



                    // Example: after onTitleApa on page X, titlePhaMap[X] is "willPha", so
                    // isHidden is false and flTp stays visible. For a page never marked, the
                    // lookup is null and isHidden is true.
                    var  isHidden = (titlePhaMap[binding?.webviewRoot?.url.orEmpty()].isNullOrEmpty()|| titlePhaMap[binding?.webviewRoot?.url.orEmpty()]=="null")


                    if (!isHidden) {
                        binding?.navigationBar?.run {
                            visibility = View.GONE
                        }
                        binding?.flTp?.run {
                            visibility = View.VISIBLE
                        }
                    }

                    if (newProgress >= 100 && !isProgressEnd) {
                        // Passes the bar's current value so the fade also fills the bar from there
                        // up to 100.
                        startDismissAnimation(binding?.progressBar?.progress ?: 0)
                        isProgressEnd = true
                    } else {
                        binding?.progressBar?.run {
                            visibility = View.VISIBLE
                        }
                        startProgressAnimation(newProgress)
                    }

                    if (newProgress >= 100) {
                        binding?.progressBar?.run {
                            visibility = View.GONE
                        }
                    }
                    super.onProgressChanged(webView, newProgress)
                }

                // The WebView hands over its fullscreen view here, usually for video.
                // showCustomView moves it onto the decor view.
                override fun onShowCustomView(p0: View?, p1: WebChromeClient.CustomViewCallback?) {
                    showCustomView(p0)
                    super.onShowCustomView(p0, p1)
                }

            }


        if (!TextUtils.isEmpty(url)) {
            url.setCookie()
            findViewById<WebView>(R.id.webviewRoot).loadUrl(url)
        }
    }

    /**
     * Flips the orientation based on the current configuration: portrait requests landscape, and
     * anything else requests portrait.
     */
    private fun changeScreenOrientation() {
        val orientation = resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 横屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            // 竖屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Landscape swaps to fullscreen window flags and portrait swaps back, so fullscreen video
     * hides the status bar only while sideways.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {// 切换到横屏时的处理逻辑
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            Configuration.ORIENTATION_PORTRAIT -> {// 切换到竖屏时的处理逻辑
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            }
        }
    }

    /**
     * Created once and reused for every fullscreen session; only its child and its attachment to
     * the decor view change.
     */
    private val customViewContainer by lazy {
        FrameLayout(this).apply {
        }
    }

    /**
     * The orientation is flipped before the check. If the container already holds a view, the call
     * acts as a toggle: it hides the current view and returns, and the new view is not added. The
     * decor view is cast to FrameLayout.
     */
    private fun showCustomView(view: View?) {
        changeScreenOrientation()
        if (customViewContainer.childCount > 0) {
            hideCustomView()
            return
        }
        customViewContainer.addView(view)
        (window.decorView as FrameLayout).addView(
            customViewContainer,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        binding?.navigationBar?.run {
            visibility = View.GONE
        }
    }

    /**
     * Removes the fullscreen child and the container and restores the navigation bar. It flips the
     * orientation back only if the screen is currently landscape.
     */
    private fun hideCustomView() {
        binding?.navigationBar?.run {
            visibility = View.VISIBLE
        }
        customViewContainer.removeAllViews()
        (window.decorView as FrameLayout).removeView(customViewContainer)
        // 退出全屏模式时切换回竖屏
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            changeScreenOrientation()
        }
    }

    /**
     * Appends a space, the channel, a slash and the app version name to the default user agent. If
     * the default is null or empty, it is left unchanged.
     */
    private fun setUserAgent() {
        val userAgentString = binding?.webviewRoot?.settings?.userAgentString
        if (!userAgentString.isNullOrEmpty()) {
            binding?.webviewRoot?.settings?.userAgentString = "$userAgentString ${getChannel()}/${DeviceUtils.getVersionName()}"
        }
    }

    /**
     * Animates the bar from its current value to the new one over 300 ms. Each call replaces the
     * stored startAnimator reference.
     */
    private fun startProgressAnimation(newProgress: Int) {
        val progressBar = binding?.progressBar ?: return
        startAnimator =
            ObjectAnimator.ofInt(progressBar, "progress", progressBar.progress, newProgress)
                .apply {
                    duration = 300
                    interpolator = DecelerateInterpolator()
                }
        startAnimator?.start()
    }

    // 渐变消失
    private fun startDismissAnimation(progress: Int) {
        val progressBar = binding?.progressBar ?: return
        dismissAnimator = ObjectAnimator.ofFloat(progressBar, "alpha", 1f, 0f).apply {
            duration = 500
            interpolator = DecelerateInterpolator()
            addUpdateListener { valueAnimator ->
                var curValue =
                    (progress + (100 - progress) * valueAnimator.animatedFraction).toInt()
                progressBar.progress = curValue
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    progressBar.progress = 0
                    progressBar.visibility = View.GONE
                    progressBar.alpha = 1f
                }
            })
            start()
        }
    }

    /**
     * Density is densityDpi / 160. At 480 dpi that is 3.0, so 44 dp becomes 132 px; the result is
     * truncated.
     */
    private fun dpToPx(dp: Int): Int {
        val density: Float = resources.displayMetrics.densityDpi / 160f
        return (dp * density).toInt()
    }

    private fun pxToPt2(px: Float): Int {
        return (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, px, resources.displayMetrics) / 2.22).toInt()
    }

    /**
     * Divides by the display density and truncates. At density 3.0, 132 px becomes 44.
     */
    private fun pxTpDpi(px: Float): Int {
        return (px / resources.displayMetrics.density).toInt()
    }

    /**
     * Reading speaker forces the engine to start early, so onInit has a chance to report before
     * the fetched text arrives. The text is fetched only when current differs from the last
     * requested id. A null current resets the history to 0 and fetches nothing. bucket is not
     * used.
     */
    override fun onInformationPage(current: Long?, bucket: List<Long>?) {
        // initialize the TTS engine early
        speaker
        if (current == null || historyTtsId != current) {
            historyTtsId = current ?: 0L
            current?.let { id ->
                ttsScope.launch {
                    // The request runs on the IO dispatcher. Any exception clears textToSpeech, so
                    // the button is hidden afterwards.
                    withContext(Dispatchers.IO) {
                        try {
                            val response = WebApi.instance.getTTSText(id)
                            textToSpeech = response.data
                        } catch (e: Exception) {
                            textToSpeech = null
                            e.printStackTrace()
                        }
                    }
                    // The button shows only if the engine has already reported success and text
                    // arrived. If onInit has not fired by then, the button stays hidden even with
                    // text.
                    if (ttsInitSuccess && textToSpeech != null) {
                        binding?.ivAction?.run {
                            visibility = View.VISIBLE
                        }
                        binding?.ivAction?.setImageResource(R.drawable.hx_saas_tts_status_idle)
                        binding?.ivAction?.setOnClickListener(speechListener)
                    } else {
                        binding?.ivAction?.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Regaining focus starts speech and a permanent loss stops it; other focus changes have no
     * branch and are ignored.
     */
    private val audioFocusListener: AudioManager.OnAudioFocusChangeListener by lazy {
        AudioManager.OnAudioFocusChangeListener { focusChange ->
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> {
                    startSpeech()
                }
                AudioManager.AUDIOFOCUS_LOSS -> {
                    stopSpeech()
                }
            }
        }
    }

    /**
     * Toggles on the engine's isSpeaking state rather than on the icon, so the icon and the action
     * can't disagree about what a tap does.
     */
    private val speechListener: View.OnClickListener by lazy {
        View.OnClickListener {
            if (speaker.isSpeaking) {
                stopSpeech()
            } else {
                startSpeech()
            }
        }
    }

    /**
     * The id whose text was last requested; 0 means none. Repeated callbacks for the same id skip
     * the network call.
     */
    private var historyTtsId = 0L

    private fun startSpeech() {
        textToSpeech?.run {
            // Speaks only when not already speaking and the audio focus request succeeds.
            // QUEUE_FLUSH drops anything still queued, and the "volume" parameter plays the
            // utterance at 0.6 of full volume.
            if (!speaker.isSpeaking && this@PrivacyWebViewActivity.requestAudioFocus(audioFocusListener)) {
                binding?.ivAction?.setImageResource(R.drawable.hx_saas_tts_status_playing)
                speaker.speak(this, TextToSpeech.QUEUE_FLUSH, Bundle().apply {
                    putFloat("volume", 0.6F)
                }, "")
            }
        }
    }

    /**
     * Sets the icon to idle before stopping, so the button looks idle even when the engine had
     * nothing playing.
     */
    private fun stopSpeech() {
        binding?.ivAction?.setImageResource(R.drawable.hx_saas_tts_status_idle)
        speaker.stop()
    }

    /**
     * Only SUCCESS enables the speech button; a failure is logged and ttsInitSuccess stays false
     * for the activity's lifetime.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            ttsInitSuccess = true
        } else {
            Ln.e("Android TTS 初始化失败")
        }
    }

    /**
     * Resetting to 0 makes the next onInformationPage call fetch again, even for the same id.
     */
    private fun clearTtsHistory() {
        historyTtsId = 0
    }

    /**
     * Stops speech and hides the button before navigating, so the text of the page being left is
     * never played on the previous page. WebView history is used before the activity closes.
     */
    override fun onBackPressed() {
        clearTtsHistory()
        stopSpeech()
        binding?.ivAction?.visibility = View.GONE
        if (binding?.webviewRoot?.canGoBack() == true) {
            binding?.webviewRoot?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onChangeNavigateTitle(title: String?) {
        runOnUiThread {
            binding?.tvTitle?.text = title
            binding?.titleName?.text = title
        }
    }

    /**
     * A null type maps to 0, so the back buttons go back to closing the activity.
     */
    override fun onPageBackEnable(type: Int?) {
        this.backType = type ?: 0
    }

    /**
     * Opens the deep link through the app router. The activity is closed only when the page asks
     * for it.
     */
    override fun onJump(deepLink: String, needFinish: Boolean) {
        AppRouter.open(this, deepLink)
        if (needFinish) {
            finish()
        }
    }

    override fun onFinish() {
        finish()
    }

    /**
     * Looks up the user service registered under "/user_service", logs the user out, and closes
     * this page.
     */
    override fun onLogOut(msg: String) {
        val userService = Router.getService(UserService::class.java, "/user_service") as UserService
        userService.logOut(this)
        finish()
    }

    override fun whenNeedShareMini(path: String, imageUrl: String, title: String, userName: String, miniprogramType: Int) {

    }

    override fun whenNeedShareImage(url: String) {

    }

    override fun whenSendShareMiniParams(path: String, imageUrl: String, title: String, userName: String, miniprogramType: Int) {

    }

    /**
     * Replies with the header height in dp: status bar pixels plus 44 dp converted to pixels, then
     * divided by density. Example at density 3.0: 72 + 132 = 204 px, which gives 68. The page's
     * callback is invoked with the callback id and the bean serialised to JSON, both in single
     * quotes.
     */
    override fun onGetHeaderHeight(callbackId: String?, callBackName: String?) {
        runOnUiThread {
            var callH5Bean = callH5Bean()
            callH5Bean.code = (0)
            callH5Bean.msg = empty
            callH5Bean.data = pxTpDpi((BarUtils.getStatusBarHeight() + dpToPx(44)).toFloat())

            binding?.webviewRoot?.evaluateJavascript("$callBackName('$callbackId','${Gson().toJson(callH5Bean)}')") {
            }
        }
    }

    /**
     * The current URL is marked before the UI post, so the next onProgressChanged keeps the flTp
     * overlay. The title bar alpha is distancePha / end. Below start, the bar is fully transparent
     * with a white back icon and an immersive status bar, and the method returns early.
     */
    override fun onTitleApa(titleBean: TitlePhaBean) {
        titlePhaMap[binding?.webviewRoot?.url.orEmpty()]= "willPha"

        runOnUiThread {
            binding?.run {
                val view = findViewById<FrameLayout>(R.id.flTp)
                view.visibility = View.VISIBLE

                val navigationBarView = findViewById<RelativeLayout>(R.id.navigationBar)
                navigationBarView.visibility = View.GONE
            }
            this.titlePhaBean = titleBean
            if (titleBean.distancePha < titleBean.start) {
                findViewById<FrameLayout>(R.id.titleBar).alpha = 0.0f
                ToolStatusBar.immersive(window, true)
                findViewById<ImageView>(R.id.back).setImageResource(R.drawable.icon_back_white_web)
                return@runOnUiThread
            }
            var title = titleBean.distancePha.toFloat() / titleBean.end
            if (binding != null) {
                findViewById<FrameLayout>(R.id.titleBar).alpha =
                    title
                findViewById<FrameLayout>(R.id.titleBar).visibility =
                    if (title > 0.0f) View.VISIBLE else View.GONE
                // per-view storage kept in the llBack tag, remembers whether the dark back icon is shown
                val llBack = findViewById<LinearLayout>(R.id.llBack)
                val storage = (llBack.getTag(33554432) as? ViewStorageMap)
                    ?: ViewStorageMap().also { llBack.setTag(33554432, it) }
                // The icon and status bar are swapped only when the ratio crosses 0.6, as tracked
                // by storage. Example: start 50 and end 200 with distancePha 150 gives 0.75, so
                // the dark icon shows; distancePha 100 gives 0.5, so the white icon shows.
                if (title > 0.6f) {
                    if (storage["back"] != true) {
                        findViewById<ImageView>(R.id.back).setImageResource(R.drawable.icon_back)
                        ToolStatusBar.immersive(window, false)
                    }
                    storage["back"] = true
                } else {
                    if (storage["back"] == true) {
                        findViewById<ImageView>(R.id.back).setImageResource(R.drawable.icon_back_white_web)
                        ToolStatusBar.immersive(window, true)
                    }
                    storage["back"] = false
                }
            }
        }
    }

}
