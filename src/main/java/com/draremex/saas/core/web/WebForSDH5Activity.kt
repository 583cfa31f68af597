/*
 * Hosts a web page in a WebView and answers requests the page makes through a JavaScript bridge
 * registered as "nativeObject". onCreate inflates the binding, extends the user agent and then
 * runs initView, which configures the WebView, installs the clients and loads the URL from the
 * intent. Bridge callbacks can fade the title bar as the page scrolls, change titles or back
 * behaviour, report header height, or name an article whose text is fetched on an IO thread and
 * read aloud with TextToSpeech under audio focus. Lifecycle callbacks pause, resume and destroy
 * the WebView, the speech engine and the progress animators.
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
import android.graphics.Color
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
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import com.draremex.saas.core.R
import com.draremex.saas.core.base.BaseSimpleAppActivity
import com.draremex.saas.core.base.utils.DeviceUtils
import com.draremex.saas.core.base.utils.getChannel
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.core.databinding.ActivityWebSdhBinding
import com.draremex.saas.core.newFeature.ex.ViewStorageMap
import com.draremex.saas.core.newFeature.ex.empty
import com.draremex.saas.core.newFeature.utils.ToolStatusBar
import com.draremex.saas.router.AppRouter
import com.draremex.saas.router.service.UserService
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.annotation.RouterUri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/***
 * H5 页面，支持标题栏渐变与 TTS 朗读
 */
@RouterUri(
    path = [
        "/WEBSDH5"
    ]
)
/**
 * Implements OnInitListener to learn whether the speech engine started, and the bridge callback
 * interface so JsInteractiveInterface can forward page requests; several of these callbacks post
 * their view work through runOnUiThread.
 */
class WebForSDH5Activity : BaseSimpleAppActivity(), TextToSpeech.OnInitListener, JsInteractiveInterface.JSInteractiveCallback {


    /**
     * Prefers the "URL" extra and falls back to the intent's data when the extra is null or empty;
     * a null data becomes the text "null" through the string template.
     */
    private val _url by lazy {
        val url = intent.getStringExtra(URL)
        if (url.isNullOrEmpty()) "${intent.data}" else url
    }

    private val _title by lazy {
        intent.getStringExtra(TITLE)
    }

    /**
     * Set inside the _speaker initializer so onDestroy can shut the engine down only when one
     * exists, without touching the lazy property and creating one.
     */
    private var speakerCreated = false

    /**
     * First access builds the engine with this activity as init listener; it can speak only after
     * onInit reports SUCCESS, which sets ttsInitSuccess. Pitch and rate of 1 are the normal
     * values.
     */
    private val _speaker by lazy {
        speakerCreated = true
        val tts = TextToSpeech(this, this)
        tts.setPitch(1f)
        tts.setSpeechRate(1f)
        tts.setOnUtteranceProgressListener(_ttsListener)
        tts
    }
    /**
     * onDone posts stopSpeech to the UI thread because stopSpeech changes the action icon; start
     * and error events are ignored.
     */
    private val _ttsListener = object : UtteranceProgressListener() {

        override fun onDone(utteranceId: String?) {
            runOnUiThread { stopSpeech() }
        }

        override fun onStart(utteranceId: String?) =
            Unit

        override fun onError(utteranceId: String?) =
            Unit

    }

    private var _binding: ActivityWebSdhBinding? = null

    /**
     * Gates showing the play button in onInformationPage; stays false when engine start fails.
     */
    private var ttsInitSuccess = false

    /**
     * Id of the last article handed to onInformationPage, 0 meaning none. If the page reports 42
     * twice, the second call is skipped; after a back press resets this to 0, article 42 is
     * fetched again.
     */
    private var historyTtsId: Long = 0

    /**
     * Created on first use, when initView registers it as the "nativeObject" bridge.
     */
    private val jsInteractive by lazy {
        JsInteractiveInterface(
            this
        )
    }
    /**
     * Held so onDestroy can cancel a running animation; each new progress or dismiss animation
     * replaces the stored reference.
     */
    private var startAnimator: ObjectAnimator? = null
    private var dismissAnimator: ObjectAnimator? = null

    /**
     * Keyed by page URL; onTitleApa stores "willPha" for pages that drive the fading title, and
     * onProgressChanged then shows flTp instead of navigationBar for that URL.
     */
    var titlePhaMap = HashMap<String, String>()
    /**
     * Updated for every resource the WebView loads, so it can hold an image or script URL rather
     * than the page URL.
     */
    var nowUrl = ""
    /**
     * A single container reused for full-screen custom views; a child count above zero means one
     * is currently shown.
     */
    private val customViewContainer: FrameLayout by lazy {
        FrameLayout(this)
    }

    companion object {

        /**
         * Extra keys written by startAction and read by _url and _title.
         */
        private const val URL = "URL"
        private const val TITLE = "title"

        /**
         * Returns silently on a null context; the title defaults to an empty string.
         */
        fun startAction(context: Context?, url: String?, title: String? = "") {
            context ?: return
            val intent = Intent(context, WebForSDH5Activity::class.java)
            intent.putExtra(URL, url)
            intent.putExtra(TITLE, title)
            context.startActivity(intent)
        }
    }


    /**
     * Requests the opposite of the current orientation: portrait requests landscape and anything
     * else requests portrait.
     */
    private fun changeScreenOrientation() {
        requestedOrientation =
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                //竖屏    强制为横屏
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                //横屏  强制为竖屏
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
    }

    /**
     * Full focus loss stops speech and regaining focus starts it again from the beginning, since
     * startSpeech speaks the whole text with QUEUE_FLUSH; transient losses and ducking fall into
     * the empty branch.
     */
    private val audioFocusListener by lazy {
        val listener = AudioManager.OnAudioFocusChangeListener {
            when (it) {
                AudioManager.AUDIOFOCUS_LOSS -> stopSpeech()
                AudioManager.AUDIOFOCUS_GAIN -> startSpeech()
                else -> {}
            }
        }
        listener
    }

    /**
     * Rotates first, then acts as a toggle: if the container already holds a view it is hidden and
     * the new view is not added. Otherwise the container is laid over the whole decor view, which
     * this code casts to FrameLayout, and the navigation bar is hidden.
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
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        )
        _binding?.navigationBar?.visibility = View.GONE
    }

    /**
     * Restores the navigation bar and removes the overlay, rotating back only when the
     * configuration still reads landscape.
     */
    private fun hideCustomView() {
        _binding?.navigationBar?.visibility = View.VISIBLE
        customViewContainer.removeAllViews()
        (window.decorView as FrameLayout).removeView(customViewContainer)
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            changeScreenOrientation()
        }
    }

    /**
     * Multiplies by screen density and truncates: 44 dp at density 3 gives 132 px.
     */
    private fun dpToPx(dpValue: Int): Int {
        return (dpValue * this.resources.displayMetrics.density).toInt()
    }

    /**
     * Inverse of dpToPx, also truncated: 132 px at density 3 gives 44.
     */
    private fun pxTpDpi(pxValue: Float): Int {
        return (pxValue / this.resources.displayMetrics.density).toInt()
    }


    /**
     * Treats the value as sp, scales it to pixels, divides by 2.22 and truncates: 10 at a scaled
     * density of 3 gives 30 / 2.22 = 13.5, returned as 13.
     */
    private fun pxToPt2(px: Float): Int {
        val pt: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, px, this.resources.displayMetrics)
        return (pt / 2.22).toInt()
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        // Status-bar padding is then added so the bars and back button sit below the status bar in
        // immersive mode.
        ToolStatusBar.immersive(window = this.window, statusWhiteIcon = false) //处理沉浸式
        _binding?.navigationBar?.setPadding(
            0,
            BarUtils.getStatusBarHeight(),
            0,
            0
        )
        // The cast assumes llBack sits in a FrameLayout; only its top margin changes.
        val lp = _binding!!.llBack.layoutParams as FrameLayout.LayoutParams
        lp.topMargin = BarUtils.getStatusBarHeight()
        _binding!!.llBack.layoutParams = lp

        // The layout params are written back unchanged; only the padding of titleBar changes.
        val titleBarLp = _binding!!.titleBar.layoutParams as FrameLayout.LayoutParams
        _binding!!.titleBar.setPadding(
            0,
            BarUtils.getStatusBarHeight(),
            0,
            0
        )
        _binding!!.titleBar.layoutParams = titleBarLp

        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        // When present, one colour is applied to both bars; white is used only if the extra is not
        // an Int.
        if (intent.hasExtra("titleBg")) {
            _binding?.navigationBar?.setBackgroundColor(intent.getIntExtra("titleBg", Color.WHITE))
            _binding?.titleBar?.setBackgroundColor(intent.getIntExtra("titleBg", Color.WHITE))
        }
        // backType is set by the page through onPageBackEnable: 0 closes the activity even with
        // history, 1 stops speech, hides the play button and steps back in history or finishes,
        // other values ignore the tap.
        val click = View.OnClickListener {
            when (backType) {
                0 -> finish()
                1 -> {
                    _binding?.ivAction?.isVisible = false
                    clearTtsHistory()
                    stopSpeech()
                    if (_binding?.webviewRoot?.canGoBack() == true) {
                        _binding?.webviewRoot?.goBack()
                    } else finish()
                }
                else -> {
                }
            }
        }
        // Both back areas share one handler; the system back key goes through onBackPressed, which
        // does not read backType.
        findViewById<LinearLayout>(R.id.llBackTop).setOnClickListener(click)
        findViewById<LinearLayout>(R.id.llBack).setOnClickListener(click)

        // 开启webView对DomStorage的支持
        findViewById<WebView>(R.id.webviewRoot).settings.domStorageEnabled = true
        // 设置webView使用宽视图和缩放全屏
        findViewById<WebView>(R.id.webviewRoot).settings.loadWithOverviewMode = true
        findViewById<WebView>(R.id.webviewRoot).settings.useWideViewPort = true
        findViewById<WebView>(R.id.webviewRoot).settings.textZoom = 100
        //设置webView可读取本地数据
        findViewById<WebView>(R.id.webviewRoot).settings.allowFileAccess = true
        // Pages loaded from file URLs may not reach other origins, even though file access is
        // enabled.
        findViewById<WebView>(R.id.webviewRoot).settings.setAllowUniversalAccessFromFileURLs(false)
        findViewById<WebView>(R.id.webviewRoot).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webviewRoot).settings.builtInZoomControls = true
        findViewById<WebView>(R.id.webviewRoot).settings.setSupportZoom(true)
        findViewById<WebView>(R.id.webviewRoot).settings.displayZoomControls = false
        findViewById<WebView>(R.id.webviewRoot).settings.defaultTextEncodingName = "UTF-8"
        findViewById<WebView>(R.id.webviewRoot).settings.javaScriptCanOpenWindowsAutomatically = true
        findViewById<WebView>(R.id.webviewRoot).settings.allowFileAccess = true

        findViewById<WebView>(R.id.webviewRoot).settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS

        findViewById<WebView>(R.id.webviewRoot).requestFocus()
        findViewById<WebView>(R.id.webviewRoot).settings.setRenderPriority(WebSettings.RenderPriority.HIGH)

        findViewById<WebView>(R.id.webviewRoot).settings.loadsImagesAutomatically = true
        findViewById<WebView>(R.id.webviewRoot).settings.blockNetworkLoads = false
        findViewById<WebView>(R.id.webviewRoot).settings.blockNetworkImage = false
        findViewById<WebView>(R.id.webviewRoot).settings.mixedContentMode =
            WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        findViewById<WebView>(R.id.webviewRoot).settings.mediaPlaybackRequiresUserGesture = false

        findViewById<WebView>(R.id.webviewRoot).settings.pluginState = WebSettings.PluginState.ON_DEMAND
        // Pages reach the bridge object under the name "nativeObject".
        findViewById<WebView>(R.id.webviewRoot).addJavascriptInterface(jsInteractive, "nativeObject")
        findViewById<WebView>(R.id.webviewRoot).setWebViewClient(object : WebViewClient() {
            override fun onLoadResource(webView: WebView?, s: String?) {
                super.onLoadResource(webView, s)
                nowUrl = s ?: ""
            }

            // From API 23 this older overload returns at once and the request-based overload below
            // handles errors; on older devices any error hides the progress bar and shows the
            // navigation bar.
            override fun onReceivedError(
                webView: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(webView, errorCode, description, failingUrl)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return
                }
                _binding?.progressBar?.isVisible = false
                _binding?.navigationBar?.isVisible = true
            }

            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Only main-frame failures change the UI; failed sub-resources are ignored.
                if (request?.isForMainFrame == true) {
                    _binding?.progressBar?.isVisible = false
                    _binding?.navigationBar?.isVisible = true
                }
            }

            // Certificate errors always cancel the load; the user is never asked to proceed.
            override fun onReceivedSslError(
                webView: WebView?,
                handler: SslErrorHandler?,
                sslError: SslError?
            ) {
                // 证书无效时取消加载
                handler?.cancel()
            }
        })
        findViewById<WebView>(R.id.webviewRoot).setWebChromeClient(object : WebChromeClient() {

            override fun onHideCustomView() {
                hideCustomView()
                super.onHideCustomView()
            }

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                showCustomView(view)
                super.onShowCustomView(view, callback)
            }

            // Belongs to this client and is never reset, so the fade-out runs once per activity;
            // later loads reaching 100 take the else branch, animate to 100 and are hidden by the
            // check below.
            var isProgressEnd = false
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Each tick first resets to the plain navigation bar, then switches to flTp when
                // the current URL is marked in titlePhaMap with a value other than the text
                // "null".
                _binding?.navigationBar?.isVisible = true
                _binding?.flTp?.isVisible = false
                if (titlePhaMap.get(_binding?.webviewRoot?.url ?: "").isNullOrEmpty() == false
                    && titlePhaMap.get(_binding?.webviewRoot?.url ?: "") != "null"
                ) {
                    _binding?.navigationBar?.isVisible = false
                    _binding?.flTp?.isVisible = true
                }
                // Example: on the first 100 with the bar showing 70, the dismiss animation fills
                // 70 to 100 while fading out.
                if (newProgress >= 100 && !isProgressEnd) {
                    val current = _binding?.progressBar?.progress ?: 0
                    startDismissAnimation(current)
                    isProgressEnd = true
                } else {
                    _binding?.progressBar?.isVisible = true
                    startProgressAnimation(newProgress)
                }
                if (newProgress >= 100) {
                    _binding?.progressBar?.isVisible = false
                }

                super.onProgressChanged(view, newProgress)

            }
        })


        // Applies the setCookie extension to the URL before loading; an empty URL loads nothing.
        if (!TextUtils.isEmpty(_url)) {
            _url.setCookie()
            findViewById<WebView>(R.id.webviewRoot).loadUrl(_url)
        }


    }

    /**
     * Appends " <channel>/<version>/Android" to the WebView's default agent, only when that agent
     * is non-empty; onCreate calls this before initView so the first request already carries it.
     */
    private fun setUserAgent() {
        val sUserAgent: String? = _binding?.webviewRoot?.settings?.userAgentString
        if (!sUserAgent.isNullOrEmpty()) {
            val userAgent = (
                    sUserAgent +
                            " " + getChannel() + "/" + "" + DeviceUtils.getVersionName() + "/" + "Android"
                    )
            _binding?.webviewRoot?.settings?.userAgentString = userAgent
        }
    }

    /**
     * Toggles speech: stops when the engine is speaking, otherwise starts.
     */
    private val speechListener by lazy {
        View.OnClickListener {
            if (_speaker.isSpeaking) {
                stopSpeech()
            } else {
                startSpeech()
            }
        }
    }


    /**
     * Opens the deep link through the app router and closes this page only when the page asks.
     */
    override fun onJump(deepLink: String, needFinish: Boolean) {
        AppRouter.open(this, deepLink)
        if (needFinish) {
            finish()
        }
    }

    /**
     * Zero means no article, so the next onInformationPage call fetches even a repeated id.
     */
    private fun clearTtsHistory() {
        historyTtsId = 0
    }

    /**
     * Logs out through the "/user_service" router service, then closes the page; msg is not used.
     */
    override fun onLogOut(msg: String) {
        Router.getService(
            UserService::class.java,
            "/user_service"
        ).logOut(this)
        finish()
    }

    var titlePhaBean: TitlePhaBean? = null
    /**
     * Marks the current URL before posting the UI work. Below start the title bar is fully
     * transparent with white icons; otherwise alpha is distancePha / end, so 150 / 300 gives 0.5
     * with the white back icon kept, while 240 / 300 gives 0.8 and switches to the dark icon.
     */
    override fun onTitleApa(titleBean: TitlePhaBean) {
        titlePhaMap[_binding?.webviewRoot?.url ?: ""] = "willPha"
        this.runOnUiThread(Runnable {
            if (_binding != null) {
                findViewById<FrameLayout>(R.id.flTp).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.navigationBar).visibility = View.GONE
            }

            titlePhaBean = titleBean
            if (titleBean.distancePha < titleBean.start) {
                findViewById<FrameLayout>(R.id.titleBar).alpha = 0f
                ToolStatusBar.immersive(window = this.window, statusWhiteIcon = true)//处理沉浸式
                findViewById<ImageView>(R.id.back).setImageResource(R.drawable.icon_back_white_web)
            } else {
                var scale = (titleBean.distancePha.toFloat() / titleBean.end)
                if (_binding != null) {

                    findViewById<FrameLayout>(R.id.titleBar).alpha = scale
                    findViewById<FrameLayout>(R.id.titleBar).visibility =
                        if (scale > 0) View.VISIBLE else View.GONE
                    // llBack 的 tag 中记录返回键当前是否为深色图标
                    if (scale > 0.6f) {
                        val backView = findViewById<LinearLayout>(R.id.llBack)
                        // The map in the tag is created on first use; icon and status-bar mode
                        // change only when the stored flag was not already true, so repeated
                        // scroll events do not reapply them.
                        val backStorage = backView.getTag(33554432) as? ViewStorageMap
                            ?: ViewStorageMap().also { backView.setTag(33554432, it) }
                        if (backStorage["back"] != true) {
                            findViewById<ImageView>(R.id.back).setImageResource(R.drawable.icon_back)
                            ToolStatusBar.immersive(window = this.window, statusWhiteIcon = false) //处理白色模式
                        }
                        val backView1 = findViewById<LinearLayout>(R.id.llBack)
                        val backStorage1 = backView1.getTag(33554432) as? ViewStorageMap
                            ?: ViewStorageMap().also { backView1.setTag(33554432, it) }
                        // Records that the dark icon is now shown.
                        backStorage1["back"] = true
                    } else {
                        val backView = findViewById<LinearLayout>(R.id.llBack)
                        val backStorage = backView.getTag(33554432) as? ViewStorageMap
                            ?: ViewStorageMap().also { backView.setTag(33554432, it) }
                        // Switches back to white only if the dark icon was recorded; with no flag
                        // stored yet nothing changes.
                        if (backStorage["back"] == true) {
                            findViewById<ImageView>(R.id.back).setImageResource(R.drawable.icon_back_white_web)
                            ToolStatusBar.immersive(window = this.window, statusWhiteIcon = true)//处理沉浸式
                        }
                        val backView1 = findViewById<LinearLayout>(R.id.llBack)
                        val backStorage1 = backView1.getTag(33554432) as? ViewStorageMap
                            ?: ViewStorageMap().also { backView1.setTag(33554432, it) }
                        // Records that the white icon is now shown.
                        backStorage1["back"] = false
                    }
                }

            }
        })

    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Allows remote debugging of the com.tencent.smtt WebView only when the app is built
        // debuggable; the binding must exist before setUserAgent and initView, which both read it.
        com.tencent.smtt.sdk.WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        _binding = ActivityWebSdhBinding.inflate(LayoutInflater.from(this))
        setContentView(_binding?.root)
        _binding?.lifecycleOwner = this
        setUserAgent()
        initView()
    }

    override fun onResume() {
        _binding?.let {
            // Timers and the view resume before super.onResume.
            it.webviewRoot.resumeTimers()
            it.webviewRoot.onResume()
        }
        super.onResume()
    }

    override fun onStop() {
        _binding?.let {
            // Pausing happens in onStop rather than onPause, so the page keeps running while the
            // activity is only partly covered.
            it.webviewRoot.pauseTimers() //小心这个！！！暂停整个 WebView 所有布局、解析、JS。
            it.webviewRoot.onPause()
        }
        super.onStop()
    }

    override fun onDestroy() {
        (_binding)?.let {
            // Detaches the WebView first; timers are paused and then resumed before destroy
            // because pauseTimers affects every WebView in the process.
            val parent: ViewGroup? = it.webviewRoot.getParent() as? ViewGroup
            if(parent != null) {
                parent.removeView(it.webviewRoot)
            }
            it.webviewRoot.pauseTimers()
            it.webviewRoot.onPause()
            it.webviewRoot.resumeTimers()
            it.webviewRoot.destroy()
        }

        // Shuts the engine down only if the lazy initializer ran.
        if (speakerCreated) {
            clearTtsHistory()
            stopSpeech()
            _speaker.shutdown()
        }


        // Cancels the animators so their listeners stop touching the progress bar after destroy.
        startAnimator?.cancel()
        startAnimator = null
        dismissAnimator?.cancel()
        dismissAnimator = null

        super.onDestroy()
    }

    /**
     * Only SUCCESS enables the play button; on failure the error is logged and the button stays
     * hidden.
     */
    override fun onInit(status: Int) {
        when (status) {
            TextToSpeech.SUCCESS -> {
                ttsInitSuccess = true
            }
            else -> {
                Ln.e("Android TTS 初始化失败")
            }
        }
    }

    /**
     * Text fetched for the current article; null means nothing to read, and startSpeech then does
     * nothing.
     */
    internal var textToSpeech: String? = null

    /**
     * The share callbacks from the bridge are no-ops here.
     */
    override fun whenNeedShareImage(url: String) {
    }

    override fun whenNeedShareMini(path: String, imageUrl: String, title: String, userName: String, miniprogramType: Int) {
    }

    override fun whenSendShareMiniParams(path: String, imageUrl: String, title: String, userName: String, miniprogramType: Int) {
    }

    /**
     * Reports header height in dp as status bar plus 44 dp: at density 3 with a 72 px status bar,
     * 72 + 132 = 204 px becomes 68. The page is called as callBackName('callbackId','json') with
     * the JSON inside single quotes, and the script result is ignored.
     */
    override fun onGetHeaderHeight(callbackId: String?, callBackName:  String?) {
        runOnUiThread {
            val josndata = callH5Bean()
            josndata.code = 0
            josndata.msg = empty
            josndata.data = (pxTpDpi((BarUtils.getStatusBarHeight()+dpToPx(44)).toFloat()))
            _binding?.webviewRoot?.evaluateJavascript(
                callBackName + "('" + callbackId + "','" + Gson().toJson(
                    josndata
                ) + "')"
            ) {

            }
        }

    }

    /**
     * Animates from the bar's current value to the new one over 300 ms; each call starts a new
     * animator.
     */
    private fun startProgressAnimation(newProgress: Int) {
        _binding?.progressBar?.let {
            startAnimator = ObjectAnimator.ofInt(it, "progress", it.progress, newProgress).apply {
                duration = 300 // 进度条从头到尾的时间
                interpolator = DecelerateInterpolator() //快速开始 减速结束
                start()
            }
        }
    }

    /**
     * Fades alpha from 1 to 0 over 500 ms while filling progress to 100: from 60, halfway gives 60
     * + 40 × 0.5 = 80. At the end progress, visibility and alpha are reset for the next load.
     */
    private fun startDismissAnimation(progress: Int) {
        _binding?.progressBar?.let {
            dismissAnimator = ObjectAnimator.ofFloat(it, "alpha", 1.0f, 0.0f).apply {
                duration = 500 // 动画时长
                interpolator = DecelerateInterpolator()
                addUpdateListener { valueAnimator ->
                    val percent = valueAnimator.animatedFraction
                    it.progress = (progress + (100 - progress) * percent).toInt()
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        it.progress = 0
                        it.isVisible = false
                        it.alpha = 1f
                    }
                })
                start()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape switches the window to full screen and portrait forces it out; other
        // orientations change nothing.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                //切换为横屏状态
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                //切换为竖屏状态
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            }
            else -> {
            }
        }
    }

    private fun startSpeech() {
        val speakText = textToSpeech
        // Does nothing without text or while already speaking; speech starts only if audio focus
        // is granted.
        if (speakText == null || _speaker.isSpeaking) return
        if (requestAudioFocus(audioFocusListener)) {
            _binding?.ivAction?.setImageResource(R.drawable.hx_saas_tts_status_playing)
            // QUEUE_FLUSH drops anything queued, volume is set to 0.6, and the utterance id is
            // empty, which is what onDone receives.
            _speaker.speak(
                speakText, TextToSpeech.QUEUE_FLUSH, Bundle().apply {
                    putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, 0.6f)
                }, ""
            )
        }
    }

    /**
     * Resets the icon before stopping; reading _speaker here creates the engine if nothing has
     * done so yet.
     */
    private fun stopSpeech() {
        _binding?.ivAction?.setImageResource(R.drawable.hx_saas_tts_status_idle)
        _speaker.stop()
    }

    override fun onPageBackEnable(type: Int?) {
        // A null type is treated as 0.
        backType = type ?: 0
    }

    /**
     * The default 0 makes the header back button close the activity.
     */
    private var backType = 0

    /**
     * The system back key always steps back through history first, whatever backType holds.
     */
    override fun onBackPressed() {
        clearTtsHistory()
        stopSpeech()
        _binding?.ivAction?.isVisible = false
        if (_binding?.webviewRoot?.canGoBack() == true) {
            _binding?.webviewRoot?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onChangeNavigateTitle(title: String?) {
        runOnUiThread{
            _binding?.tvTitle?.text = title
            _binding?.titleName?.text = title
        }
    }

    override fun onFinish() {
        finish()
    }


    /**
     * Touches _speaker so the engine starts initializing while the text is fetched. A repeated
     * non-null id returns at once; a null id resets the history to 0 and fetches nothing.
     */
    override fun onInformationPage(current: Long?, bucket: List<Long>?) {
        // 提前初始化 TTS 引擎
        _speaker

        if (current != null && historyTtsId == current) {
            return
        } else {
            historyTtsId = current ?: 0L
        }

        if (current != null) {
            // The fetch runs on the IO dispatcher and the view updates run back in lifecycleScope;
            // any exception leaves no text.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    try {
                        val baseJson = WebApi.instance.getTTSText(current)
                        textToSpeech = baseJson.data
                    } catch (e: Exception) {
                        textToSpeech = null
                        e.printStackTrace()
                    }
                }


                // Both conditions are needed: if onInit has not succeeded by the time the text
                // arrives, the button stays hidden for this article.
                if (ttsInitSuccess && textToSpeech != null) {
                    _binding?.ivAction?.isVisible = true
                    _binding?.ivAction?.setImageResource(R.drawable.hx_saas_tts_status_idle)
                    _binding?.ivAction?.setOnClickListener(speechListener)
                } else {
                    _binding?.ivAction?.isVisible = false
                }
            }

        }
    }


}
