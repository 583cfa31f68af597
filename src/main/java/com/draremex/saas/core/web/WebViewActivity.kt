/*
 * Shows a web page from an intent URL in an X5 WebView, and lets that page drive native features
 * through a JavaScript bridge registered as "nativeObject". onCreate inflates the binding, extends
 * the user agent and calls initView. initView reads an optional category list, lays the title bar
 * out under the status bar, configures the WebView and loads the URL. Bridge callbacks from the
 * page (title, header transparency, back mode, header height, info pages) update the views on the
 * UI thread and drive sharing and text-to-speech. File uploads pass from the chooser callback to a
 * permission request, then to a chooser intent and finally to onActivityResult, with the pending
 * ValueCallback held in a field between these steps.
 */
package com.draremex.saas.core.web

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.graphics.Color
import android.media.AudioManager.AUDIOFOCUS_GAIN
import android.media.AudioManager.AUDIOFOCUS_LOSS
import android.media.AudioManager.OnAudioFocusChangeListener
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.draremex.saas.core.R
import com.draremex.saas.core.base.BaseSimpleAppActivity
import com.draremex.saas.core.base.ext.showAllowStateLoss
import com.draremex.saas.core.base.utils.DeviceUtils
import com.draremex.saas.core.base.utils.channel
import com.draremex.saas.core.base.utils.getChannel
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.core.databinding.ActivityWebViewBinding
import com.draremex.saas.core.newFeature.ex.ViewStorageMap
import com.draremex.saas.core.newFeature.ex.empty
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.core.newFeature.utils.ToolStatusBar
import com.draremex.saas.core.share.GenerateShareNetData
import com.draremex.saas.core.share.ShareGenerateRequest
import com.draremex.saas.core.ui.dialog.ShareChannel
import com.draremex.saas.core.ui.dialog.ShareMultipleChannelDialog
import com.draremex.saas.core.web.listCategory.CaWebPopup
import com.draremex.saas.core.web.listCategory.WebCateData
import com.draremex.saas.router.AppRouter
import com.draremex.saas.router.service.UserService
import com.draremex.saas.router.user.LoginStorage
import com.draremex.saas.router.user.uid
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.annotation.RouterUri
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Opened by router path or by startAction. It implements both the bridge callback interface and
 * the speech engine's init listener, so page events and engine readiness both come back to this
 * instance.
 */
@RouterUri(path = ["/WebViewActivity"])
class WebViewActivity : BaseSimpleAppActivity(), JsInteractiveInterface.JSInteractiveCallback,
    TextToSpeech.OnInitListener {

    /**
     * Assigned once in onCreate. Callbacks reach it with ?., and only initView, which runs after
     * the assignment, uses !!.
     */
    internal var _binding: ActivityWebViewBinding? = null
    /**
     * Holds the most recent bean passed in by onTitleApa.
     */
    var titlePhaBean: TitlePhaBean? = null
    /**
     * Keyed by WebView URL. onTitleApa adds an entry for the current URL, and onProgressChanged
     * shows flTp instead of navigationBar whenever the current URL has a non-empty entry that is
     * not "null". Entries are only ever added, so a marked URL keeps the transparent header on
     * every later progress update.
     */
    var titlePhaMap: HashMap<String, String> = hashMapOf()

    /**
     * Resolved on first use. The URL extra is used with its placeholders filled in by mergeUrl; if
     * that extra is missing or empty, the intent's data URI is used, turned into a string.
     */
    private val _url: String by lazy {
        val url = intent.getStringExtra(URL)
        if (url.isNullOrEmpty()) "${intent.data}" else mergeUrl(url)
    }
    private val _title: String? by lazy {
        intent.getStringExtra(TITLE)
    }

    /**
     * Bridge object that receives this activity as its callback. It is created lazily when
     * initView registers it.
     */
    private val jsInteractive: JsInteractiveInterface by lazy { JsInteractiveInterface(this) }

    /**
     * Text for the current info page, filled by TtsLoader. startSpeech does nothing while it is
     * null, and ivAction is shown only when it is not null.
     */
    internal var textToSpeech: String? = null
    /**
     * Id of the info page last handled by onInformationPage. A repeated id is ignored until
     * clearTtsHistory resets this to 0 on back navigation.
     */
    private var historyTtsId: Long = 0
    /**
     * Updated in onLoadResource for every resource the page loads, not just for page navigations,
     * so it ends up holding the last resource URL.
     */
    var nowUrl = ""
    /**
     * Set to true only by initCa when the intent carries CATE_LIST. onReceivedTitle handles the
     * title only while this is true.
     */
    var isStudyCardBusiness = false
    /**
     * Filled by initCa. After parsing, the saved category, or else the first entry, is flagged
     * isChooseEd.
     */
    var caLIst = listOf<WebCateData>()
    /**
     * The popup is built on the first tap of the title layout. Its listener gets both this
     * activity and the popup.
     */
    private val caPop by lazy {
        CaWebPopup(this).apply {
            listener = CaWebCallback(this@WebViewActivity, this)
        }
    }
    /**
     * Forces the opposite of the current orientation: portrait becomes landscape, and anything
     * else becomes portrait. Fullscreen video uses it when entering and leaving.
     */
    private fun changeScreenOrientation() {
        requestedOrientation = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * After this reset, the next onInformationPage call is processed even if it carries the id
     * that was handled before.
     */
    private fun clearTtsHistory() {
        historyTtsId = 0
    }

    /**
     * The result is truncated. For example, 44 dp at density 3.0 gives 132 px, and at density 2.75
     * gives 121 px.
     */
    private fun dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density).toInt()
    }


    /**
     * Copies shareH5LinkUrl into shareTransitLinkUrl before the task reads the config; a null
     * config skips the copy. The task runs in lifecycleScope, so it is cancelled when the activity
     * is destroyed.
     */
    internal fun getShareInfoAndShare(
        bizId: Long,
        config: GenerateShareNetData?,
        scene: Int,
        onShared: () -> Unit
    ) {
        config?.apply { shareTransitLinkUrl = shareH5LinkUrl }
        lifecycleScope.launch {
            ShareInfoAndShareTask(bizId, this@WebViewActivity, config, scene, onShared)()
        }
    }

    private fun getUri(context: Context, file: File): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
    }

    /**
     * Replaces the literal tokens ${tenantName}, ${tenantId} and ${uid>; the backslash keeps each
     * one a plain string in Kotlin. With no login data, the name becomes empty and the ids become
     * 0. For example, "a?t=${tenantId}&u=${uid}" with tenantId 12 and no uid becomes "a?t=12&u=0".
     */
    fun mergeUrl(mUrl: String): String {
        val useService = LoginStorage.get()
        useService?.getLoginStorageAbout()
        var url = mUrl
        // The token check runs on the original mUrl, while the replacements build up on url.
        // replace swaps every occurrence of a token.
        if (mUrl.contains("\${tenantName}")) {
            val tenantName = LoginStorage.get()?.let { it.getTenantName() }
            url = url.replace("\${tenantName}", tenantName ?: "")
        }
        if (mUrl.contains("\${tenantId}")) {
            val tenantId = LoginStorage.get()?.let { it.getTenantId() }
            url = url.replace("\${tenantId}", tenantId.orZero().toString())
        }
        if (mUrl.contains("\${uid}")) {
            val uid = LoginStorage.get()?.let { it.uid }
            url = url.replace("\${uid}", uid.orZero().toString())
        }
        return url
    }

    /**
     * Bridge methods can run off the main thread, so the view updates are posted with
     * runOnUiThread.
     */
    override fun onChangeNavigateTitle(title: String?) {
        runOnUiThread {
            _binding?.apply {
                tvTitle.text = title
                titleName.text = title
            }
        }
    }

    override fun onFinish() {
        finish()
    }

    /**
     * Reports the header height in dp: the status bar height in px plus 44 dp in px, divided back
     * by density. For example, a 72 px status bar at density 3.0 gives 72 + 132 = 204 px, which is
     * 68.
     */
    override fun onGetHeaderHeight(callbackId: String?, callBackName: String?) {
        runOnUiThread {
            val callH5Bean = callH5Bean()
            callH5Bean.code = 0
            callH5Bean.msg = empty
            callH5Bean.data = pxTpDpi((BarUtils.getStatusBarHeight() + dpToPx(44)).toFloat())
            // Calls the page back as callBackName('id','json'), with the Gson output placed inside
            // single quotes. The result of the evaluation is ignored.
            _binding?.webviewRoot?.evaluateJavascript("$callBackName('${callbackId}','${Gson().toJson(callH5Bean)}')") {}
        }
    }

    override fun whenNeedShareMini(
        path: String,
        imageUrl: String,
        title: String,
        userName: String,
        miniprogramType: Int
    ) {
    }

    override fun whenNeedShareImage(url: String) {
    }

    override fun whenSendShareMiniParams(
        path: String,
        imageUrl: String,
        title: String,
        userName: String,
        miniprogramType: Int
    ) {
    }

    /**
     * For each new page id, the share button is rebound to a dialog for that id. Then, only if the
     * id is not null, the speech text is loaded on IO, and the buttons are shown once the engine
     * is ready. With a null id, the share button is still bound, using bizId 0.
     */
    override fun onInformationPage(current: Long?, bucket: List<Long>?) {
        // creates the speech engine so that it is initialised before it is needed
        _speaker
        if (current != null && historyTtsId == current) {
            return
        }

        // The id is recorded before any async work, so a quick repeat call with the same id
        // returns at the check above.
        historyTtsId = current ?: 0L
        runOnUiThread {
            // The listener is replaced on every new id, so a tap always opens a dialog for the
            // latest current value.
            _binding?.ivShareAction?.setOnClickListener {
                val shareDialog = ShareMultipleChannelDialog()
                val request = ShareGenerateRequest()
                request.shareBizType = 24
                request.shareBizId = current ?: 0L
                shareDialog.requestConfig = request
                shareDialog.channels = listOf(
                    ShareChannel.WxFriendChannel(WxFriendShareCallback(current, this, shareDialog)),
                    ShareChannel.WxMomentChannel(WxMomentShareCallback(current, this, shareDialog)),
                    ShareChannel.LinkChannel(CopyLinkCallback(shareDialog, this)),
                )
                shareDialog.showAllowStateLoss(
                    supportFragmentManager,
                    ShareMultipleChannelDialog::class.java.simpleName
                )
            }
        }

        if (current == null) {
            return
        }

        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                TtsLoader(current, this@WebViewActivity)()
            }
            // Engine init is asynchronous. If onInit has not reported success by the time loading
            // ends, ivAction and ivShareAction stay as they were for this page.
            if (ttsInitSuccess) {
                _binding?.ivAction?.visibility = if (textToSpeech != null) View.VISIBLE else View.GONE
                // Uses whatever channel returns, and falls back to GONE when it returns null.
                _binding?.ivShareAction?.visibility = channel({ View.VISIBLE }, { View.GONE }) ?: View.GONE
                _binding?.ivAction?.setImageResource(R.drawable.hx_saas_tts_status_idle)
                _binding?.ivAction?.setOnClickListener(speechListener)
            }
        }
    }

    /**
     * The Lazy is kept as its own property so that onDestroy can call isInitialized without
     * creating the engine.
     */
    private val speakerLazy = lazy {
        TextToSpeech(this, this).apply {
            this.setPitch(1.0f)
            this.setSpeechRate(1.0f)
            this.setOnUtteranceProgressListener(_ttsListener)
        }
    }
    private val _speaker: TextToSpeech by speakerLazy

    /**
     * onDone arrives on the engine's thread, so stopSpeech is posted to the UI thread to reset the
     * icon.
     */
    private val _ttsListener = object : UtteranceProgressListener() {
        override fun onStart(s: String?) {
        }

        override fun onDone(s: String?) {
            runOnUiThread { stopSpeech() }
        }

        override fun onError(s: String?) {
        }
    }

    /**
     * Set to true only by a successful onInit. Nothing in this class sets it back to false.
     */
    private var ttsInitSuccess = false

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            ttsInitSuccess = true
        } else {
            Ln.e("Android TTS 初始化失败")
        }
    }
    /**
     * Parses the CATE_LIST JSON and selects the category id saved under STUDY_CARD_SE_CA, or the
     * first entry if none matches. It then shows the down arrow and the chosen name, and makes the
     * title open the category popup. For example, a saved id of 5 with ids [3, 5] selects the
     * second entry, and a saved id of 9 selects the first.
     */
    private fun initCa() {
        if(intent.hasExtra("CATE_LIST")){
            isStudyCardBusiness = true
            val list = intent.getStringExtra("CATE_LIST") ?: ""
            if(list.isNotEmpty() && list != "null"){

                try {
                   caLIst = Gson().fromJson<List<WebCateData>>(list, object : TypeToken<List<WebCateData>>() {}.type) ?:  emptyList<WebCateData>()
                    if(caLIst.isNotEmpty()){
                        val categoryIdSp = SPUtils.getInstance().getLong("STUDY_CARD_SE_CA").orZero()
                        var hasMatch : WebCateData? = null
                        // The loop does not stop at the first match. Every entry with the saved id
                        // is flagged, and the last one becomes hasMatch.
                        caLIst.forEach {
                            if(categoryIdSp == it.categoryId){
                                it.isChooseEd = true
                                hasMatch = it
                            }else{
                                it.isChooseEd = false
                            }
                        }
                        if(hasMatch == null){
                            caLIst[0].isChooseEd = true
                            hasMatch = caLIst[0]
                        }
                        _binding?.arrImage?.setImageResource(R.drawable.web_arr_down)
                        _binding?.arrImage?.visibility = View.VISIBLE
                        _binding?.tvTitle?.text = hasMatch?.categoryName ?: ""
                        // The popup's data is refreshed on every tap. A tap while the popup is
                        // already showing does not show it again.
                        findViewById<LinearLayout>(R.id.titleLayout).setOnClickListener {
                            caPop.setData(caLIst)

                            if(!caPop.isShowing){
                                caPop.showAsDropDown(_binding?.titleLayout)

                            }
                        }
                    }
                }catch (e : Exception){
                    e.printStackTrace()

                }

            }
        }
    }

     /**
      * Order matters here. initCa sets the title first, then the layout is adjusted for the
      * immersive status bar, then settings, the bridge and both clients are installed, and loadUrl
      * comes last so the clients see the first load.
      */
     @SuppressLint("SetJavaScriptEnabled")

    private fun initView() {
        initCa()
        ToolStatusBar.immersive(window, false)
        // The window is immersive, so content draws under the status bar. The back button is
        // pushed down by the status bar height.
        val backParams: FrameLayout.LayoutParams =  _binding!!.llBack.layoutParams as FrameLayout.LayoutParams
        backParams.topMargin = BarUtils.getStatusBarHeight()
        _binding!!.llBack.layoutParams = backParams

        val titleBarParams: FrameLayout.LayoutParams =  _binding!!.titleBar.layoutParams as FrameLayout.LayoutParams
        // Padding is used instead of a margin so the title bar's background still fills the area
        // behind the status bar.
        _binding!!.titleBar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        _binding!!.titleBar.layoutParams = titleBarParams
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        if (intent.hasExtra("titleBg")) {
            _binding?.navigationBar?.setBackgroundColor(intent.getIntExtra("titleBg", Color.WHITE))
            _binding?.titleBar?.setBackgroundColor(intent.getIntExtra("titleBg", Color.WHITE))
        }

        // On the memorize list page, a tap always finishes. With backType 0 it finishes; with 1 it
        // goes back in WebView history, or finishes when there is no history. Any other value
        // makes the tap do nothing. The page sets backType through onPageBackEnable.
        val onBack = View.OnClickListener {
            val webUrl = _binding?.webviewRoot?.url ?: ""
            val contains = webUrl.contains("pages/memorize/list/index")


            if ( contains ) {
                finish()
                return@OnClickListener
            }
            if (backType == 0) {
                finish()
                return@OnClickListener
            }

            if (backType != 1) return@OnClickListener
            // Hides the speech and share buttons and clears the stored id, so the previous page's
            // info call can show them again after going back.
            _binding?.ivAction?.visibility = View.GONE
            _binding?.ivShareAction?.visibility = View.GONE
            clearTtsHistory()
            stopSpeech()
            if (_binding?.webviewRoot?.canGoBack() == true) {
                _binding?.webviewRoot?.goBack()
            } else {
                finish()
            }
        }
        findViewById<LinearLayout>(R.id.llBackTop).setOnClickListener(onBack)
        findViewById<LinearLayout>(R.id.llBack).setOnClickListener(onBack)

        findViewById<WebView>(R.id.webviewRoot).settings.apply {
            this.domStorageEnabled = true
            this.loadWithOverviewMode = true
            this.useWideViewPort = true
            this.textZoom = 100
            this.setAllowFileAccess(true)//设置可以访问文件
            this.setAllowUniversalAccessFromFileURLs(false)
            this.javaScriptEnabled = true
            this.builtInZoomControls = true
            this.setSupportZoom(true)
            this.displayZoomControls = false
            this.defaultTextEncodingName = "UTF-8"// 设置编码格式
            this.javaScriptCanOpenWindowsAutomatically = true
            this.setAllowFileAccess(true)
            this.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        }
        findViewById<WebView>(R.id.webviewRoot).requestFocus()
// 提高渲染的优先级
        findViewById<WebView>(R.id.webviewRoot).settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        findViewById<WebView>(R.id.webviewRoot).settings?.loadsImagesAutomatically = true
        findViewById<WebView>(R.id.webviewRoot).settings?.blockNetworkLoads = false
        findViewById<WebView>(R.id.webviewRoot).settings?.blockNetworkImage = false
        findViewById<WebView>(R.id.webviewRoot).settings?.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // Lets page media play without a tap, for example when speech or video starts from script.
        findViewById<WebView>(R.id.webviewRoot).settings?.mediaPlaybackRequiresUserGesture = false
        findViewById<WebView>(R.id.webviewRoot).settings?.setPluginState(WebSettings.PluginState.ON_DEMAND)





        // Pages reach jsInteractive as window.nativeObject. It is registered before loadUrl so the
        // first page can call it.
        findViewById<WebView>(R.id.webviewRoot).addJavascriptInterface(jsInteractive, "nativeObject")
        findViewById<WebView>(R.id.webviewRoot).webViewClient = object : WebViewClient() {
            override fun onLoadResource(p0: WebView?, p1: String?) {
                super.onLoadResource(p0, p1)
                nowUrl = p1 ?: ""
            }
            override fun onReceivedSslError(
                webView: WebView?,
                handler: SslErrorHandler?,
                sslError: SslError?
            ) {
                // pages with an invalid certificate are not loaded
                handler?.cancel()
            }
            // On API 23 and above this overload returns early, leaving the error UI to the
            // request-based overload below.
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return
                }
                _binding?.progressBar?.visibility = View.GONE
                _binding?.navigationBar?.visibility = View.VISIBLE
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // Failures of subresources such as images or scripts are ignored. Only main-frame
                // failures change the UI.
                if (request?.isForMainFrame != true) {
                    return
                }
                // Hides the progress bar and shows the navigation bar, so the user can still leave
                // a failed page.
                _binding?.progressBar?.visibility = View.GONE
                _binding?.navigationBar?.visibility = View.VISIBLE
            }
        }
        findViewById<WebView>(R.id.webviewRoot).webChromeClient = object : WebChromeClient() {
            // Keeps the callback and starts the permission step. Returning true commits to calling
            // onReceiveValue later, which happens in onActivityResultAboveL or in
            // onRequestPermissionsResult on denial.
            override fun onShowFileChooser(
                webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams
            ): Boolean {
                mUploadCallbackAboveL = filePathCallback
                openFile(fileChooserParams.acceptTypes[0])
                return true
            }

            // These overloads keep the single-URI callback that onActivityResultWeb answers with
            // data.data.
            fun openFileChooser(uploadMsg: ValueCallback<Uri>?) {
                mUploadMessage = uploadMsg
                openFile("")
            }

            fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?) {
                mUploadMessage = uploadMsg
                openFile(acceptType)
            }

            override fun openFileChooser(
                uploadMsg: ValueCallback<Uri>?, acceptType: String?,
                capture: String?
            ) {
                mUploadMessage = uploadMsg
                openFile(acceptType)
            }

            // Fullscreen video: the view is moved into the decor-view container before the
            // superclass handles it.
            override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
                showCustomView(view)
                super.onShowCustomView(view, callback)
            }

            // Asks the user with the origin and the list of requested resources. OK grants all of
            // them; cancel, or dismissing the dialog, denies.
            override fun
                    onPermissionRequest(request: PermissionRequest) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    AlertDialog.Builder(this@WebViewActivity)
                        .setMessage("${request.origin}\n${request.resources.joinToString()}")
                        .setPositiveButton(android.R.string.ok) { _, _ -> request.grant(request.resources) }
                        .setNegativeButton(android.R.string.cancel) { _, _ -> request.deny() }
                        .setOnCancelListener { request.deny() }
                        .show()
                    return
                }
                super.onPermissionRequest(request)
            }

            override fun onHideCustomView() {
                hideCustomView()
                super.onHideCustomView()
            }

            // This flag is never reset. Only the first load that reaches 100 starts the fade.
            // Later loads at 100 take the else branch, and the check below hides the bar.
            var isProgressEnd = false

            override fun onProgressChanged(p0: WebView?, p1: Int) {
                // Each update first restores the normal navigation bar, then switches to the
                // transparent header if titlePhaMap marks the current URL.
                _binding?.navigationBar?.visibility = View.VISIBLE


                _binding?.flTp?.visibility = View.GONE


                val bean = titlePhaMap[_binding?.webviewRoot?.url ?: ""]
                if(bean.isNullOrEmpty() ||  bean == "null" ){

                }else{
                    _binding?.navigationBar?.visibility = View.GONE
                    _binding?.flTp?.visibility = View.VISIBLE


                }
                if (p1 >= 100 && !isProgressEnd) {
                    val currentProgress = _binding?.progressBar?.progress ?: 0
                    startDismissAnimation(currentProgress)
                    isProgressEnd = true
                } else {
                    _binding?.progressBar?.visibility = View.VISIBLE
                    startProgressAnimation(p1)
                }
                // At 100 the bar is hidden at once on every load.
                if (p1 >= 100) {

                    _binding?.progressBar?.visibility = View.GONE

                }

                val progressStep = "newProgress: $p1"
                super.onProgressChanged(p0, p1)
            }

            // Applies only in study-card mode. On the memorize list page it shows the chosen
            // category with the arrow and makes the title clickable; elsewhere it shows the page
            // title and disables the tap.
            override fun onReceivedTitle(view: WebView?, title: String?) {

                super.onReceivedTitle(view, title)
                val nowWebUrl =  view?.url
                if(isStudyCardBusiness == true){
                    if(nowWebUrl?.contains("pages/memorize/list/index") == true){
                        _binding?.arrImage?.visibility = View.VISIBLE
                        _binding?.titleLayout?.isClickable = true
                        caLIst.forEach {
                            if(it.isChooseEd == true){
                                _binding?.tvTitle?.text = it.categoryName
                            }
                        }
                    }else{
                        _binding?.arrImage?.visibility = View.GONE
                        _binding?.titleLayout?.isClickable = false
                        _binding?.tvTitle?.text = view?.title ?: ""
                    }
                }
            }
        }
        // setCookie is called on the URL before loadUrl, so it runs before the first request.
        if (!TextUtils.isEmpty(_url)) {
            _url.setCookie()
            findViewById<WebView>(R.id.webviewRoot).loadUrl(_url)
        }
    }
    /**
     * Back mode set by the page through onPageBackEnable. It defaults to 1, which means WebView
     * history navigation.
     */
    private var backType = 1

    private var startAnimator: ObjectAnimator? = null
    /**
     * Animates the bar from its current value to newProgress over 300 ms. For example, from 30 to
     * 70, with a decelerating curve.
     */
    private fun startProgressAnimation(newProgress: Int) {
        _binding?.progressBar?.let { progressBar ->
            val currentProgress = progressBar.progress
            startAnimator = ObjectAnimator.ofInt(progressBar, "progress", currentProgress, newProgress).apply {
                duration = 300
                interpolator = DecelerateInterpolator()
            }
            startAnimator?.start()

        }
    }
    private var dismissAnimator: ObjectAnimator? = null

    /**
     * Fades the alpha from 1 to 0 over 500 ms while filling the rest of the bar. Starting at 70,
     * halfway gives 70 + 30 × 0.5 = 85. On end, alpha goes back to 1 so the next load's bar is
     * visible.
     */
    private fun startDismissAnimation(currentProgress: Int) {
        _binding?.progressBar?.let { progressBar ->
            dismissAnimator  = ObjectAnimator.ofFloat(progressBar, "alpha", 1f, 0f).apply {
                duration = 500
                interpolator = DecelerateInterpolator()
                addUpdateListener { animation ->
                    val progress = currentProgress + (100 - currentProgress) * animation.animatedFraction
                    progressBar.progress = progress.toInt()
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        progressBar.visibility = View.GONE
                        progressBar.alpha = 1f
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
            dismissAnimator?.start()

        }
    }
    /**
     * Pending upload callbacks: the array form for the chooser callback and the single-URI form
     * for openFileChooser. Each is answered once and then set to null.
     */
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Request code for the chooser intent. onActivityResultWeb acts only on this code.
     */
    private val PHOTO_REQUEST = 100
    private val VIDEO_REQUEST = 120

    private fun openFile(assetType: String?) {
        openImageChooser()
    }

    /**
     * On API 23 and above, asks for camera and storage permissions. The answer arrives in
     * onRequestPermissionsResult under code 0x111, which opens the chooser.
     */
    private fun openImageChooser() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            requestPermissions(permissions, 0x111)
        }
    }

    /**
     * Offers the gallery as the main intent and the camera as an extra choice. The camera writes
     * to externalCacheDir/tmp.jpg, and the write-URI flag lets the camera app write to that
     * provider URI.
     */
    private fun openImageIntentChooser() {
        //相册
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        //拍照
        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePhotoIntent.putExtra(
            MediaStore.EXTRA_OUTPUT,
            getUri(this, File(externalCacheDir, "tmp.jpg"))
        )
        //选择
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, intent) //第一个参数为相册
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Intent>(takePhotoIntent)) //第二个参数为拍照
        chooserIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(chooserIntent, PHOTO_REQUEST)
    }


    /**
     * Created once and reused each time video goes fullscreen.
     */
    private val customViewContainer: FrameLayout by lazy {
        FrameLayout(this)
    }

    /**
     * Empties the container, removes it from the decor view, and rotates back to portrait if the
     * screen is landscape.
     */
    private fun hideCustomView() {
        _binding?.navigationBar?.visibility = View.VISIBLE
        customViewContainer.removeAllViews()
        (window.decorView as FrameLayout).removeView(customViewContainer)
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) { //切换竖屏
            changeScreenOrientation()
        }
    }

    /**
     * Toggles the orientation first. If the container already holds a view, the call is treated as
     * leaving fullscreen. Otherwise the view is added over the whole window through the decor
     * view.
     */
    private fun showCustomView(view: View?) {
        changeScreenOrientation()
        if (customViewContainer.childCount > 0) {
            hideCustomView()
            return
        }
        customViewContainer.addView(view)
        (window.decorView as FrameLayout).addView(customViewContainer, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        _binding?.navigationBar?.visibility = View.GONE
    }

    private fun pxToPt2(px: Float): Int {
        val pt = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, px, resources.displayMetrics)
        return (pt / 2.22).toInt()
    }

    /**
     * Converts px to dp and truncates. For example, 204 px at density 3.0 gives 68.
     */
    private fun pxTpDpi(px: Float): Int {
        return (px / resources.displayMetrics.density).toInt()
    }

    /**
     * Handles a result for the chooser callback. With OK and no data URI or clip data, the camera
     * photo tmp.jpg is returned. Clip data gives several URIs, and dataString replaces them when
     * both are present. A cancelled result passes null, which closes the page's chooser. The
     * callback is then cleared.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != PHOTO_REQUEST || mUploadCallbackAboveL == null) {
            return
        }
        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK) {
            if (data == null || data.dataString == null && data.clipData == null) {
                results = arrayOf<Uri>(getUri(this, File(externalCacheDir, "tmp.jpg")))
            } else {
                val dataString = data.dataString
                val clipData = data.clipData
                if (clipData != null) {
                    val itemCount = clipData.itemCount
                    results = Array(itemCount) { i -> clipData.getItemAt(i).uri }
                }
                if (dataString != null) {
                    results = arrayOf(Uri.parse(dataString))
                }
            }
        }
        mUploadCallbackAboveL!!.onReceiveValue(results)
        mUploadCallbackAboveL = null
    }

    /**
     * Sends the result to whichever callback is waiting. The array form is preferred, and the
     * single-URI form gets data.data, or null when the result was cancelled or carried no data.
     */
    private fun onActivityResultWeb(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PHOTO_REQUEST) {
            if (null == mUploadMessage && null == mUploadCallbackAboveL) return
            val result = if (data == null || resultCode != Activity.RESULT_OK) null else data.data
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data)
            } else if (mUploadMessage != null) {
                mUploadMessage!!.onReceiveValue(result)
                mUploadMessage = null
            }
        }
    }

    /**
     * Appends " <channel>/<versionName>/Android" to the default agent, and does nothing when the
     * agent is empty. It runs before initView, so the first request already carries the new agent.
     */
    private fun setUserAgent() {
        val userAgentString = _binding?.webviewRoot?.settings?.userAgentString
        if (userAgentString.isNullOrEmpty()) return
        _binding?.webviewRoot?.settings?.userAgentString = "$userAgentString ${getChannel()}/${DeviceUtils.getVersionName()}/Android"
    }

    companion object {
        private const val URL = "URL"
        private const val TITLE = "title"

        /**
         * Does nothing for a null context. The title goes under the "title" extra.
         */
        fun startAction(context: Context?, url: String?, title: String? = "") {
            context?.run {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra(URL, url)
                intent.putExtra(TITLE, title)
                startActivity(intent)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Remote debugging of web contents is turned on only for builds with FLAG_DEBUGGABLE set.
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        _binding = ActivityWebViewBinding.inflate(LayoutInflater.from(this))
        setContentView(_binding?.root)
        _binding?.lifecycleOwner = this
        setUserAgent()
        initView()
    }

    /**
     * Detaches the WebView before destroying it. pauseTimers acts on every WebView in the process,
     * so resumeTimers follows to leave the others running. The speaker is shut down only if it was
     * created, and both animators are cancelled so their listeners no longer touch the progress
     * bar.
     */
    override fun onDestroy() {
        _binding?.apply {
            this.webviewRoot.apply {
                val parent = this.parent as? ViewGroup
                parent?.removeView(this)
                this.pauseTimers()
                this.onPause()
                this.resumeTimers()
                this.destroy()
            }
        }
        if (speakerLazy.isInitialized()) {
            if (_speaker.isSpeaking) {
                clearTtsHistory()
                stopSpeech()
            }
            _speaker.shutdown()
        }
        startAnimator?.cancel()
        startAnimator = null
        dismissAnimator?.cancel()
        dismissAnimator = null

        super.onDestroy()
    }

    /**
     * Restores the timers paused in onStop before the WebView resumes.
     */
    override fun onResume() {
        _binding?.webviewRoot?.apply {
            this.resumeTimers()
            this.onResume()
        }
        super.onResume()
    }

    /**
     * Pauses the JavaScript timers and the page while the activity is not visible.
     */
    override fun onStop() {
        _binding?.webviewRoot?.apply {
            this.pauseTimers()
            this.onPause()
        }
        super.onStop()
    }

    /**
     * Tapping ivAction toggles playback based on the engine's live speaking state.
     */
    private val speechListener = View.OnClickListener {
        if (_speaker.isSpeaking) stopSpeech() else startSpeech()
    }

    /**
     * Permanent loss stops speech and a gain restarts it. Restarting uses QUEUE_FLUSH, so the text
     * plays again from the start. Other focus changes are ignored.
     */
    private val audioFocusListener = OnAudioFocusChangeListener {
        when (it) {
            AUDIOFOCUS_LOSS -> stopSpeech()
            AUDIOFOCUS_GAIN -> startSpeech()
            else -> {
            }
        }
    }

    /**
     * Speaks only when there is text, nothing is already playing, and requestAudioFocus returns
     * true. QUEUE_FLUSH drops anything queued, and the volume parameter is set to 0.6.
     */
    private fun startSpeech() {
        val text = textToSpeech ?: return
        if (!_speaker.isSpeaking && requestAudioFocus(audioFocusListener)) {
            _binding?.ivAction?.setImageResource(R.drawable.hx_saas_tts_status_playing)
            val params = Bundle()
            params.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, 0.6f)
            _speaker.speak(text, TextToSpeech.QUEUE_FLUSH, params, "")
        }
    }

    /**
     * Reading _speaker here creates the engine if it does not exist yet, for example when back is
     * pressed before any info page.
     */
    private fun stopSpeech() {
        _binding?.ivAction?.setImageResource(R.drawable.hx_saas_tts_status_idle)
        _speaker.stop()
    }

    /**
     * Logs out through the router's user service, then closes this page.
     */
    override fun onLogOut(msg: String) {
        (Router.getService(UserService::class.java, "/user_service") as UserService).logOut(this)
        finish()
    }

    override fun onJump(deepLink: String, needFinish: Boolean) {
        AppRouter.open(this, deepLink)
        if (needFinish) finish()
    }

    /**
     * A null type falls back to the default of 1.
     */
    override fun onPageBackEnable(type: Int?) {
        backType = type ?: 1
    }


    /**
     * Marks the current URL for the transparent header, then updates it on the UI thread. Below
     * start, the title bar is fully transparent with a white back icon. Otherwise alpha =
     * distancePha / end; for example, with end 200, a distance of 150 gives 0.75 (dark icon) and
     * 100 gives 0.5 (white icon).
     */
    override fun onTitleApa(titleBean: TitlePhaBean) {
        titlePhaMap.put(_binding?.webviewRoot?.url ?: "","willPha")
        runOnUiThread {
            _binding?.apply {
                findViewById<FrameLayout>(R.id.flTp).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.navigationBar).visibility = View.GONE
            }

            titlePhaBean = titleBean

            val distancePha = titleBean.distancePha
            if (distancePha < titleBean.start) {
                findViewById<FrameLayout>(R.id.titleBar).alpha = 0F
                ToolStatusBar.immersive(window, true)
                findViewById<ImageView>(R.id.back).setImageResource(R.drawable.icon_back_white_web)
                return@runOnUiThread
            }

            val alpha = distancePha / titleBean.end.toFloat()
            if(  _binding !=  null){
                findViewById<FrameLayout>(R.id.titleBar).alpha = alpha
                findViewById<FrameLayout>(R.id.titleBar).visibility = if (alpha > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // the back-icon state is kept in a ViewStorageMap stored as a tag on llBack
                val llBack = findViewById<LinearLayout>(R.id.llBack)
                // The last back-icon state is stored on the view itself. It is created on first
                // use, so the icon and the status bar mode change only when alpha crosses 0.6.
                val storage = llBack.getTag(33554432) as? ViewStorageMap
                    ?: ViewStorageMap().also { llBack.setTag(33554432, it) }
                if (alpha > 0.6F) {
                    if (storage["back"] != true){
                        findViewById<ImageView>(R.id.back).setImageResource(R.drawable.icon_back)
                        ToolStatusBar.immersive(window, false)

                    }
                    storage["back"] = true

                } else {

                    if (storage["back"] == true){
                        findViewById<ImageView>(R.id.back).setImageResource(R.drawable.icon_back_white_web)
                        ToolStatusBar.immersive(window, true)

                    }
                    storage["back"] = false
                }
            }

        }
    }

    /**
     * Opens the chooser only if every result is 0 (PERMISSION_GRANTED). Otherwise it shows a toast
     * and answers both pending callbacks with null, so the page does not wait forever.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 0x111) {
            if (grantResults.all { it == 0 }) {
                openImageIntentChooser()
            } else {
                Toast.makeText(this, "请同意相机和存储权限来保证图片上传功能正常使用", Toast.LENGTH_SHORT).show()
                mUploadCallbackAboveL?.onReceiveValue(null)
                mUploadCallbackAboveL = null
                mUploadMessage?.onReceiveValue(null)
                mUploadMessage = null
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onActivityResultWeb(requestCode, resultCode, data)
    }

    /**
     * Unlike the on-screen back button, this ignores backType. It always stops speech, leaves the
     * memorize list page by finishing, and otherwise goes back in history while any exists.
     */
    override fun onBackPressed() {
        clearTtsHistory()
        stopSpeech()
        _binding?.ivAction?.visibility = View.GONE
        _binding?.ivShareAction?.visibility = View.GONE
        if ((_binding?.webviewRoot?.url ?: "").contains("pages/memorize/list/index")) {
            finish()
            return
        }

        if ( _binding == null || !_binding!!.webviewRoot.canGoBack()) {
            super.onBackPressed()
        } else {
            _binding!!.webviewRoot.goBack()
        }
    }

    /**
     * Called only when the activity handles orientation changes itself. Landscape switches the
     * window to fullscreen, and portrait restores the normal flags.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }

            Configuration.ORIENTATION_PORTRAIT -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            }

            else -> Unit
        }
    }

}
