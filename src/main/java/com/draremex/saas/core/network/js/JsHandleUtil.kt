/*
 * Sets up a WebView so page scripts can send strings back to Kotlin and a script is run after each
 * page load. It also builds styled HTML fragments. initWebSetting must be called before the page
 * loads, because it replaces the view's WebViewClient.
 */
package com.draremex.saas.core.network.js

import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import com.growingio.android.sdk.autoburry.VdsAgent

object JsHandleUtil{

    fun initWebSetting(webView: WebView, js: String, name: String, callback: JsCallback) {
        webView.settings.javaScriptEnabled = true

        // The wrapper carries the @JavascriptInterface annotation, so page scripts can call
        // onJsCallback through the object exposed under name; it forwards the string unchanged to
        // the caller's callback.
        webView.addJavascriptInterface(object : JsCallback{
            @JavascriptInterface
            override fun onJsCallback(content: String) {
                callback.onJsCallback(content)
            }
        },name)

        //页面加载完成后执行js
        webView.webViewClient = object : WebViewClient() {
            // This runs on every finished page, so the script is injected again after each
            // navigation, not only the first.
            override fun onPageFinished(view: WebView?, url: String?) {
                loadJs(view,js)
            }
        }
    }

    /**
     * A null view does nothing; otherwise the same view and js are also passed to
     * VdsAgent.loadUrl.
     */
    fun loadJs(view: WebView?, js: String) {
        view?.let {
            view.loadUrl(js)
            VdsAgent.loadUrl(view,js)
        }
    }

    const val webCss = "<style>* {font-size:15px;line-height:24px;} p {color:#272755;} a {color:#3E62A6;} img {max-width:310px;}pre {font-size:9pt;line-height:12pt;font-family:Courier New,Arial;border:1px solid #ddd;border-left:5px solid #6CE26C;background:#f6f6f6;padding:5px;}</style>"

    /**
     * Puts the shared style block first, then wraps the content in a single paragraph so the p
     * styles apply.
     */
    fun makeCss(content: String): String{
        return StringBuffer().append(webCss).append("<p>").append(content).append("</p>").toString()
    }
}
