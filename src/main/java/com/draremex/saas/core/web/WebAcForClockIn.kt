/*
 * Hosts a web page in an X5 WebView and connects it to native features. The page calls into
 * JsInteractiveInterface, which is registered as nativeObject, and this activity implements its
 * callbacks to change the title, fade a title bar as the page scrolls, share content, open routes,
 * log out and return the header height by evaluating JavaScript. onCreate inflates the binding and
 * appends channel and version to the user agent. initView then configures the settings and clients
 * and loads the URL built from the intent. File uploads run as a chain: the page's callback is
 * stored, permissions are requested, the chooser opens once they are granted, and onActivityResult
 * passes the Uris back and clears the callback.
 */
package com.draremex.saas.core.web

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.FileProvider
import androidx.core.view.updateLayoutParams

import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import com.growingio.android.sdk.autoburry.VdsAgent
import com.draremex.saas.core.R
import com.draremex.saas.core.base.BaseSimpleAppActivity
import com.draremex.saas.core.base.utils.DeviceUtils
import com.draremex.saas.core.base.utils.getChannel
import com.draremex.saas.core.databinding.ActivityWebForClockInBinding
import com.draremex.saas.core.newFeature.ex.empty
import com.draremex.saas.core.newFeature.ex.orFalse
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.core.newFeature.ex.ViewStorageMap
import com.draremex.saas.core.newFeature.utils.ToolStatusBar
import com.draremex.saas.core.share.ShareAboutDownloadUtils
import com.draremex.saas.core.share.ShareAboutDownloaderCallBack
import com.draremex.saas.core.share.WxShareUtils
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

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@RouterUri(path = ["/WebAcForClockIn"])
class WebAcForClockIn : BaseSimpleAppActivity(),
    JsInteractiveInterface.JSInteractiveCallback, TextToSpeech.OnInitListener {

    /**
     * Set in onCreate before initView runs. Most code reads it null-safely, but initView uses !!,
     * so initView must never run before the inflate.
     */
    private var _binding: ActivityWebForClockInBinding? = null

    /**
     * Both animators are kept in fields only so that onDestroy can cancel them.
     */
    private var startAnimator: ObjectAnimator? = null
    private var dismissAnimator: ObjectAnimator? = null

    /**
     * Filled by the older openFileChooser overloads. It is answered in onActivityResultWeb, or
     * with null on a permission denial, and then cleared.
     */
    private var mUploadMessage // 表单的数据信息
            : ValueCallback<Uri>? = null
    /**
     * Filled by onShowFileChooser. When both callbacks are pending, this one wins in
     * onActivityResultWeb.
     */
    private var mUploadCallbackAboveL //5.0以上会使用此参数回调结果
            : ValueCallback<Array<Uri>>? = null
    /**
     * Holds the last bean passed to onTitleApa.
     */
    var titlePhaBean: TitlePhaBean? = null
    /**
     * Key is the WebView URL at the time of onTitleApa, or "" if it was null. The value "willPha"
     * marks the page as using the fading title bar. onProgressChanged and hideCustomView read this
     * map to decide whether the navigation bar may show.
     */
    var titlePhaMap: HashMap<String, String> = HashMap()
    /**
     * Updated for every resource the page loads, so it holds the last resource URL rather than the
     * page URL.
     */
    var nowUrl: String = ""

    /**
     * A non-empty URL extra goes through mergeUrl. An empty or missing extra falls back to
     * intent.data.toString(), which becomes the text "null" when the intent carries no data.
     */
    private val _url: String by lazy {
        intent.getStringExtra(URL)?.let {
            if (it.isNotEmpty()) {
                mergeUrl(it)
            } else {
                intent.data.toString()
            }
        } ?: intent.data.toString()
    }

    /**
     * Lazy, so the bridge object is built once, at the point initView registers it.
     */
    private val jsInteractive by lazy { JsInteractiveInterface(this) }

    private val _title: String? by lazy {
        intent.getStringExtra(TITLE)
    }

    companion object {
        private const val URL = "URL"
        private const val TITLE = "title"

        /**
         * 启动webActivity
         *
         * @param context  context
         * @param url      url
         * @param title    页面标题
         */
        fun startAction(context: Context?, url: String?, title: String? = "") {
            if (context != null) {
                val intent = Intent(context, WebAcForClockIn::class.java)
                intent.putExtra(URL, url)
                intent.putExtra(TITLE, title)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Controls the toolbar back buttons only: 0 always finishes, 1 goes back in history or
     * finishes, 2 ignores the tap. onPageBackEnable maps a null value to 1.
     */
    private var backType = 1

    /**
     * The request code for the chooser; onActivityResultWeb ignores every other code.
     */
    private val PHOTO_REQUEST = 100

    //视频的
    private val VIDEO_REQUEST = 120

    //切换横竖屏
    private fun changeScreenOrientation() {
        // Flips orientation. Portrait becomes landscape, and any other value, including undefined,
        // becomes portrait.
        val orientation = resources.configuration.orientation
        requestedOrientation =
            if (orientation == Configuration.ORIENTATION_PORTRAIT) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Truncates toward zero; for example, 44 dp at density 3.0 gives 132 px.
     */
    private fun dpToPx(dp: Int) = (dp * resources.displayMetrics.density).toInt()


    /**
     * 全屏播放配置
     */
    //为了支持H5全屏播放，继承webChromeClint的WebView必须设置一个ViewGroup来包裹，用于支持video经常这些乱七八糟的效果
    private val customViewContainer: FrameLayout by lazy { FrameLayout(this) }

    /**
     * 视频全屏播放
     */
    private fun showCustomView(view: View?) {
        // Orientation flips before the check below, so it also flips on the call that ends up
        // hiding the view; hideCustomView then flips it back if the screen is landscape.
        changeScreenOrientation()
        // A second show request while content is already displayed acts as a toggle: it tears the
        // current view down and does not add the new one.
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
        // Hidden so the navigation bar does not appear during fullscreen playback; hideCustomView
        // restores it.
        _binding?.navigationBar?.visibility = View.GONE
    }

    /**
     * 退出全屏播放
     */
    private fun hideCustomView() {
        customViewContainer.removeAllViews()
        (window.decorView as FrameLayout).removeView(customViewContainer)
        // The navigation bar returns only for pages with no titlePhaMap entry; pages that use the
        // fading title keep flTp instead.
        if (titlePhaMap[_binding?.webviewRoot?.url ?: ""].isNullOrEmpty())
            _binding?.navigationBar?.visibility = View.VISIBLE
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
            changeScreenOrientation()
    }

    /**
     * web初始化
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        // A null or empty title leaves the layout's default text in both title views.
        _title?.takeIf { it.isNotEmpty() }?.run {
            _binding?.tvTitle?.text = _title
            _binding?.titleName?.text = _title
        }
        // Both share buttons read the share fields at click time, so they share whatever
        // whenSendShareMiniParams stored last, or the defaults if the page never sent any.
        findViewById<AppCompatImageButton>(R.id.ivShare).setOnClickListener {
            whenNeedShareMini(
                sharPath,
                sharImageUrl,
                shareTRitle,
                shareUserName,
                shareMiniprogramType
            )
        }
        findViewById<AppCompatImageButton>(R.id.ivShareAL).setOnClickListener {
            whenNeedShareMini(
                sharPath,
                sharImageUrl,
                shareTRitle,
                shareUserName,
                shareMiniprogramType
            )
        }
        // The back and share rows are pushed below the status bar by a margin. The title bar uses
        // top padding instead, so its background covers the status-bar strip while its content
        // sits below it.
        _binding!!.apply {
            llBack.updateLayoutParams<RelativeLayout.LayoutParams> {
                topMargin = BarUtils.getStatusBarHeight()
            }
            llShareAL.updateLayoutParams<RelativeLayout.LayoutParams> {
                topMargin = BarUtils.getStatusBarHeight()
            }
            titleBar.updateLayoutParams<RelativeLayout.LayoutParams> {
                titleBar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

            }
        }
        // Checked with hasExtra, so the white default only applies if the extra exists but is not
        // an int.
        if(intent.hasExtra("titleBg")){
            _binding?.navigationBar?.setBackgroundColor(intent.getIntExtra("titleBg", Color.WHITE))
            _binding?.titleBar?.setBackgroundColor(intent.getIntExtra("titleBg", Color.WHITE))
        }
        //返回点击
        val backClickEvent = View.OnClickListener {
            // This one page path always closes the activity, whatever backType says; onBackPressed
            // applies the same rule.
            if (_binding?.webviewRoot?.url.orEmpty()
                    .contains("pages/memorize/list/index").orFalse()
            ) {
                finish()
                return@OnClickListener
            }
            when (backType) {
                0 -> finish()
                1 -> if (_binding?.webviewRoot?.canGoBack() == true) _binding?.webviewRoot?.goBack() else finish()
                2 -> {}
            }
        }
        findViewById<LinearLayout>(R.id.llBackTop).setOnClickListener(backClickEvent)
        //返回图标
        findViewById<LinearLayout>(R.id.llBack).setOnClickListener(backClickEvent)

        // The same view as binding.webviewRoot, looked up by id.
        val mWebView: WebView =
            findViewById(R.id.webviewRoot)

        mWebView.settings.domStorageEnabled = true //开启DOM存储

        mWebView.settings.loadWithOverviewMode = true // 缩放至屏幕的大小

        //将图片调整到适合webview的大小
        mWebView.settings.useWideViewPort = true

        mWebView.settings.textZoom = 100 //设置文本字体为零缩放 ---默认为：100

        mWebView.settings.allowFileAccess = true // 设置可以访问文件

        // File URLs may be read, but scripts loaded from file URLs get no cross-origin access.
        mWebView.settings.setAllowUniversalAccessFromFileURLs(false)

        mWebView.settings.javaScriptEnabled = true // 支持js

        mWebView.settings.builtInZoomControls = true //启用内置缩放

        mWebView.settings.setSupportZoom(true) //支持缩放

        mWebView.settings.displayZoomControls = false //不显示webview缩放按钮

        mWebView.settings.defaultTextEncodingName = "UTF-8" //设置编码格式

        mWebView.settings.javaScriptCanOpenWindowsAutomatically = true

        mWebView.settings.allowFileAccess = true // 设置是否允许WebView使用File协议

        //  设置 WebView 适应不同屏幕
        mWebView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS

        mWebView.requestFocus()
        //提高渲染的优先级
        mWebView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)

        //设置加载图片
        mWebView.settings.loadsImagesAutomatically = true
        mWebView.settings.blockNetworkLoads = false
        mWebView.settings.blockNetworkImage = false
        //混合内容使用兼容模式
        mWebView.settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        mWebView.settings.mediaPlaybackRequiresUserGesture = false
        mWebView.settings.pluginState = WebSettings.PluginState.ON_DEMAND

        // JavaScript calls on window.nativeObject reach jsInteractive, which calls back into this
        // activity through JSInteractiveCallback. The callbacks that touch views switch to the UI
        // thread first.
        mWebView.addJavascriptInterface(
            jsInteractive,
            "nativeObject"
        ) //将所定义的JSInteractive对象映射到js的nativeObject对象

        mWebView.webViewClient = object : WebViewClient() {
            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                nowUrl = url ?: ""
            }

            override fun onReceivedSslError(
                webView: WebView?,
                handler: SslErrorHandler?,
                sslError: SslError?
            ) {
                // Any certificate error cancels the load; the user gets no prompt.
                handler?.cancel()
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // On Android M and later this legacy overload leaves the bar alone. The
                // request-based overload below handles those versions and hides the bar only for
                // main-frame failures.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) return
                _binding?.progressBar?.visibility = View.GONE
            }

            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                if (request?.isForMainFrame == true) _binding?.progressBar?.visibility = View.GONE
            }
        }


        findViewById<WebView>(R.id.webviewRoot).setWebChromeClient(object :
            WebChromeClient() {
            // Set once the first load completes and not reset within this class. On later loads,
            // reaching 100 takes the else branch and the bar is hidden by the block below without
            // a fade.
            private var isProgressEnd = false
            fun isProgressEnd(): Boolean {
                return isProgressEnd
            }
            fun setProgressEnd(progressEnd: Boolean) {
                isProgressEnd = progressEnd
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                //已设置标题渐变的页面，隐藏导航栏并显示渐变标题栏
                if(!titlePhaMap[_binding?.webviewRoot?.url ?: ""].isNullOrEmpty() &&
                    titlePhaMap[_binding?.webviewRoot?.url ?: ""] != "null"
                ){
                    _binding?.navigationBar?.visibility = View.GONE
                    _binding?.flTp?.visibility = View.VISIBLE
                }
                // On the first completion the bar fades out, starting from its current value. For
                // example, a bar at 70 fills to 100 while fading.
                if (newProgress >= 100 && !isProgressEnd) {
                    startDismissAnimation((_binding?.progressBar?.progress ?: 0))
                    isProgressEnd = true
                } else {
                    _binding?.progressBar?.visibility = View.VISIBLE
                    startProgressAnimation(newProgress)
                }
                // This also runs on the first completion, so the bar is gone at once. The dismiss
                // animator keeps running and resets progress and alpha when it ends.
                if (newProgress >= 100) {
                    _binding?.progressBar?.visibility = View.GONE
                    // Share rows show only when the final page URL contains "activity" anywhere in
                    // it.
                    if (_binding?.webviewRoot?.url.orEmpty().contains("activity")) {
                        _binding?.llShare?.visibility = View.VISIBLE
                        _binding?.llShareAL?.visibility = View.VISIBLE
                    } else {
                        _binding?.llShare?.visibility = View.GONE
                        _binding?.llShareAL?.visibility = View.GONE
                    }
                }
                super.onProgressChanged(view, newProgress)

            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }

            /**
             * 视频播放全屏
             */
            override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
                showCustomView(view)
                super.onShowCustomView(view, callback)
            }

            /**
             * 视频播放退出全屏
             */
            override fun onHideCustomView() {
                hideCustomView()
                super.onHideCustomView()
            }

            // Each web permission request opens a dialog naming the origin and the resources. "允许"
            // grants every requested resource; "拒绝" or dismissing the dialog denies them.
            override fun onPermissionRequest(request: PermissionRequest) {
                android.app.AlertDialog.Builder(this@WebAcForClockIn)
                    .setMessage(request.origin.toString() + " 请求使用: " + request.resources.joinToString())
                    .setPositiveButton("允许") { _, _ -> request.grant(request.resources) }
                    .setNegativeButton("拒绝") { _, _ -> request.deny() }
                    .setOnCancelListener { request.deny() }
                    .show()
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams
            ): Boolean {
                // Returning true tells the WebView that this activity will answer filePathCallback
                // later, in onActivityResultAboveL or on permission denial.
                mUploadCallbackAboveL = filePathCallback
                val acceptTypes = fileChooserParams.acceptTypes
                openFile(acceptTypes[0])
                return true
            }

            // The legacy chooser entry points all store the single-Uri callback and start the same
            // upload flow.
            fun openFileChooser(uploadMsg: ValueCallback<Uri>?) {
                mUploadMessage = uploadMsg
                openFile("")
            }

            fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?) {
                mUploadMessage = uploadMsg
                openFile(acceptType)
            }

            override fun openFileChooser(
                uploadMsg: ValueCallback<Uri>?,
                acceptType: String?,
                capture: String?
            ) {

                mUploadMessage = uploadMsg
                openFile(acceptType)
            }
        })
        // setCookie runs on the URL before loadUrl, and nothing is loaded when the URL is empty.
        if (!TextUtils.isEmpty(_url)) {
            _url.setCookie()
            findViewById<WebView>(R.id.webviewRoot).loadUrl(_url)
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, data: Intent?) {

        // Only chooser results are handled, and only while the array callback is still pending.
        if (requestCode != PHOTO_REQUEST || mUploadCallbackAboveL == null) {
            return
        }
        var results: Array<Uri>? = null
        // When the result is not OK, results stays null. That null is passed to the page and
        // cancels its pick.
        if (resultCode == Activity.RESULT_OK) {
            // A null Intent with RESULT_OK is taken as the camera path. The camera wrote to
            // tmp.jpg through EXTRA_OUTPUT in openImageIntentChooser, so the same Uri is rebuilt
            // here.
            if (data == null) {
                results = arrayOf(getUri(this, File(externalCacheDir, "tmp.jpg")))
            } else {
                val dataString = data.dataString
                val clipData = data.clipData
                // Multi-select results arrive as clip data. If dataString is also set, the single
                // parsed Uri below replaces the clip array; for example, three clip items plus a
                // dataString yield one Uri.
                if (clipData != null) {
                    results = arrayOfNulls<Uri>(clipData.itemCount) as Array<Uri>
                    for (i in 0 until clipData.itemCount) {
                        val item = clipData.getItemAt(i)
                        results[i] = item.uri
                    }
                }
                if (dataString != null) results = arrayOf(
                        Uri.parse(
                                dataString
                        )
                )
            }
        }
        // The !! relies on the check at the top. Clearing the field afterwards ensures each
        // callback fires once and the next chooser stores a fresh one.
        mUploadCallbackAboveL!!.onReceiveValue(results)
        mUploadCallbackAboveL = null
    }

    /**
     * Sends the result to the pending callback. The array callback goes first; otherwise the
     * single-Uri callback gets data.data, or null when the pick was cancelled or returned no
     * Intent.
     */
    private fun onActivityResultWeb(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != PHOTO_REQUEST) return
        if (null == mUploadMessage && mUploadCallbackAboveL == null) return
        var result = if (data == null || resultCode != Activity.RESULT_OK) null else data.data
        if (mUploadCallbackAboveL != null) {
            onActivityResultAboveL(requestCode, resultCode, data)
        } else if (mUploadMessage != null) {
            mUploadMessage!!.onReceiveValue(result)
            mUploadMessage = null
        }
    }

    /**
     * 使用拍照
     */
    private fun openFile(type: String?) {
        // Starts the upload flow by asking for permissions; the chooser itself opens from
        // onRequestPermissionsResult.
        openImageChooser()
    }

    /**
     * 请求相机和存储权限
     */
    private fun openImageChooser() {
        // Request code 273 ties this request to the branch in onRequestPermissionsResult.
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
     * From Android N on, sharing a file with another app needs a content Uri. FileProvider builds
     * it under authority packageName + ".fileprovider", which must match a provider declared in
     * the manifest; earlier versions use a plain file Uri.
     */
    private fun getUri(context: Context, file: File): Uri {
        var uri: Uri? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                file
            )
        } else {
            uri = Uri.fromFile(file)
        }
        return uri
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 如果是拍照
        if (requestCode == 273) {
            var allPermissionGranted: Boolean
            var index = 0
            allPermissionGranted = true
            while (index < grantResults.size && allPermissionGranted) {
                allPermissionGranted =
                    allPermissionGranted and (grantResults[index++] == PackageManager.PERMISSION_GRANTED)
            }
            // 如果所有权限允许
            if (allPermissionGranted) {
                openImageIntentChooser()
            } else {
                var toast =
                    Toast.makeText(this, "请同意相机和存储权限来保证图片上传功能正常使用", Toast.LENGTH_SHORT)
                toast.show()
                VdsAgent.showToast(toast);
                mUploadCallbackAboveL?.onReceiveValue(null)
                mUploadCallbackAboveL = null
                mUploadMessage?.onReceiveValue(null)
                mUploadMessage = null
            }
        }
    }

    private fun openImageIntentChooser() {
        // The gallery picker is the main intent and the camera is offered as an extra choice. The
        // camera writes to tmp.jpg in the external cache, the same file onActivityResultAboveL
        // reads when the result carries no data.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        val intentCamera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intentCamera.putExtra(
            MediaStore.EXTRA_OUTPUT, getUri(
                this,
                File(
                    externalCacheDir,
                    "tmp.jpg"
                )
            )
        )
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, intent)
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(intentCamera))
        chooserIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(chooserIntent, PHOTO_REQUEST)
    }

    /**
     * Every activity result is passed on, and onActivityResultWeb filters by request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onActivityResultWeb(requestCode, resultCode, data)
    }

    /**
     * System back ignores backType. After the fixed page check, it goes back in history when
     * possible and otherwise uses the default behaviour.
     */
    override fun onBackPressed() {
        if (_binding?.webviewRoot?.url.orEmpty()
                .contains("pages/memorize/list/index").orFalse()
        ) {
            finish()
            return
        }
        _binding?.webviewRoot?.let {
            if (it.canGoBack()) it.goBack() else super.onBackPressed()
        } ?: super.onBackPressed()

    }

    /**
     * A bridge callback; it posts to the UI thread before touching the title views.
     */
    override fun onChangeNavigateTitle(title: String?) {
        runOnUiThread { _binding?.tvTitle?.text = title
        _binding?.titleName?.text = title
        }
    }

    /**
     * The share buttons in initView read these fields; whenSendShareMiniParams is the only place
     * they are written.
     */
    var sharPath = empty
    var sharImageUrl = ""
    var shareTRitle = ""
    var shareUserName = empty
    var shareMiniprogramType = 0

    /**
     * Only stores the values; sharing happens later, when a share button is tapped.
     */
    override fun whenSendShareMiniParams(
        path: String, imageUrl: String,
        title: String, userName: String, miniprogramType: Int
    ) {
        sharPath = path
        sharImageUrl = imageUrl
        shareTRitle = title
        shareMiniprogramType = miniprogramType
        shareUserName = userName
    }

    /**
     * Downloads the share image, decodes it from the file, and then shares it. start and fail are
     * empty, so a failed download shares nothing.
     */
    override fun whenNeedShareMini(
        path: String,
        imageUrl: String,
        title: String,
        userName: String,
        miniprogramType: Int
    ) {
        // Copied because the callback's completed(path) parameter hides the outer path.
        val sharePath = path
        // A new scope is created on every call and is not tied to the activity's lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            ShareAboutDownloadUtils.instance.downloadSubTitleFile(
                imageUrl,
                "share",
                object : ShareAboutDownloaderCallBack {
                    override fun completed(path: String) {
                        val bitmap = BitmapFactory.decodeFile(path)
                        WxShareUtils.shareFriendMini(
                            this@WebAcForClockIn,
                            title,
                            bitmap,
                            userName,
                            sharePath,
                            miniprogramType
                        )
                    }

                    override fun start() {
                    }

                    override fun fail() {
                    }
                })

        }
    }

    /**
     * Same download-then-decode flow as whenNeedShareMini, but shares the bitmap as a picture.
     */
    override fun whenNeedShareImage(url: String) {
        CoroutineScope(Dispatchers.Main).launch {
            ShareAboutDownloadUtils.instance.downloadSubTitleFile(
                url,
                "share",
                object : ShareAboutDownloaderCallBack {
                    override fun completed(path: String) {
                        val bitmap = BitmapFactory.decodeFile(path)
                        WxShareUtils.sharePictureToFriend(this@WebAcForClockIn, bitmap)
                    }

                    override fun start() {
                    }

                    override fun fail() {
                    }
                })
        }
    }

    override fun onFinish() {
        this.finish()
    }

    /**
     * Landscape switches the window to fullscreen and portrait restores the status bar. The
     * platform calls this only when the activity declares that it handles orientation changes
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

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Remote WebView debugging is enabled only in debuggable builds.
        WebView.setWebContentsDebuggingEnabled(0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
        // The binding must exist before setUserAgent and initView, because both reach views
        // through it.
        _binding = ActivityWebForClockInBinding.inflate(LayoutInflater.from(this))
        setContentView(_binding!!.root)
        _binding?.lifecycleOwner = this
        setUserAgent()


        initView()

    }

    // 显示动画效果
    private fun startProgressAnimation(newProgress: Int) {
        // Animates from the bar's current value to the new one over 300 ms. Each call replaces the
        // stored animator reference.
        _binding?.progressBar?.let { progressBar ->
            startAnimator = ObjectAnimator.ofInt(
                progressBar,
                "progress",
                progressBar.progress,
                newProgress
            )
            startAnimator?.apply {
                duration = 300
                interpolator = DecelerateInterpolator()
                start()
            }
        }
    }

    // 消失动画效果
    private fun startDismissAnimation(progress: Int) {
        // Fades alpha from 1 to 0 over 500 ms while filling the rest of the bar. For example,
        // starting at 60 with fraction 0.5, the bar shows 60 + 40 × 0.5 = 80. On end, progress,
        // visibility and alpha are reset so the next load starts from a clean bar.
        _binding?.progressBar?.let { progressBar ->
            dismissAnimator = ObjectAnimator.ofFloat(
                progressBar,
                "alpha",
                1.0f,
                0.0f
            )
            dismissAnimator?.apply {
                duration = 500
                interpolator = DecelerateInterpolator()
                addUpdateListener { animation ->
                    progressBar.progress =
                        (progress + (100 - progress) * animation.animatedFraction).toInt()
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
    }

    // 设置ua
    private fun setUserAgent() {
        // Appends channel/version/Android to the existing user agent, and is skipped when the
        // current string is empty.
        if (!_binding?.webviewRoot?.settings?.userAgentString.isNullOrEmpty()) {
            _binding?.webviewRoot?.settings?.apply {
                userAgentString =
                    "$userAgentString ${getChannel()}/${DeviceUtils.getVersionName()}/Android"
            }
        }
    }

    override fun onDestroy() {
        // The WebView is detached from its parent before it is destroyed. The timers are paused
        // and resumed again before destroy, since pauseTimers and resumeTimers act on every
        // WebView in the process.
        _binding?.let { binding ->
            binding.webviewRoot.parent?.let { parent ->
                if (parent is ViewGroup) {
                    parent.removeView(binding.webviewRoot)
                }
            }
            binding.webviewRoot.pauseTimers()
            binding.webviewRoot.onPause()
            binding.webviewRoot.resumeTimers()
            binding.webviewRoot.destroy()
        }
        startAnimator?.cancel()
        startAnimator = null
        dismissAnimator?.cancel()
        dismissAnimator = null
        super.onDestroy()
    }


    /**
     * Opens the deep link through AppRouter, and finishes this activity only when the page asks
     * for it.
     */
    override fun onJump(deepLink: String, needFinish: Boolean) {
        AppRouter.open(this, deepLink)
        if (needFinish) finish()
    }

    /**
     * Looks up UserService under the key "/user_service", logs out, and closes the page.
     */
    override fun onLogOut(msg: String) {
        Router.getService(UserService::class.java, "/user_service").logOut(this)
        finish()
    }

    override fun onPageBackEnable(type: Int?) {
        // A null type maps back to the default 1, history-back.
        backType = type ?: 1
    }

    // 读取或创建挂在View标签上的存储Map
    private fun View.viewStorage(): ViewStorageMap {
        val tag = getTag(33554432)
        return if (tag is ViewStorageMap) {
            tag
        } else {
            ViewStorageMap().also { setTag(33554432, it) }
        }
    }

    /**
     * Marks the current URL as using the fading title, swaps the navigation bar for flTp, and sets
     * an immersive status bar with dark icons. An empty colour falls back to "#FFFFFF", and an
     * unparsable colour is caught so the previous background stays.
     */
    override fun onTitleApa(titleBean: TitlePhaBean) {
        runOnUiThread {
            titlePhaMap[_binding?.webviewRoot?.url ?: ""] = "willPha"
            if (_binding != null) {
                findViewById<RelativeLayout>(R.id.flTp).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.navigationBar).visibility = View.GONE
                ToolStatusBar.immersive(
                    window,
                    statusWhiteIcon = false
                )
                try {
                    _binding?.titleBar?.setBackgroundColor(Color.parseColor(
                        titleBean.backGroundColor.ifEmpty { "#FFFFFF" }
                    ))
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            titlePhaBean = titleBean
            // Alpha is 0 up to start; beyond that it is distancePha / end. For example, distance
            // 150 with end 300 gives 0.5, and start does not enter the division.
            if (titleBean.distancePha <= titleBean.start) {
                findViewById<FrameLayout>(R.id.titleBar).alpha = 0f
            } else {

                val alphaChanged =
                    titleBean.distancePha.toFloat() / titleBean.end.toFloat()
                if (_binding != null) {
                    findViewById<FrameLayout>(R.id.titleBar).alpha = alphaChanged
                    findViewById<FrameLayout>(R.id.titleBar).visibility =
                        if (alphaChanged > 0) View.VISIBLE else View.GONE
                    // The "back" flag remembers which side of the 0.6 threshold the last call was
                    // on, so the icon is reset only when the alpha crosses it.
                    val isBack = findViewById<LinearLayout>(R.id.llBack).viewStorage().let {
                        it.get("back") == true
                    }
                    if (alphaChanged > 0.6.toFloat()) {
                        if (!isBack) findViewById<AppCompatImageView>(R.id.back).setImageResource(R.drawable.icon_back)
                        findViewById<LinearLayout>(R.id.llBack).viewStorage()
                            .put("back", true)
                    } else {
                        if (isBack) findViewById<AppCompatImageView>(R.id.back).setImageResource(R.drawable.icon_back)
                        findViewById<LinearLayout>(R.id.llBack).viewStorage()
                            .put("back", false)

                    }
                }
            }
        }
    }
    override fun onInformationPage(current: Long?, bucket: List<Long>?) {

    }

    override fun onInit(status: Int) {

    }
    /**
     * mergeUrl
     *
     * @param mUrl mUrl
     * @return String
     */
    fun mergeUrl(mUrl: String): String {
        var url = mUrl
        val service = LoginStorage
        service.get()?.getLoginStorageAbout()
        if (mUrl.contains("\${tenantName}")) url = url.replace(
            "\${tenantName}",
            service.get()?.getTenantName()?:""
        )
        if (mUrl.contains("\${tenantId}")) {
            url = url.replace(
                "\${tenantId}",
                (service.get()?.getTenantId().orZero()).toString()
            )
        }
        if (mUrl.contains("\${uid}")) {
            url = url.replace(
                "\${uid}",
                (service.get()?.uid.orZero()).toString()
            )
        }

        return url
    }

    /**
     * Converts px to dp, truncating; for example, 132 px at density 3.0 gives 44.
     */
    private fun pxTpDpi(px: Float): Int {
        val density = this@WebAcForClockIn.resources.displayMetrics.density
        return (px / density).toInt()
    }

    override fun onResume() {

        // The WebView timers and page resume before super.onResume.
        _binding?.webviewRoot?.apply {
            resumeTimers()
            onResume()
        }
        super.onResume()
    }

    /**
     * Returns the header height in dp, meaning status bar plus 44 dp, to the page by calling
     * callBackName('callbackId','json'). For example, a 72 px status bar plus 132 px at density
     * 3.0 gives 204 / 3 = 68 as data.
     */
    override fun onGetHeaderHeight(callbackId: String?, callBackName: String?) {
        runOnUiThread {
            val bean = callH5Bean()
            bean.code = 0
            bean.msg = empty
            bean.data =
                pxTpDpi((BarUtils.getStatusBarHeight() + dpToPx(44)).toFloat())
            val evaluate: String =
                callBackName + "('" + callbackId + "','" + Gson().toJson(bean) + "')"
            _binding?.webviewRoot?.evaluateJavascript(evaluate) {
            }
        }
    }

}
