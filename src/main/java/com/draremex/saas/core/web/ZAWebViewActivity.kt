/*
 * Shows a web page in the Tencent X5 web view, with its own top bar, loading and error state
 * pages, and back navigation. The address comes either from an extra set by startAction or from a
 * link that the router sends here. onCreate inflates the binding, wraps the web container in a
 * state page and sizes the bar, and only then does initView set up the web view and start the
 * load. Progress and page-finished callbacks switch to the content state and inject script that
 * hides an element on partner pages. Back presses step through web history before closing, and the
 * lifecycle methods pause, resume and tear down the web view.
 */
package com.draremex.saas.core.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RequiresApi

import com.blankj.utilcode.util.ScreenUtils
import com.draremex.foundation.arch.state.StatePage
import com.draremex.foundation.arch.state.StatePageManager
import com.draremex.saas.core.R
import com.draremex.saas.core.base.BaseSimpleAppActivity
import com.draremex.saas.core.databinding.ActivityZaWebViewBinding
import com.draremex.saas.core.ui.view.state.ifErrRetry
import com.sankuai.waimai.router.annotation.RouterRegex
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

@RouterRegex(regex = "http(s)?://([^/?#]*\\.)?(partner|academy)\\.example(:\\d+)?([/?#].*)?", priority = 2)
class ZAWebViewActivity : BaseSimpleAppActivity() {
    /**
     * A non-empty URL extra wins; otherwise the routed link in intent.data is used, and if both
     * are missing the result is an empty string.
     */
    private val _url by lazy {
        val url = intent.getStringExtra(URL)
        if (url.isNullOrEmpty()) {
            intent.data?.toString() ?: ""
        } else url
    }
    private val _title by lazy {
        intent.getStringExtra(TITLE)
    }
    private var _binding: ActivityZaWebViewBinding? = null
    private lateinit var statePage: StatePage
    /**
     * Clears any loading or error overlay before going back a page, because the earlier page loads
     * under that overlay; with no history left, the activity closes.
     */
    private fun back() {
        _binding?.apply {
            if (webviewRoot.canGoBack()) {
                statePage.showContent()
                webviewRoot.goBack()
            } else {
                finish()
            }
        }
    }

    companion object {
        private const val URL = "URL"
        private const val TITLE = "title"

        /**
         * A null context does nothing, and the title defaults to an empty string.
         */
        fun startAction(
            context: Context?, url: String?, title: String? = ""
        ) {
            context?.startActivity(
                Intent(
                    context,
                    ZAWebViewActivity::class.java
                ).apply {
                    putExtra(URL, url)
                    putExtra(TITLE, title)
                })
        }
    }

    private val listener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            back()
        }
    }

    /**
     * Runs only for addresses containing partner.example. The three scripts must run in this
     * order: the first defines getClass, the second defines hideOther on top of it, and the third
     * calls it to hide the first div with class fh. Both progress and page-finished events call
     * this, so it can run many times for one page.
     */
    private fun hideReturnBtn() {
        if (_url.isNotEmpty() && _url.contains("partner.example")) {
            _binding?.apply {
                webviewRoot?.loadUrl("javascript:function getClass(parent,sClass) { var aEle=parent.getElementsByTagName('div'); var aResult=[]; var i=0; for(i<0;i<aEle.length;i++) { if(aEle[i].className==sClass) { aResult.push(aEle[i]); } }; return aResult; }void(0) ")
            }
            _binding?.apply {
                webviewRoot?.loadUrl("javascript:function hideOther() { getClass(document,'fh')[0].style.display='none';}")
            }
            _binding?.apply {
                webviewRoot?.loadUrl("javascript:hideOther();")
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        _binding?.apply {
            // The X5 extension can be null, so the scroll bars are turned off only when it is
            // present.
            if (webviewRoot.x5WebViewExtension != null) {
                webviewRoot.x5WebViewExtension.isHorizontalScrollBarEnabled = false
                webviewRoot.x5WebViewExtension.isVerticalScrollBarEnabled = false
            }
            val settings = webviewRoot.settings
            settings.loadWithOverviewMode = true
            webviewRoot.settings.javaScriptEnabled = true
            // Pinch zoom stays available while the on-screen zoom buttons are hidden.
            webviewRoot.settings.builtInZoomControls = true
            webviewRoot.settings.setSupportZoom(true)
            webviewRoot.settings.displayZoomControls = false
            settings.defaultTextEncodingName = "UTF-8"
            webviewRoot.settings.setJavaScriptCanOpenWindowsAutomatically(true)
            // Pages may read local files, but pages loaded from file URLs cannot read other files
            // or reach other origins.
            settings.setAllowFileAccess(true) //设置可以访问文件
            settings.setAllowFileAccessFromFileURLs(false)
            settings.setAllowUniversalAccessFromFileURLs(false)
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            webviewRoot.requestFocus()
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            webviewRoot.settings?.loadsImagesAutomatically = true
            webviewRoot.settings?.blockNetworkLoads = false
            webviewRoot.settings?.blockNetworkImage = false
            webviewRoot.settings?.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            webviewRoot.settings?.mediaPlaybackRequiresUserGesture = false
            webviewRoot.settings?.pluginState = WebSettings.PluginState.ON_DEMAND

            webviewRoot.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    hideReturnBtn()
                }

                @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Only a main-frame failure switches to the error state; a failed image or
                    // script inside the page is ignored here.
                    if (request?.isForMainFrame == true) {
                        showErr()
                    }
                }

                @Suppress("DEPRECATION")
                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    // 新系统上由另一个 onReceivedError 处理
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
//                      自己处理错误
                        showErr()
                    }
                }

                override fun onReceivedSslError(
                    webView: WebView?,
                    handler: SslErrorHandler?,
                    sslError: SslError?
                ) {
                    // On any certificate error the load is cancelled rather than allowed to
                    // continue.
                    handler?.cancel()
                }
            }
            webviewRoot.webChromeClient = object : WebChromeClient() {
                var isProgressEnd = false
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    // The content state and the top bar appear only once loading reaches 100;
                    // lower values leave the loading page in place.
                    if (newProgress >= 100) {
                        statePage.showContent()
                        _binding?.flTop?.visibility = View.VISIBLE
                    }
                    hideReturnBtn();

                    super.onProgressChanged(view, newProgress)
                }

                override fun onReceivedTitle(view: WebView?, title: String) {
                }
            }

            // With an empty address nothing loads and the state page stays as it was.
            if (_url.isNotEmpty()) {
                statePage.showLoading()
                webviewRoot.loadUrl(_url)
            }

        }
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Works like back(), but hands the press to the system when there is no history or no
        // binding.
        _binding?.let {
            if (it.webviewRoot.canGoBack()) {
                statePage.showContent()
                it.webviewRoot.goBack()
            } else {
                super.onBackPressed()
            }
        } ?: super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Remote debugging of web content is turned on only in debuggable builds.
        WebView.setWebContentsDebuggingEnabled(
            (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )
        _binding = ActivityZaWebViewBinding.inflate(LayoutInflater.from(this))
        // statePage has to be set before initView runs, since initView calls showLoading on this
        // lateinit field and would throw otherwise. The retry button on the error layout shows
        // loading again and reloads the current page.
        statePage =
            StatePageManager.with {
                it.loadingLayout = R.layout.layout_state_loading
                it.errorLayout = R.layout.layout_state_web_err
                it.errorRetryIds = arrayOf(R.id.btn_state_std_err)
            }.wrap(
                _binding!!.flWebRoot
            ).retry { code ->
                code.ifErrRetry {
                    statePage.showLoading()
                    _binding?.webviewRoot?.reload()
                }
            }
        setContentView(_binding?.root)
        _binding?.apply {
            flTop.apply {
                // Sizes follow screen width: at 1080 px the bar is 162 px tall and the back button
                // is a 60 px square (1080 × 0.056 = 60.48, truncated).
                layoutParams = layoutParams?.apply {
                    height = (ScreenUtils.getScreenWidth() * 0.15F).toInt()
                }
            }
            btnBack.apply {
                layoutParams = layoutParams?.apply {
                    height = (ScreenUtils.getScreenWidth() * 0.056F).toInt()
                    width = (ScreenUtils.getScreenWidth() * 0.056F).toInt()
                }
            }
            btnBack.setOnClickListener(listener)
        }
        initView()
    }


    /**
     * 显示错误页面
     */
    private fun showErr() {
    }


    override fun onStop() {
        // Web timers and page activity are paused while the screen is hidden, and onResume starts
        // them again.
        _binding?.run {
            webviewRoot.pauseTimers()
            webviewRoot.onPause()
        }
        super.onStop()
    }

    override fun onDestroy() {
        // The web view is detached from its parent before it is destroyed. It is paused, its cache
        // (disk files included) and history are cleared, and destroy comes last, because the view
        // must not be used after that call.
        _binding?.run {
            (webviewRoot.parent as? ViewGroup)?.removeView(webviewRoot)
            webviewRoot.pauseTimers()
            webviewRoot.onPause()
            webviewRoot.clearCache(true)
            webviewRoot.clearHistory()
            webviewRoot.destroy()
        }
        super.onDestroy()
    }

    override fun onResume() {
        _binding?.run {
            webviewRoot.resumeTimers()
            webviewRoot.onResume()
        }
        super.onResume()
    }

}
