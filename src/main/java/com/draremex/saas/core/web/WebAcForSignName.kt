/*
 * Shows an H5 page in a WebView whose address comes from the URL extra, with its placeholders
 * filled by mergeUrl, or else from the intent data. onCreate inflates the binding and extends the
 * user agent, then initView configures the WebView, installs its clients and loads the page. Pages
 * call into the JsInteractiveInterface registered as nativeObject, which was built with this
 * activity as its callback, and some replies go back through evaluateJavascript. A file upload
 * stores a callback field, asks for camera and storage permissions, opens a chooser, and is
 * answered in onActivityResult, which then clears the field. A fullscreen video from the page is
 * laid over the decor view in a FrameLayout, and the orientation is toggled when it is shown and
 * hidden.
 */
package com.draremex.saas.core.web

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider

import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import com.draremex.saas.core.R
import com.draremex.saas.core.base.BaseSimpleAppActivity
import com.draremex.saas.core.base.utils.DeviceUtils
import com.draremex.saas.core.base.utils.getChannel
import com.draremex.saas.core.databinding.ActivityWebForAiSignNameBinding
import com.draremex.saas.core.newFeature.ex.empty
import com.draremex.saas.core.newFeature.ex.orFalse
import com.draremex.saas.core.newFeature.ex.orZero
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
 * 承载H5页面的WebView，并通过nativeObject与页面交互
 */
@RouterUri(path = ["/WebAcForSignName"])
class WebAcForSignName : BaseSimpleAppActivity(), TextToSpeech.OnInitListener,
    JsInteractiveInterface.JSInteractiveCallback {

    /**
     * Assigned in onCreate before initView runs, and initView dereferences it with !!, so initView
     * must never run before inflation.
     */
    private var _binding: ActivityWebForAiSignNameBinding? = null

    /**
     * Resolved on first access. A non-empty URL extra goes through mergeUrl. Otherwise intent.data
     * is turned into a string, which gives the text "null" when the intent carries no data.
     */
    private val _url: String by lazy {
        val get = intent.getStringExtra(URL)
        if (get.isNullOrEmpty()) {
            intent.data.toString()
        } else {
            get.mergeUrl()
        }
    }

    /**
     * Created lazily with this activity as its callback target, and registered by initView under
     * the JavaScript name nativeObject.
     */
    private val jsInteractive: JsInteractiveInterface by lazy {
        JsInteractiveInterface(this)
    }
    /**
     * Multi-Uri callback from onShowFileChooser. It is set before the permission request and set
     * back to null once it has received a value or a denial.
     */
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Single-Uri callback stored by the openFileChooser variants. onActivityResultWeb answers it
     * only when mUploadCallbackAboveL is null.
     */
    private var mUploadMessage // 表单的数据信息
            : ValueCallback<Uri>? = null
    /**
     * Overwritten by onLoadResource with each resource URL the page loads, not only the main page
     * address.
     */
    var nowUrl = ""
    /**
     * Request code used by openImageIntentChooser and checked by both result handlers.
     */
    private val PHOTO_REQUEST = 100
    private val VIDEO_REQUEST = 120

    /**
     * Decides the new orientation from the current configuration. showCustomView calls it on every
     * show, and hideCustomView calls it again only when the screen is in landscape.
     */
    private fun changeScreenOrientation() {
        val configuration = resources.configuration
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    private fun getUri(context: Context, file: File): Uri {
        val uri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        } else {
            uri = Uri.fromFile(file)
        }
        return uri
    }

    /**
     * Holds the fullscreen view supplied by the page. It is attached to the window decor view only
     * while that view is shown.
     */
    private val customViewContainer: FrameLayout by lazy {
        FrameLayout(this)
    }

    /**
     * Empties the container and detaches it from the decor view, then rotates back only if the
     * screen is in landscape.
     */
    private fun hideCustomView() {
        customViewContainer.removeAllViews()
        (window.decorView as FrameLayout).removeView(customViewContainer)
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            changeScreenOrientation()
        }
    }

    /**
     * These share fields are filled by whenSendShareMiniParams.
     */
    var sharPath: String = empty
    var sharImageUrl = ""
    var shareTRitle = ""
    var shareUserName: String = empty
    var shareMiniprogramType: Int = 0

    /**
     * Left empty, so a page request to share a mini program does nothing in this activity.
     */
    override fun whenNeedShareMini(
        path: String,
        imageUrl: String,
        title: String,
        userName: String,
        miniprogramType: Int,
    ) {
    }

    /**
     * Only copies the page's share parameters into the fields above. No share is started here.
     */
    override fun whenSendShareMiniParams(
        path: String,
        imageUrl: String,
        title: String,
        userName: String,
        miniprogramType: Int,
    ) {
        sharPath = path
        sharImageUrl = imageUrl
        shareTRitle = title
        shareMiniprogramType = miniprogramType
        shareUserName = userName
    }

    override fun whenNeedShareImage(url: String) {

    }

    /**
     * The accept type is ignored, so every file request becomes an image pick or a photo capture.
     */
    private fun openFile(assetType: String?) {
        openImageChooser()
    }

    /**
     * 申请相机和存储权限，结果在onRequestPermissionsResult中处理
     */
    private fun openImageChooser() {
        // Request code 273 is matched in onRequestPermissionsResult, which opens the chooser once
        // the user answers. Below M no request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 273
            )
        }
    }


    /**
     * Builds a system chooser whose main intent picks any openable image. The camera is added as
     * an extra initial choice and told to write its photo to tmp.jpg in the external cache
     * directory, the same file that onActivityResultAboveL reads when the result has no intent.
     */
    private fun openImageIntentChooser() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePhotoIntent.putExtra(
            MediaStore.EXTRA_OUTPUT,
            getUri(this, File(externalCacheDir, "tmp.jpg"))
        )
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, i)
        chooserIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            arrayOf(takePhotoIntent)
        )
        // Lets the camera app write to the FileProvider Uri passed as EXTRA_OUTPUT.
        chooserIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(chooserIntent, PHOTO_REQUEST)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 273) {
            this.let { context ->
                var granted = true
                // ANDs all grant results together, so a single denied permission cancels the
                // upload. An empty results array leaves granted true.
                for (result in grantResults) {
                    granted = granted && result == PackageManager.PERMISSION_GRANTED
                }
                if (granted) {
                    openImageIntentChooser()
                } else {
                    // A denial answers both pending callbacks with null so the page's file input
                    // is not left waiting, then clears them.
                    mUploadCallbackAboveL?.onReceiveValue(null)
                    mUploadCallbackAboveL = null
                    mUploadMessage?.onReceiveValue(null)
                    mUploadMessage = null
                    Toast.makeText(
                        context,
                        "请同意相机和存储权限来保证图片上传功能正常使用", Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
    }

    /**
     * Appends " <channel>/<version name>/Android" to the existing agent string. It is skipped when
     * the current string is null or empty, and it runs in onCreate before the first load.
     */
    private fun setUserAgent() {
        if (!_binding?.webviewRoot?.settings?.userAgentString.isNullOrEmpty()) {
            _binding?.webviewRoot?.settings?.userAgentString =
                _binding?.webviewRoot?.settings?.userAgentString + " " + getChannel() + "/" + DeviceUtils.getVersionName() + "/Android"
        }
    }

    /**
     * Set by the page through onPageBackEnable, with 1 used when the page passes null.
     */
    private var backType = 1
    override fun onChangeNavigateTitle(title: String?) {
        runOnUiThread {
        }
    }

    override fun onPageBackEnable(type: Int?) {
        backType = type ?: 1
    }

    /**
     * Logs out through the user service registered at /user_service, then closes this page.
     */
    override fun onLogOut(msg: String) {
        Router.getService(UserService::class.java, "/user_service").logOut(this)
        finish()
    }

    /**
     * Opens the deep link before finishing, so the new screen is started while this one is still
     * alive.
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
     * Replies on the UI thread, because evaluateJavascript must run there. It calls the page
     * function named callBackName with the callback id and a JSON body whose data is the status
     * bar height in dp plus 44. For example, 72 px at density 3.0 gives 24 + 44 = 68.
     */
    override fun onGetHeaderHeight(callbackId: String?, callBackName: String?) {
        runOnUiThread {
            val data = callH5Bean()
            data.code = 0
            data.msg = empty
            data.data =
                (BarUtils.getStatusBarHeight() / resources.displayMetrics.density).toInt() + 44
            // The JSON sits inside single quotes in the script, so the page receives it as a
            // string that it must parse.
            _binding?.webviewRoot?.evaluateJavascript("$callBackName('$callbackId','${Gson().toJson(data)}')") {
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        // Immersive mode draws content under the status bar, which is why the back button and
        // title row below are pushed down by the status bar height.
        ToolStatusBar.immersive(window, false)

        _binding!!.back.apply {
            layoutParams =
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = BarUtils.getStatusBarHeight()
                }
        }
        _binding!!.llTitle.apply {
            layoutParams =
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = BarUtils.getStatusBarHeight()
                }
        }
        // The back button walks the WebView history first and closes only when no history is left.
        // Unlike onBackPressed, it makes no exception for the memorize list page.
        _binding?.back?.setOnClickListener {
            if (_binding?.webviewRoot?.canGoBack() == true) {
                _binding?.webviewRoot?.goBack()
            } else {
                finish()
            }
        }

        // The same WebView as _binding.webviewRoot, looked up by id.
        val index = findViewById<WebView>(R.id.webviewRoot)

        index.settings.domStorageEnabled = true
        index.settings.loadWithOverviewMode = true
        index.settings.useWideViewPort = true
        index.settings.textZoom = 100


        index.settings.allowFileAccess = true
        // File access stays on, while JavaScript loaded from file URLs is kept from reaching other
        // origins.
        index.settings.setAllowUniversalAccessFromFileURLs(false)
        index.settings.javaScriptEnabled = true                          //支持页面内的Javascrip
        index.settings.builtInZoomControls = true
        index.settings.setSupportZoom(true)
        index.settings.displayZoomControls = false
        index.settings.defaultTextEncodingName = "UTF-8"
        index.settings.javaScriptCanOpenWindowsAutomatically = true
        index.settings.allowFileAccess = true
        index.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        index.requestFocus()
        // 提高网页渲染的优先级
        index.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        index.settings?.loadsImagesAutomatically = true
        index.settings?.blockNetworkLoads = false
        index.settings?.blockNetworkImage = false
        // Compatibility mode lets an HTTPS page load some HTTP content, such as images, instead of
        // blocking all mixed content.
        index.settings?.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        index.settings?.mediaPlaybackRequiresUserGesture = false
        index.settings?.pluginState = WebSettings.PluginState.ON_DEMAND

        // Pages reach jsInteractive as window.nativeObject. It must be added before loadUrl, at
        // the end of initView, so the first page can see it.
        index.addJavascriptInterface(jsInteractive, "nativeObject")
        index.webViewClient = object : WebViewClient() {
            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                // Updated for every loaded resource, so it ends up holding the latest subresource
                // URL rather than the page address.
                nowUrl = url ?: ""
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?,
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // From M on, this legacy overload returns early. The request-based overload below
                // hides the bar only for main-frame errors, so a failing image or script leaves it
                // as it is.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return
                }
                _binding?.progressBar?.visibility = View.GONE
            }

            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                super.onReceivedError(view, request, error)
                if (request?.isForMainFrame == true) {
                    _binding?.progressBar?.visibility = View.GONE
                }
            }

            override fun onReceivedSslError(
                webView: WebView?,
                handler: SslErrorHandler?,
                sslError: SslError?,
            ) {
                // Every certificate error cancels the load. No path proceeds.
                handler?.cancel()
            }
        }
        index.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }

            // Belongs to this client instance and is set when the first 100 arrives. After that,
            // every later progress value takes the animate branch.
            var isProgressEnd = false

            // With newProgress 60, the bar is shown and animated from its current value to 60. The
            // first 100 starts the fade-out and sets isProgressEnd. The check below then hides the
            // bar at once whenever progress reaches 100.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (newProgress < 100 || isProgressEnd) {
                    _binding?.progressBar?.visibility = View.VISIBLE
                    startProgressAnimation(newProgress)
                } else {
                    startDismissAnimation(_binding?.progressBar?.progress ?: 0)
                    isProgressEnd = true
                }
                if (newProgress >= 100) {
                    _binding?.progressBar?.visibility = View.GONE
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onHideCustomView() {
                hideCustomView()
                super.onHideCustomView()
            }

            // The page's fullscreen view is laid over the activity inside customViewContainer
            // before the super call.
            override fun onShowCustomView(
                view: View?,
                callback: IX5WebChromeClient.CustomViewCallback?,
            ) {
                showCustomView(view)
                super.onShowCustomView(view, callback)
            }

            override fun onPermissionRequest(request: PermissionRequest) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Grants all requested resources only when the request origin has the same
                    // host as _url. For example, a page on host A asking from host A is granted,
                    // while a request from host B is denied. Below Lollipop nothing is decided
                    // here before the super call.
                    val pageHost = Uri.parse(_url).host
                    if (pageHost != null && request.origin?.host == pageHost) {
                        request.grant(request.resources)
                    } else {
                        request.deny()
                    }
                }
                super.onPermissionRequest(request)
            }

            override fun openFileChooser(
                valueCallback: ValueCallback<Uri>?,
                s: String?,
                s1: String?,
            ) {
                // Every openFileChooser overload stores the single-Uri callback and then starts
                // the same permission and chooser flow.
                mUploadMessage = valueCallback
                openFile(s)
            }

            fun openFileChooser(valueCallback: ValueCallback<Uri>?) {
                mUploadMessage = valueCallback
                openFile("")
            }

            fun openFileChooser(valueCallback: ValueCallback<Uri>?, s: String?) {
                mUploadMessage = valueCallback
                openFile(s)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams,
            ): Boolean {
                // Returning true tells the WebView that filePathCallback will be answered later,
                // from onActivityResultAboveL or the permission denial path.
                mUploadCallbackAboveL = filePathCallback
                val acceptTypes = fileChooserParams.acceptTypes
                openFile(acceptTypes[0])

                return true
            }
        }

        // setCookie runs before loadUrl, so whatever it prepares is in place for the first
        // request.
        if (!_url.isEmpty()) {
            _url.setCookie()
            index.loadUrl(_url)
        }

    }

    /***
     * 进度条动画
     * @param newProgress
     */
    private fun startProgressAnimation(newProgress: Int) {
        // Animates the bar's progress property from its current value to the new one over 300 ms.
        // The animator is kept in startAnimator so onDestroy can cancel it.
        val progressBar = _binding?.progressBar ?: return
        _binding?.progressBar?.run {
            startAnimator =
                ObjectAnimator.ofInt(this, "progress", progressBar.progress, newProgress)
            startAnimator?.duration = 300
            startAnimator?.interpolator = DecelerateInterpolator()
            startAnimator?.start()
        }

    }

    /**
     * 消失动画
     * @param progress
     */
    private fun startDismissAnimation(progress: Int) {
        // Fades the bar out over 500 ms while filling the rest of it. For example, starting from
        // 80 at an animated fraction of 0.5, the bar shows 80 + 20 × 0.5 = 90. At the end it
        // resets progress to 0, hides the bar and restores alpha to 1, so the next load starts
        // fully visible.
        val progressBar = _binding?.progressBar ?: return

        progressBar.run {
            dismissAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
            dismissAnimator?.duration = 500
            dismissAnimator?.interpolator = DecelerateInterpolator()
            dismissAnimator?.addUpdateListener { valueAnimator ->
                val progressUpdate = (progress + (100 - progress) *
                        valueAnimator.animatedFraction).toInt()
                setProgress(progressUpdate)
            }
            dismissAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    progressBar.progress = 0
                    visibility = View.GONE
                    alpha = 1f
                }
            })
            dismissAnimator?.start()

        }
    }

    private var startAnimator: ObjectAnimator? = null
    private var dismissAnimator: ObjectAnimator? = null

    /**
     * Landscape makes the window fullscreen and portrait brings the status bar back. The platform
     * calls this only when the manifest declares that the activity handles orientation changes
     * itself.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }
    }

    private fun showCustomView(view: View?) {
        // Rotates first. If a view is already present, it is removed through hideCustomView
        // instead of a second one being added. Otherwise the page's view fills the decor view.
        changeScreenOrientation()
        if (customViewContainer.childCount > 0) {
            hideCustomView()
            return
        }
        customViewContainer.addView(view)
        (window.decorView as FrameLayout).addView(
            customViewContainer,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // WebView content debugging is turned on only when the app has the debuggable flag.
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        // The binding must exist before setUserAgent and initView, which both read it. The user
        // agent is extended before initView loads the page, so the first request already carries
        // it.
        _binding = ActivityWebForAiSignNameBinding.inflate(LayoutInflater.from(this))
        setContentView(_binding?.root)
        _binding?.lifecycleOwner = this
        setUserAgent()
        initView()



    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, not only on finish, and applies R.anim.ac_bottom_out as the exit
        // animation.
        overridePendingTransition(-1, R.anim.ac_bottom_out)
    }

    /**
     * Replaces the literal placeholders ${tenantName}, ${tenantId} and ${uid} with values from
     * LoginStorage. With nothing stored, the tenant name becomes empty, so a?n=${tenantName} turns
     * into a?n=.
     */
    private fun String.mergeUrl()
            : String {
        // Its return value is discarded.
        LoginStorage.get()?.getLoginStorageAbout()

        var url = this
        // Each check tests the original string. Replacing one placeholder cannot create or remove
        // another, so the result is the same as checking url.
        if (contains("\${tenantName}")) {
            url = replace(
                "\${tenantName}",
                LoginStorage.get()?.getTenantName().orEmpty()

            )

        }
        if (contains("\${tenantId}")) {
            url = url.replace(
                "\${tenantId}",
                LoginStorage.get()?.getTenantId().orZero().toString()
            )
        }

        if (contains("\${uid}")) {
            url = url.replace(
                "\${uid}",
                LoginStorage.get()?.uid.orZero().toString()
            )
        }
        return url
    }


    /**
     * TextToSpeech init callback. The status is not used.
     */
    override fun onInit(status: Int) {

    }

    override fun onInformationPage(current: Long?, bucket: List<Long>?) {
    }

    override fun onTitleApa(titleBean: TitlePhaBean) {
    }

    /**
     * 将选择的图片回传给onShowFileChooser的回调
     *
     * @param requestCode
     * @param resultCode
     * @param intent
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {


        // Handles only PHOTO_REQUEST results, and only while a multi-Uri callback is pending.
        if (requestCode != PHOTO_REQUEST || mUploadCallbackAboveL == null) {
            return
        }
        var results: Array<Uri>? = null
        // On success with no intent, the result is treated as a camera capture and answered with
        // the tmp.jpg Uri. With an intent, a non-null dataString replaces any clipData list, so
        // several picks count only when dataString is null. A cancelled result sends null.
        if (resultCode == RESULT_OK) {
            if (intent == null) {
                results = arrayOf(getUri(this, File(externalCacheDir, "tmp.jpg")))
            } else {
                val dataString = intent.dataString
                val clipData = intent.clipData
                if (clipData != null) {
                    results = Array(clipData.itemCount) { i ->
                        val item = clipData.getItemAt(i)
                        item.uri
                    }
                }
                if (dataString != null) {
                    results = arrayOf(Uri.parse(dataString))
                }
            }
        }
        // The callback receives one value and is then cleared, so a later result with nothing
        // pending stops at the check above.
        mUploadCallbackAboveL!!.onReceiveValue(results)
        mUploadCallbackAboveL = null
    }

    /**
     * 处理图片选择结果，回传给页面的文件选择回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    private fun onActivityResultWeb(requestCode: Int, resultCode: Int, data: Intent?) {
        // Sends the result to the multi-Uri path when that callback is pending. Otherwise the
        // single-Uri callback receives the picked Uri, or null on cancel.
        var result: Uri? = null
        if (requestCode == PHOTO_REQUEST) {
            if (null == mUploadMessage && null == mUploadCallbackAboveL) {
                return
            }
            // When data is null, the single-Uri callback gets null even on RESULT_OK, with no
            // tmp.jpg fallback as in onActivityResultAboveL.
            result = if (resultCode == RESULT_OK) data?.data else null

            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data)
            } else {
                if (null != mUploadMessage) {
                    mUploadMessage!!.onReceiveValue(result)
                    mUploadMessage = null
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onActivityResultWeb(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // A page URL containing pages/memorize/list/index closes the activity outright. Otherwise
        // the history is walked before the default back action.
        if ((_binding?.webviewRoot?.url ?: "").contains("pages/memorize/list/index").orFalse()) {
            finish()
            return
        }
        if (_binding?.webviewRoot?.canGoBack() == true) {
            _binding?.webviewRoot?.goBack()
        } else {
            super.onBackPressed()

        }
    }

    override fun onDestroy() {
        // The WebView is detached from its parent before destroy. Because pauseTimers is followed
        // by resumeTimers, the process-wide WebView timers end up running.
        _binding?.let {
            (it.webviewRoot.parent as? ViewGroup)?.removeView(it.webviewRoot)
            it.webviewRoot.pauseTimers()
            it.webviewRoot.onPause()
            it.webviewRoot.resumeTimers()
            it.webviewRoot.destroy()
        }
        // Both animators are cancelled so no pending update reaches the progress bar after the
        // WebView is gone.
        startAnimator?.cancel()
        startAnimator = null

        dismissAnimator?.cancel()
        dismissAnimator = null

        super.onDestroy()

    }

    override fun onResume() {
        // Resumes both the process-wide JavaScript timers and this WebView each time the activity
        // comes back to the foreground.
        _binding?.run {
            webviewRoot?.resumeTimers()
            webviewRoot?.onResume()
        }
        super.onResume()

    }


    companion object {
        private const val URL = "URL"
        private const val TITLE = "title"
        /**
         * Starts this page with the URL and title extras, and does nothing when the context is
         * null. _url later passes the URL extra through mergeUrl.
         */
        fun startAction(context: Context?, url: String?, title: String? = "") {
            context?.also {
                val intent = Intent(context, WebAcForSignName::class.java)
                intent.putExtra(URL, url)
                intent.putExtra(TITLE, title)
                context.startActivity(intent)
            }
        }
    }
}
