/*
 * Wraps the platform WebChromeClient so that a page's chrome events reach an optional delegate
 * client set through setWebChromeClient. When no delegate is set, each event falls back to the
 * default WebChromeClient behaviour. Most overrides pass their arguments to the delegate
 * unchanged, but a few do local work first. Console messages are logged by level, alerts and
 * prompts are logged, title and progress are pushed to an optional WebStateListener, and progress
 * handling is bracketed by VdsAgent start and end calls. The delegate and the listener are plain
 * mutable fields, so either can be swapped or cleared to null at any time, and later callbacks use
 * the new value.
 */
package com.draremex.saas.core.web.sys

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Message
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView

import com.blankj.utilcode.util.LogUtils
import com.growingio.android.sdk.autoburry.VdsAgent

import java.util.Locale

/**
 * des:系统 WebView ChromeClient 实现
 */
class SysWebChromeClient : WebChromeClient() {

    private val TAG = "SysWebChromeClient"

    /**
     * Optional delegate. When it is non-null, its answer is returned as is and super is skipped.
     * For Unit callbacks the ?. call yields Unit, so the ?: fallback to super runs only when this
     * field is null.
     */
    private var mClient: WebChromeClient? = null
    /**
     * Receives title and progress updates before the delegate or super sees them. When it is null,
     * nobody is told.
     */
    private var mStateListener: WebStateListener? = null


    override fun getDefaultVideoPoster(): Bitmap? {
        // When a delegate is set, its poster is returned even if that poster is null. Super is
        // asked only when there is no delegate at all. The loading view below follows the same
        // rule.
        mClient?.let { return it.defaultVideoPoster }
        return super.getDefaultVideoPoster()
    }

    override fun getVideoLoadingProgressView(): View? {
        mClient?.let { return it.videoLoadingProgressView }
        return super.getVideoLoadingProgressView()
    }

    override fun getVisitedHistory(callback: ValueCallback<Array<String>?>?) {
        mClient?.getVisitedHistory(callback) ?: super.getVisitedHistory(callback)
    }

    override fun onCloseWindow(window: WebView?) {
        mClient?.onCloseWindow(window) ?: super.onCloseWindow(window)
    }

    /**
     * The message is formatted with Locale.ENGLISH so the line number is written with plain
     * digits. A null message is rendered with an empty text, line -1 and an empty source.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        // 调试信息简单打印
        var msg = " onConsoleMessage() called %s--(line:%d of %s )".format(Locale.ENGLISH,
                        consoleMessage?.message() ?: "",
                        consoleMessage?.lineNumber() ?: -1,
                        consoleMessage?.sourceId() ?: "")
        when (consoleMessage?.messageLevel() ?: -1) {
            ConsoleMessage.MessageLevel.DEBUG ->  LogUtils.dTag(TAG, msg)
            ConsoleMessage.MessageLevel.LOG ->  LogUtils.vTag(TAG, msg)
            ConsoleMessage.MessageLevel.ERROR -> LogUtils.eTag(TAG, msg)
            ConsoleMessage.MessageLevel.TIP -> LogUtils.iTag(TAG, msg)
            ConsoleMessage.MessageLevel.WARNING -> LogUtils.wTag(TAG, msg)
        }
        // Logging never consumes the message. The delegate's Boolean, or super's when there is no
        // delegate, decides whether the message counts as handled.
        return mClient?.onConsoleMessage(consoleMessage) ?: super.onConsoleMessage(consoleMessage)
    }

    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        return mClient?.onCreateWindow(view, isDialog, isUserGesture, resultMsg) ?: super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
    }

    override fun onExceededDatabaseQuota(url: String?, databaseIdentifier: String?, quota: Long, estimatedDatabaseSize: Long, totalQuota: Long, quotaUpdater: WebStorage.QuotaUpdater?) {
        mClient?.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater)
                ?: super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater)
    }

    override fun onGeolocationPermissionsHidePrompt() {
        mClient?.onGeolocationPermissionsHidePrompt() ?: super.onGeolocationPermissionsHidePrompt()
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
        mClient?.onGeolocationPermissionsShowPrompt(origin, callback) ?: super.onGeolocationPermissionsShowPrompt(origin, callback)
    }

    override fun onHideCustomView() {
        mClient?.onHideCustomView() ?: super.onHideCustomView()
    }

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        // Alerts and prompts are logged before being forwarded, so they appear in the log whether
        // or not a delegate handles them.
        LogUtils.iTag(TAG, "onJsAlert() called with: , url = [$url], message = [$message], result = [$result]")
        return mClient?.onJsAlert(view, url, message, result) ?: super.onJsAlert(view, url, message, result)
    }

    override fun onJsBeforeUnload(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        return mClient?.onJsBeforeUnload(view, url, message, result) ?: super.onJsBeforeUnload(view, url, message, result)
    }

    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        return mClient?.onJsConfirm(view, url, message, result) ?: super.onJsConfirm(view, url, message, result)
    }

    override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
        LogUtils.iTag(TAG, "onJsPrompt() called with: webView = [$view], url = [$url], message = [$message], defaultValue = [$defaultValue], jsPromptResult = [$result]")
        return mClient?.onJsPrompt(view, url, message, defaultValue, result) ?: super.onJsPrompt(view, url, message, defaultValue, result)
    }

    override fun onJsTimeout(): Boolean {
        return mClient?.onJsTimeout() ?: super.onJsTimeout()
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        // The delegate is consulted only on Lollipop and later. Older versions always go straight
        // to super, as does the cancel callback below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mClient?.onPermissionRequest(request) ?: super.onPermissionRequest(request)
        } else {
            super.onPermissionRequest(request)
        }
    }

    override fun onPermissionRequestCanceled(request: PermissionRequest?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mClient?.onPermissionRequestCanceled(request) ?: super.onPermissionRequestCanceled(request)
        } else {
            super.onPermissionRequestCanceled(request)
        }
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        // The VdsAgent start and end calls bracket the whole update, so the listener, the delegate
        // and super all run between them.
        VdsAgent.onProgressChangedStart(view, newProgress)
        LogUtils.iTag(TAG, "onProgressChanged() called, progress = $newProgress")
        // The listener's progress callback runs first, and only when both the listener and that
        // callback are set. The delegate or super is called after it.
        mStateListener?.onProgressChanged?.run { invoke(newProgress) }
        mClient?.onProgressChanged(view, newProgress) ?: super.onProgressChanged(view, newProgress)
        VdsAgent.onProgressChangedEnd(view, newProgress)
    }

    override fun onReachedMaxAppCacheSize(requiredStorage: Long, quota: Long, quotaUpdater: WebStorage.QuotaUpdater?) {
        mClient?.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater)
                ?: super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater)
    }

    override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
        mClient?.onReceivedIcon(view, icon) ?: super.onReceivedIcon(view, icon)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        // The title goes to the listener before the delegate, following the same null rules as
        // progress.
        mStateListener?.onReceiveTitle?.run { invoke(title) }
        mClient?.onReceivedTitle(view, title) ?: super.onReceivedTitle(view, title)
    }

    override fun onReceivedTouchIconUrl(view: WebView?, url: String?, precomposed: Boolean) {
        mClient?.onReceivedTouchIconUrl(view, url, precomposed) ?: super.onReceivedTouchIconUrl(view, url, precomposed)
    }

    override fun onRequestFocus(view: WebView?) {
        mClient?.onRequestFocus(view) ?: super.onRequestFocus(view)
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        mClient?.onShowCustomView(view, callback) ?: super.onShowCustomView(view, callback)
    }

    override fun onShowCustomView(view: View?, requestedOrientation: Int, callback: CustomViewCallback?) {
        mClient?.onShowCustomView(view, requestedOrientation, callback)
                ?: super.onShowCustomView(view, requestedOrientation, callback)
    }

    // L以前的方法暂时不实现

    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
        // The if expression yields the delegate's Boolean on Lollipop and later. It yields null
        // below Lollipop or when there is no delegate, and the elvis then falls back to super.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mClient?.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        } else {
            null
        } ?: super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
    }

    /**
     * This older console overload is forwarded without being logged; only the ConsoleMessage form
     * above writes to the log.
     */
    override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
        mClient?.onConsoleMessage(message, lineNumber, sourceID) ?: super.onConsoleMessage(message, lineNumber, sourceID)
    }

    /**
     * A new delegate takes effect on the next callback. Passing null restores the default
     * WebChromeClient behaviour.
     */
    fun setWebChromeClient(client: WebChromeClient?) {
        mClient = client
    }

    /**
     * Passing null stops title and progress updates from being reported.
     */
    fun setWebStateListener(listener: WebStateListener?) {
        mStateListener = listener
    }

}
