/*
 * Shows one of two help pages bundled in the app's assets inside a WebView, picked by an integer
 * intent extra. onCreate binds the layout, applies the WebView settings and only then loads the
 * page, so the settings are in place before the first load.
 */
package com.draremex.saas.course.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.draremex.saas.core.base.BaseSimpleAppActivity
import com.draremex.saas.course.R
import com.draremex.saas.course.databinding.ActivityLoadImageWebViewBinding

class LoadImageWebViewActivity : BaseSimpleAppActivity() {

    private lateinit var _binding: ActivityLoadImageWebViewBinding

    /**
     * Values for the BY_USED extra; onCreate maps each one to a bundled HTML file.
     */
    companion object {
        const val BY_USED = "byUsed"
        const val BIM_GUIDE_INTRODUCTION = 1
        const val DLNA_USE_INTRODUCTION = 2
    }

    private fun initWebViewSetting(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.domStorageEnabled = true
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.setGeolocationEnabled(true) //显示地理位置
        webView.settings.builtInZoomControls = false //隐藏webview缩放按钮
        webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webView.isHorizontalScrollBarEnabled = false
        webView.setVerticalScrollbarOverlay(true)
        webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to an external browser.
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = WebViewClient()
        webView.settings.allowUniversalAccessFromFileURLs = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //使用DataBindingUtil这个静态方法设置View内容
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_load_image_web_view)
        _binding.back.setOnClickListener { finish() }
        initWebViewSetting(_binding.webView)

        // A missing extra falls back to the BIM guide; any value other than 1 or 2 matches no
        // branch and leaves the WebView blank.
        when (intent.getIntExtra(BY_USED, BIM_GUIDE_INTRODUCTION)) {
            BIM_GUIDE_INTRODUCTION -> _binding.webView.loadUrl("file:///android_asset/bim_guide_introduction.html")
            DLNA_USE_INTRODUCTION -> _binding.webView.loadUrl("file:///android_asset/dlna_use_introduction.html")
        }
    }
}
