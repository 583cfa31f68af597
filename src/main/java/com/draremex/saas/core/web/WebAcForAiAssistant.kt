/*
 * Hosts a Tencent X5 WebView that loads a URL taken from the launching intent and bridges page
 * JavaScript to native code through a "nativeObject" interface. The JSInteractiveCallback methods
 * near the end receive calls from that bridge. onCreate sets the user agent, then builds the web
 * view and starts loading in initView, then records the starting heights and installs the keyboard
 * listener in checkSoftWare. Page progress drives an animated progress bar, and full-screen custom
 * views are placed in a container on the decor view while the orientation is toggled. A file
 * request from a page stores its pending ValueCallback, asks for camera and storage permissions,
 * opens an image or camera chooser, and returns the picked URIs in onActivityResult.
 */
package com.draremex.saas.core.web

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.draremex.saas.core.R
import com.draremex.saas.core.base.BaseSimpleAppActivity
import com.draremex.saas.core.base.utils.DeviceUtils
import com.draremex.saas.core.base.utils.getChannel
import com.draremex.saas.core.databinding.ActivityWebForAiAssistantBinding
import com.draremex.saas.core.newFeature.ex.empty
import com.draremex.saas.core.newFeature.ex.orFalse
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.core.newFeature.ex.setHeight
import com.draremex.saas.core.newFeature.utils.ToolStatusBar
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

/**
 * The route opens this screen by path; startAction opens it directly and passes the "URL" and
 * "title" extras.
 */
@RouterUri(path = ["/WebAcForAiAssistant"])
class WebAcForAiAssistant : BaseSimpleAppActivity(), JsInteractiveInterface.JSInteractiveCallback,
    TextToSpeech.OnInitListener {


    /**
     * Request code for the chooser started in openImageIntentChooser; both result handlers ignore
     * any other code.
     */
    private val PHOTO_REQUEST = 100
    private val VIDEO_REQUEST = 120

    /**
     * Pending multi-file callback from onShowFileChooser. The permission-denied path and
     * onActivityResultAboveL both answer it and then set it to null, so the page gets at most one
     * answer.
     */
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Pending single-file callback from the openFileChooser overloads. It is answered in
     * onActivityResultWeb only while mUploadCallbackAboveL is null.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null


    fun mergeUrl(mUrl: String):String{
        var url =mUrl

        LoginStorage.get()?.getLoginStorageAbout()

        if (mUrl.contains("\${tenantName}")) {
            url = url.replace(
                oldValue = "\${tenantName}",
                newValue = LoginStorage.get()?.getTenantName()
                    .orEmpty()
            )
        }

        if (mUrl.contains("\${tenantId}")) {
            url = url.replace(
                oldValue = "\${tenantId}",
                newValue = LoginStorage.get()?.getTenantId()
                    .orZero().toString()
            )
        }

        if (mUrl.contains("\${uid}")) {
            url = url.replace(
                "\${uid}",
                newValue = LoginStorage.get()?.uid
                    .orZero().toString()
            )
        }
        return url
    }
    /**
     * Set in onCreate. initView and computeUsableHeight use !!, so they must not run before
     * onCreate has inflated the binding.
     */
    private var _binding: ActivityWebForAiAssistantBinding? = null

    /**
     * These keys must stay equal to the literals used in startAction ("URL" and "title"), or the
     * extras will not be found.
     */
    private val TITLE = "title"
    private val URL = "URL"

    /**
     * Read on first use, in initView. A non-empty "URL" extra goes through mergeUrl; otherwise the
     * intent's data (a deep link) is used as text without placeholder substitution.
     */
    private val _url by lazy {
        val stringExtra = intent.getStringExtra(URL)
        val text = if (stringExtra.isNullOrEmpty()) "${intent.data}" else  mergeUrl(stringExtra)
        text
    }


    /**
     * Only the latest animators are kept, so onDestroy can cancel them.
     */
    private var startAnimator: ObjectAnimator? = null
    private var dismissAnimator: ObjectAnimator? = null


    private val _title by lazy {
        intent.getStringExtra(TITLE) as String?
    }


    /**
     * Set from the page through onPageBackEnable; a null type falls back to 1.
     */
    private var backType=1

    private val jsInteractive by lazy { JsInteractiveInterface(this) }
    var titlePhaBean: TitlePhaBean? = null

    companion object {

        /**
         * Does nothing when context is null. Title defaults to an empty string.
         */
        fun startAction(context: Context?, url: String?, title: String? = "") {
            context?.startActivity(Intent(context, WebAcForAiAssistant::class.java)
                    .also {
                        it.putExtra("URL", url)
                        it.putExtra("title", title)
                    })

        }

    }

    var shareMiniprogramType = 0


    /**
     * In landscape (as requested by changeScreenOrientation for a full-screen view) the window
     * turns full screen; in portrait it is forced out of full screen. One flag is cleared before
     * the other is added, so the two never both stay set.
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
        }
    }

    override fun onInit(status: Int) {}


    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Remote inspection of web content is turned on only for debuggable builds.
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        _binding = ActivityWebForAiAssistantBinding.inflate(LayoutInflater.from(this))
        setContentView(_binding?.root)
        _binding?.setLifecycleOwner(this)
        // The user agent must be set before initView, because initView ends by calling loadUrl.
        setUserAgent()
        initView()
        // All three heights start at the same baseline, so the first layout callback sees no
        // change and does not report a keyboard.
        initH = computeUsableHeight()
        preH = initH
        nowH = initH

        // No layout pass has run yet inside onCreate, so the view height read here is normally 0.
        webOriginH = _binding!!.webviewRoot.height

        checkSoftWare()
    }

    /**
     * Starts as the screen height. checkSoftWare replaces it with the measured height of allA, or
     * -1 if the binding is gone by then.
     */
    var originH: Int = ScreenUtils.getScreenHeight()


    /**
     * initH is the baseline usable height, preH the value from the last layout callback, nowH the
     * latest value, and isShowSoft whether the keyboard is currently treated as shown.
     */
    var initH: Int = 0
    var preH: Int = 0
    var nowH: Int = 0
    var isShowSoft: Boolean = false

    var titlePhaMap = HashMap<String, String>()
    /**
     * Updated on every resource load, including sub-resources, not just the main page.
     */
    var nowUrl = ""

    /**
     * post delays the reading until after the first layout, so measuredHeight is real. The global
     * layout listener runs on every layout, but it acts only when the usable height has changed.
     * Example: initH 2000 and nowH 1200 give a gap of 800, which is more than 500, so the keyboard
     * counts as shown. A later nowH of 1950 gives a gap of 50, which restores the layout only if
     * the keyboard was marked shown.
     */
    private fun checkSoftWare() {
        _binding?.allA?.post {
            originH = _binding?.allA?.measuredHeight ?: -1
            _binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    nowH = computeUsableHeight()
                    if (nowH != preH) {
                        // The soft keyboard counts as shown once it covers more than a quarter of the initial height
                        if (initH - nowH > (initH / 4)) {
                            Log.e("dedededed", "弹出")
                            changeViewWhenSC(true)
                            isShowSoft = true
                        } else {
                            if (isShowSoft) {
                                changeViewWhenSC(false)
                                isShowSoft = false
                            }
                        }
                    }
                    // Updated on every callback so the next comparison is against the latest
                    // height.
                    preH = nowH
                }
            })
        }


    }

    /**
     * Returns the height of the window area that is still visible, which shrinks when the soft
     * keyboard covers part of the window.
     */
    internal fun computeUsableHeight(): Int {
        val r = Rect()
        _binding?.root!!.getWindowVisibleDisplayFrame(r)
        return r.bottom - r.top
    }

    /**
     * On show, the keyboard height is initH minus the current usable height, and allA shrinks by
     * that amount. Example: originH 1900, initH 2000 and usable 1200 give a keyboard of 800, so
     * allA becomes 1100. On hide, allA goes back to originH.
     */
    fun changeViewWhenSC(isOut: Boolean) {
        if (isOut) {
            val softKeyboardHeight = initH - computeUsableHeight()
            _binding?.allA?.setHeight(originH - softKeyboardHeight)
        } else {
            _binding?.allA?.setHeight(originH)
        }
    }

    var webOriginH = 0

    /**
     * Locks the activity to the opposite of the current orientation. Calling it twice returns to
     * the starting orientation.
     */
    private fun changeScreenOrientation() {
        val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        requestedOrientation = if (isPortrait) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * One container is reused for every full-screen session. It is attached to the decor view only
     * while a custom view is shown.
     */
    private val customViewContainer by lazy { FrameLayout(this) }
    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        // The status bar is made immersive, so the back button is moved down by the status bar
        // height to stay clear of it.
        ToolStatusBar.immersive(window, false)
        _binding!!.back.let {
            var params = it.layoutParams as ViewGroup.MarginLayoutParams
            val statusBarHeight = BarUtils.getStatusBarHeight()
            params.topMargin = statusBarHeight
            it.layoutParams = params
        }

        // Walks back through web history when it can; otherwise it closes the screen. Unlike
        // onBackPressed, it has no special case for any URL.
        findViewById<AppCompatImageButton>(R.id.back).setOnClickListener {
            if (_binding?.webviewRoot?.let {
                    _binding != null && it.canGoBack()
                }.orFalse()) {
                _binding?.webviewRoot?.goBack()
            } else {
                finish()
            }

        }


        findViewById<WebView>(R.id.webviewRoot).settings.domStorageEnabled = true
        findViewById<WebView>(R.id.webviewRoot).settings.loadWithOverviewMode = true
        findViewById<WebView>(R.id.webviewRoot).settings.useWideViewPort = true
        findViewById<WebView>(R.id.webviewRoot).settings.setTextZoom(100)

        findViewById<WebView>(R.id.webviewRoot).settings.apply {
            setAllowFileAccess(true)
            // File access is allowed, but scripts on file URLs cannot reach other origins.
            setAllowUniversalAccessFromFileURLs(false)
            javaScriptEnabled = true
            builtInZoomControls = true
            setSupportZoom(true)
            displayZoomControls = false
            defaultTextEncodingName = "UTF-8"
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            findViewById<WebView>(R.id.webviewRoot).requestFocus()

        }

        findViewById<WebView>(R.id.webviewRoot).settings.setRenderPriority(
                WebSettings.RenderPriority.HIGH)
        findViewById<WebView>(R.id.webviewRoot).settings?.apply {
            loadsImagesAutomatically = true
            blockNetworkLoads = false
            blockNetworkImage = false
            mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            mediaPlaybackRequiresUserGesture = false
            pluginState = WebSettings.PluginState.ON_DEMAND
        }

        // Exposes jsInteractive to page scripts as window.nativeObject. It was built with this
        // activity as its callback, so bridge calls arrive in the JSInteractiveCallback methods
        // below.
        findViewById<WebView>(R.id.webviewRoot).addJavascriptInterface(jsInteractive, "nativeObject")

        findViewById<WebView>(R.id.webviewRoot).setWebViewClient(object : WebViewClient() {

            override fun onLoadResource(view: WebView?, url: String?) {

                super.onLoadResource(view, url)
                nowUrl = url ?: ""
            }

            override fun onReceivedSslError(
                    webView: WebView?,
                    handler: SslErrorHandler?,
                    sslError: SslError?
            ) {
                // Any certificate error cancels the request, so pages with invalid certificates do
                // not load.
                handler?.cancel();
            }

            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Only a main-frame failure hides the progress bar; a failed image or script on
                // the page leaves it alone.
                if (request != null && request.isForMainFrame) {
                    _binding?.progressBar?.visibility = View.GONE
                }
            }

            override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // From API 23 this older overload does nothing and leaves the choice to the
                // request-based overload above, which can tell main-frame errors apart from
                // others.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    return
                }
                _binding?.progressBar?.visibility = View.GONE
            }

        })

        findViewById<WebView>(R.id.webviewRoot).setWebChromeClient(object : WebChromeClient() {


            // The callback is stored for later and the first accept type is passed on. Returning
            // true tells the web view that the app will answer filePathCallback itself.
            override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: WebChromeClient.FileChooserParams
            ): Boolean {
                mUploadCallbackAboveL = filePathCallback;
                val acceptTypes = fileChooserParams.getAcceptTypes();
                openFile(acceptTypes[0]);
                return true;

            }

            // The openFileChooser variants serve older web view callers; each stores the
            // single-URI callback and takes the same openFile path.
            public fun openFileChooser(uploadMsg: ValueCallback<Uri>?, AcceptType: String?) {
                mUploadMessage = uploadMsg
                openFile(AcceptType);
            }

            public fun openFileChooser(uploadMsg: ValueCallback<Uri>?) {
                mUploadMessage = uploadMsg
                openFile("");
            }


            override fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?, capture: String?) {
                mUploadMessage = uploadMsg
                openFile(acceptType);
            }


            // Shows the requesting origin and resources in a dialog. OK grants all requested
            // resources, while Cancel or dismissing the dialog denies them, so the request is
            // always answered. Before Lollipop the default handling applies.
            override fun onPermissionRequest(request: PermissionRequest) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    AlertDialog.Builder(this@WebAcForAiAssistant)
                        .setMessage("${request.getOrigin()}\n${request.getResources().joinToString()}")
                        .setPositiveButton(android.R.string.ok) { _, _ -> request.grant(request.getResources()) }
                        .setNegativeButton(android.R.string.cancel) { _, _ -> request.deny() }
                        .setOnCancelListener { request.deny() }
                        .show()
                    return
                }
                super.onPermissionRequest(request)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)

            }

            // A field of this client object, so it stays true after the first load reaches 100.
            // Only that first completion runs the dismiss animation; later completions go through
            // the else branch and are then hidden below.
            var isProgressEnd = false

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                titlePhaMap[_binding?.webviewRoot?.url ?: ""]

                // Example: progress 30 shows the bar and animates it from its current value to 30;
                // the first report of 100 starts the fade-out from whatever value the bar holds.
                if (newProgress >= 100 && !isProgressEnd) {

                    startDismissAnimation(_binding?.progressBar?.progress ?: 0)

                    isProgressEnd = true

                } else {
                    _binding?.progressBar?.visibility = View.VISIBLE
                    startProgressAnimation(newProgress)
                }
                if (newProgress >= 100) {
                    _binding?.progressBar?.visibility = View.GONE
                }

                super.onProgressChanged(view, newProgress)

            }

            // The full-screen view (such as video) is placed over the whole window, and the
            // orientation is toggled first.
            override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {


                showCustomView(view)


                super.onShowCustomView(view, callback)
            }

            override fun onHideCustomView() {
                hideCustomView()
                super.onHideCustomView()
            }


        })


        if (!TextUtils.isEmpty(_url)) {
            _url.setCookie()
            findViewById<WebView>(R.id.webviewRoot).loadUrl(_url)
        }


    }

    /**
     * Removes the view and its container from the decor view; removing a container that is not
     * attached has no effect. If the screen is in landscape, it is toggled back.
     */
    private fun hideCustomView() {
        customViewContainer.removeAllViews()
        (window.decorView as FrameLayout).removeView(customViewContainer)

        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            changeScreenOrientation()
        }

    }

    /**
     * The orientation is toggled before the check. If the container already holds a view, this
     * call closes it instead, and hideCustomView may toggle the orientation again.
     */
    private fun showCustomView(view: View?) {

        changeScreenOrientation()
        if (customViewContainer.childCount > 0) {

            hideCustomView()
            return
        }
        customViewContainer.addView(view)
        (window.decorView as FrameLayout).addView(
                customViewContainer, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        )
        )
    }

    /**
     * Fades the bar's alpha from 1 to 0 over 500 ms while filling its value from currentProgress
     * to 100. Example: starting at 80, the halfway point shows 80 + 20 × 0.5 = 90.
     */
    private fun startDismissAnimation(currentProgress: Int) {

        _binding?.progressBar?.let { progressBar ->
            dismissAnimator = ObjectAnimator.ofFloat(progressBar, "alpha", 1f, 0f)
            this.dismissAnimator?.duration = 500
            dismissAnimator?.interpolator = DecelerateInterpolator()
            dismissAnimator?.addUpdateListener { valueAnimator ->
                progressBar.progress =
                        (currentProgress + (100 - currentProgress) * valueAnimator.animatedFraction).toInt()
            }
            dismissAnimator?.addListener(object : AnimatorListenerAdapter() {
                // Resets the value, visibility and alpha, so the next load starts from an empty,
                // opaque bar.
                override fun onAnimationEnd(animation: Animator) {
                    progressBar.progress = 0
                    progressBar.visibility = View.GONE
                    progressBar.alpha = 1f
                }
            })
            dismissAnimator?.start()
        }


    }

    /**
     * Animates from the bar's current value to newProgress over 300 ms. Each call makes a new
     * animator, and only the latest is kept for cancelling.
     */
    private fun startProgressAnimation(newProgress: Int) {


        _binding?.progressBar?.let { progressBar ->

            startAnimator = ObjectAnimator.ofInt(progressBar, "progress", progressBar.progress, newProgress)
            this.startAnimator?.duration = 300
            startAnimator?.interpolator = DecelerateInterpolator()
            startAnimator?.start()
        }


    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 273 is the request code passed to requestPermissions in openImageChooser. all returns
        // true on an empty grantResults array, so an empty result also opens the chooser.
        if (requestCode == 273) {

            val isReady = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            if (isReady) {
                openImageIntentChooser()
            } else {
                Toast.makeText(this, "请同意相机和存储权限来保证图片上传功能正常使用", Toast.LENGTH_SHORT).show()
                // Answering with null tells the page that no file was picked and clears both
                // pending callbacks.
                mUploadCallbackAboveL?.onReceiveValue(null)
                mUploadCallbackAboveL = null
                mUploadMessage?.onReceiveValue(null)
                mUploadMessage = null
            }
        }
    }

    private fun openFile(assetType: String?) {
        openImageChooser()

    }

    private fun openImageChooser() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // On API 23 and above the chooser is not opened here; it opens from
            // onRequestPermissionsResult once every permission is granted.
            requestPermissions(
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    273
            )

            return
        }

    }

    /**
     * Below API 24 a plain file URI is returned. From API 24 a content URI comes from a
     * FileProvider, which must be registered under the authority "<package>.fileprovider".
     */
    private fun getUri(context: Context, file: File): Uri {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {

            Uri.fromFile(file)

        } else {
            FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        }
    }

    /**
     * Builds a chooser that offers the image picker, plus a camera capture that writes to tmp.jpg
     * in the external cache directory. onActivityResultAboveL rebuilds the same path when the
     * result carries no data.
     */
    private fun openImageIntentChooser() {

        val getContentIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }


        val captureCameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, getUri(this@WebAcForAiAssistant, File(this@WebAcForAiAssistant.externalCacheDir, "tmp.jpg")))
        }

        val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
            putExtra(Intent.EXTRA_INTENT, getContentIntent)
            putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(captureCameraIntent))
            // Allows the chosen app to write to the content URI that was given to the camera.
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }

        startActivityForResult(chooserIntent, PHOTO_REQUEST)
    }


    /**
     * Returns early unless this is the photo request and a multi-file callback is pending. A
     * cancelled result delivers null. A non-null data string replaces any clip list, so a gallery
     * pick of three items without a data string gives three URIs, while a single pick gives one.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != PHOTO_REQUEST || mUploadCallbackAboveL == null) {
            return;
        }
        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                results =
                        arrayOf(getUri(this@WebAcForAiAssistant, File(this@WebAcForAiAssistant.externalCacheDir, "tmp.jpg")))

            } else {
                val dataString = data.getDataString();
                val clipData = data.getClipData();
                if (clipData != null) {
                    results = Array(clipData.itemCount) { i ->
                        clipData.getItemAt(i).uri
                    }
                }
                if (dataString != null) {
                    results = arrayOf(Uri.parse(dataString))
                }
            }
        }

        mUploadCallbackAboveL?.let {
            it.onReceiveValue(results);
            mUploadCallbackAboveL = null;

        }


    }

    /**
     * Passes every result to onActivityResultWeb, which filters by request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        onActivityResultWeb(requestCode, resultCode, data)
    }

    /**
     * Does nothing unless this is the photo request and one of the two upload callbacks is
     * pending.
     */
    private fun onActivityResultWeb(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != PHOTO_REQUEST) {
            return;
        }
        if (mUploadMessage == null && mUploadCallbackAboveL == null) {

            return;
        }
        var result: Uri? = null
        if (data != null && resultCode == RESULT_OK) {
            result = data.data

        }


        // The multi-file callback takes priority. The single URI computed above is used only for
        // the older single-file callback.
        if (mUploadCallbackAboveL != null) {
            onActivityResultAboveL(requestCode, resultCode, data);
        } else {
            mUploadMessage?.let {
                it.onReceiveValue(result);
                mUploadMessage = null;

            }

        }
    }

    /**
     * Appends " <channel>/<versionName>/Android" to the default user agent. Example: "X" becomes
     * "X store/1.2.0/Android". It is left unchanged if the web view reports no user agent.
     */
    private fun setUserAgent() {
        val userAgent = _binding?.webviewRoot?.settings?.getUserAgentString()
        if (userAgent.isNullOrEmpty()) {
            return
        }
        _binding?.webviewRoot?.settings?.userAgentString =
                userAgent + " " + getChannel() + "/" + DeviceUtils.getVersionName() + "/Android"
    }

    override fun onPause() {

        super.onPause()
        // Passes -1 as the enter animation and ac_bottom_out as the exit animation.
        overridePendingTransition(-1, R.anim.ac_bottom_out)
    }

    override fun whenNeedShareImage(url: String) {

    }

    /**
     * Timers and the web view are resumed before super.onResume, which undoes the pauseTimers and
     * onPause calls made in onDestroy.
     */
    override fun onResume() {
        _binding?.webviewRoot?.let {
            it.resumeTimers()
            it.onResume()

        }
        super.onResume()
    }

    override fun whenNeedShareMini(
            path: String,
            imageUrl: String,
            title: String,
            userName: String,
            miniprogramType: Int
    ) {

    }


    override fun onTitleApa(titleBean: TitlePhaBean) {

    }

    override fun onChangeNavigateTitle(title: String?) {
        runOnUiThread {

        }
    }

    override fun onInformationPage(current: Long?, bucket: List<Long>?) {

    }

    var shareTRitle = ""
    var sharImageUrl = ""
    var sharPath = empty
    var shareUserName = empty

    /**
     * Stores the share parameters sent from the page in the share fields of this activity.
     */
    override fun whenSendShareMiniParams(
            path: String,
            imageUrl: String,
            title: String,
            userName: String,
            miniprogramType: Int
    ) {

        sharPath = path
        sharImageUrl = imageUrl
        shareTRitle = title
        shareMiniprogramType = miniprogramType
        shareUserName = userName
    }

    /**
     * Replies through a JavaScript function named by the page. The data is 44 plus the status bar
     * height converted from pixels to dp; for example, a 72 px bar at density 3 gives 24 dp, so
     * the reply is 68. The callback id and the JSON are placed inside single quotes.
     */
    override fun onGetHeaderHeight(callbackId: String?, callBackName: String?) {
        runOnUiThread {
            val jsonBean = callH5Bean()
            jsonBean.code = 0
            jsonBean.msg = empty
            jsonBean.data =
                (44 + BarUtils.getStatusBarHeight() / resources.displayMetrics.density).toInt()

            val json = Gson().toJson(jsonBean)
            _binding?.webviewRoot?.evaluateJavascript("${callBackName}('$callbackId','${json}')") {

            }
        }
    }

    override fun onFinish() {
        this@WebAcForAiAssistant.finish()
    }

    /**
     * Logs out through the user service found by the router, then closes this screen.
     */
    override fun onLogOut(msg: String) {
        Router.getService(UserService::class.java, "/user_service").logOut(this@WebAcForAiAssistant)
        finish()
    }

    /**
     * Opens the deep link through the app router; needFinish also closes this screen.
     */
    override fun onJump(deepLink: String, needFinish: Boolean) {
        AppRouter.open(this@WebAcForAiAssistant, deepLink)
        if (needFinish) {
            finish()
        }
    }

    override fun onPageBackEnable(type: Int?) {
        backType = type ?: 1

    }

    override fun onBackPressed() {

        // On a URL containing this path, back closes the screen at once, whatever web history
        // exists. Otherwise it steps back through history, and falls back to the default behavior
        // when there is none.
        val contains = _binding?.webviewRoot?.url.orEmpty().contains("pages/memorize/list/index")

        if (contains.orFalse()) {

            finish()

        } else {
            if (_binding?.webviewRoot?.canGoBack() == true) {
                _binding?.webviewRoot?.goBack()
            } else {
                super.onBackPressed()
            }

        }
    }

    override fun onDestroy() {
        // Sends a local broadcast so registered receivers can react to this screen closing.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("ACTION_HOME_ON_NEW_INTENT"))
        // The web view is removed from its parent before destroy. The call sequence ends with
        // timers resumed.
        _binding?.webviewRoot?.let { web ->
            val parent = web.parent
            if (parent is ViewGroup) {
                parent.removeView(web)
            }
            web.pauseTimers()
            web.onPause()
            web.resumeTimers()
            web.destroy()

        }
        // Cancelling the animators stops their listeners from touching the progress bar after
        // destroy.
        startAnimator?.cancel()
        startAnimator = null
        dismissAnimator?.cancel()
        dismissAnimator = null
        super.onDestroy()
    }
}
