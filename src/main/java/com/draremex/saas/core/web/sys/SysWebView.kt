/*
 * Builds a WebView that, on construction, installs its own SysWebViewClient and SysWebChromeClient
 * wrappers and turns off scroll bars and overscroll. It also enables remote debugging in
 * debuggable builds and applies a fixed set of WebSettings. Callers never replace the wrappers:
 * setCustomWebViewClient and setCustomWebChromeClient hand each wrapper a delegate, and
 * setWebStateListener builds one listener that both wrappers share. attach2ViewGroup moves the
 * view into a container. attachLifecycle registers the view as an observer of a LifecycleOwner
 * context, so the host's pause and resume events pause and resume timers and its destroy event
 * detaches every delegate and destroys the WebView.
 */
package com.draremex.saas.core.web.sys

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.growingio.android.sdk.autoburry.VdsAgent

/**
 * des:系统 WebView,封装了基础方法启用
 * @see androidx.lifecycle.LifecycleObserver 能够感应宿主生命周期
 */
class SysWebView @JvmOverloads constructor(context: Context)
    : WebView(context), DefaultLifecycleObserver {

    private val TAG = SysWebView::class.java.simpleName

    /**
     * Both wrapper fields are assigned once in init and never reassigned in this class. They are
     * kept so that delegates and listeners can be set on the installed wrappers later.
     */
    private var mWebViewClient: SysWebViewClient? = null
    private var mWebChromeClient: SysWebChromeClient? = null

    /**
     * Holds the last listener built by setWebStateListener; the same instance is handed to both
     * wrappers.
     */
    private var mWebStateListener: WebStateListener? = null


    /**
     * Order matters here. The wrappers are created before they are installed, and VdsAgent is
     * given the chrome client only after it has become this view's webChromeClient. The settings
     * are applied last.
     */
    init {
        /** 基础属性设置 */
        /**
         * 禁止太过边框
         */
        overScrollMode = View.OVER_SCROLL_NEVER
        /**
         * 禁用水平滚动条
         */
        isHorizontalScrollBarEnabled = false
        /**
         * 禁用垂直滚动条
         */
        isVerticalScrollBarEnabled = false
        /**
         * 开启远程调试
         */
        enableRemoteDebugging()

        mWebViewClient = SysWebViewClient()
        mWebChromeClient = SysWebChromeClient()

        // The !! here cannot fail because the fields were just assigned. onDestroy later clears
        // the wrappers' delegates rather than uninstalling the wrappers themselves.
        webViewClient = mWebViewClient!!
        webChromeClient = mWebChromeClient!!

        VdsAgent.setWebChromeClient(this, mWebChromeClient)
        /**
         * 基础配置：WebSettings
         */
        initDefSetting()
    }

    /**
     * 开启远程调试
     */
    private fun enableRemoteDebugging() {
        // This needs KitKat or later plus the FLAG_DEBUGGABLE bit in the app's flags; builds
        // without that bit skip it. setWebContentsDebuggingEnabled applies to every WebView in the
        // process, not only this one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
                (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            setWebContentsDebuggingEnabled(true)
        }
    }

    /**
     * 初始化配置
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initDefSetting() {
        // These settings are applied once, at construction, and every page loaded later uses them.
        // A caller who changes settings afterwards overrides these values.
        settings.apply {
            /**
             * @description: 是否允许执行JS脚本。默认是false。设置为true表示允许。
             */
            javaScriptEnabled = true
            /**
             * @description: 是否允许执行JS打开窗口。默认是false。设置为true表示允许(特殊的比如window.open()).
             */
            javaScriptCanOpenWindowsAutomatically = true
            /**
             * @description: 设置是否可以缩放，默认true。即使设置为true，也需要设置 setBuildInZoomControls(true)才有效果
             */
            setSupportZoom(false)
            /**
             * @description: 设置是否显示缩放按钮，默认true
             */
            displayZoomControls = false
            /**
             * @description: 设置网页内容是否随着WebView扩展而扩展，对于JS使用屏幕属性有帮助
             * 如：<meta name="viewport" content=".." /> 和 <body style="width:device-width" />
             */
            useWideViewPort = true

            /**
             * @description: 是否开启本地存储，默认false，即网页中的LocalStorage和SessionStorage不可用
             */
            domStorageEnabled = true
            /**
             * @description: 设置插件状态，按需启用插件
             */
            pluginState = WebSettings.PluginState.ON_DEMAND

            /**
             * @description: 设置WebView是否自动加载图片，默认true启动
             */
            loadsImagesAutomatically = true

            /**
             * @description: 设置网页是否阻止其网络加载，阻止加载可以提升网页加载速度。默认false不阻止。
             */
            blockNetworkLoads = false
            /**
             * @description: 不阻止网络图片加载
             */
            blockNetworkImage = false

            /**
             * 设置安全模式(混合内容)，LOLLIPOP之上可设置(https,http)
             * MIXED_CONTENT_ALWAYS_ALLOW：允许从任何来源加载内容，即使起源是不安全的；
             * MIXED_CONTENT_NEVER_ALLOW：不允许Https加载Http的内容,即不允许从安全的起源去加载一个不安全的资源；
             * MIXED_CONTENT_COMPATIBILITY_MODE：当涉及到混合式内容时，WebView 会尝试去兼容最新Web浏览器的风格。
             */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // This is set only on Lollipop and later. Older versions keep the platform's own
                // mixed-content handling.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }

            /**
             * @description: 是否允许通过file：url访问其他file：url的内容
             */
            allowFileAccessFromFileURLs = false

            /**
             * @description: 是否允许通过file：url来访问其他的源，包括文件和http：
             */
            allowUniversalAccessFromFileURLs = false

            /**
             * 媒体播放不需要用户手势触发
             */
            setMediaPlaybackRequiresUserGesture(false)

            /**
             * @description :不保存密码
             */
            savePassword = false

            /**
             * 使用默认缓存策略
             */
            setCacheMode(WebSettings.LOAD_DEFAULT)
            /**
             * 设置数据库的路径，例如 /data/data/<package name>/xxx
             */
            databasePath = Utils.getApp().filesDir.absolutePath + "cache/"
            databaseEnabled = true
            /**
             * 应用缓存 10M
             * 避免下次打开离线的Html5 APP时需要使用本地的js/css/html等缓存文件
             * 需要开启设置，此处必须设置路径，否则无效
             */
            setAppCachePath(Utils.getApp().getDir("cache", Context.MODE_PRIVATE).path)
            /**
             * @description :设置 Application Caches 缓存目录的最大缓存空间size。
             */
            setAppCacheMaxSize(1024 * 1024 * 10L)
            /** 启动应用缓存  */
            setAppCacheEnabled(true)

            /**
             * 自动对页面进行缩放以适应屏幕
             */
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            /**
             * 支持viewport
             */
            setUseWideViewPort(true)
            /**
             * 缩放至屏幕大小
             */
            setLoadWithOverviewMode(true)
        }
    }

    /**
     * 添加到容器中
     */
    fun attach2ViewGroup(layoutAttach: ViewGroup? = null, layoutParams: ViewGroup.LayoutParams? = null) {
        // 未指定容器，返回
        if (layoutAttach == null) {
            // With no container, the view is left where it is, including inside any current
            // parent.
            return
        }

        // 已经依附
        if (parent != null) {
            (parent as? ViewGroup)?.removeView(this)
        }

        // 容器参数
        val lp = layoutParams ?: ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        // By this point any old parent has released the view, which addView requires because a
        // view that still has a parent cannot be added again. Without explicit params, the view
        // fills the container with MATCH_PARENT in both directions.
        setLayoutParams(lp)

        // 获取焦点
        requestFocus(View.FOCUS_DOWN)
        isFocusableInTouchMode = true
        isFocusable = true

        // 添加
        layoutAttach.addView(this)
        // The logged layoutParams is the caller's argument, which is null when the MATCH_PARENT
        // default was used.
        LogUtils.iTag(TAG, "attach2ViewGroup(), layoutAttach = $layoutAttach, layoutParams = $layoutParams")
    }

    /**
     * 添加生命周期
     */
    fun attachLifecycle(context: Context?) {
        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    /**
     * 销毁
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // This runs only if attachLifecycle registered the view with a LifecycleOwner. Once
        // destroy has run, the WebView must not be used again.
        super.onDestroy(owner)
        /**
         * 关闭各种监听器
         */
        try {
            // Delegates and listeners are cleared first, so callbacks fired while stopping and
            // loading the blank page reach only the wrappers' own fallbacks.
            mWebViewClient?.apply {
                setWebViewClient(null)
                setWebStateListener(null)
            }
            mWebChromeClient?.apply {
                setWebChromeClient(null)
                setWebStateListener(null)
            }

            /**
             * 将WebView当前视图从父视图中移除
             */
            (this@SysWebView.parent as? ViewGroup)?.removeView(this@SysWebView)
            /**
             * 停止加载
             */
            stopLoading()
            /**
             * 停止执行JavaScript的逻辑
             */
            settings.javaScriptEnabled = false
            /**
             * 清除历史缓存
             */
            clearHistory()
            /**
             * 加载空白页
             */
            loadUrl("about:blank")
            // The blank page is also reported to VdsAgent, matching the loadUrl call just above.
            VdsAgent.loadUrl(this@SysWebView, "about:blank")

            /**
             * 移除所有的子视图
             */
            removeAllViews()
            /**
             * 清除WebView占用的内部资源
             */
            super.destroy()
            // This is logged only when every step above completed without throwing.
            LogUtils.dTag(TAG, "onDestroy() called!")
        } catch (e: Exception) {
            // A failure part-way through is printed and swallowed, so the remaining steps are
            // skipped without crashing the host.
            e.printStackTrace()
        }
    }

    override fun onPause() {
        // The qualified super call runs WebView's own pause. The lifecycle onPause(owner) below
        // calls it after pausing timers.
        super<WebView>.onPause()
    }

    override fun onResume() {
        super<WebView>.onResume()
    }

    /**
     * In WebView, pauseTimers is process-wide: it pauses JavaScript timers, layout and parsing for
     * every WebView, not only this one. resumeTimers below restarts them for all of them.
     */
    override fun pauseTimers() {
        super.pauseTimers()
    }

    override fun resumeTimers() {
        super.resumeTimers()
    }

    /**
     * 允许自定义Web视图
     */
    fun setCustomWebChromeClient(webChromeClient: WebChromeClient?) {
        // The wrapper stays installed and the custom client becomes its delegate, so logging, the
        // VdsAgent hooks and the state listener still run. Passing null removes the delegate.
        mWebChromeClient?.setWebChromeClient(webChromeClient)
    }

    /**
     * 允许自定义Web客户端
     */
    fun setCustomWebViewClient(webViewClient: WebViewClient?) {
        // The client is handed to the installed SysWebViewClient rather than replacing it as this
        // view's webViewClient.
        mWebViewClient?.setWebViewClient(webViewClient)
    }

    /**
     * 设置Web状态监听，标题接收、加载状态、错误信息、进度监听
     */
    fun setWebStateListener(listener: WebStateListener.() -> Unit) {
        // Each call builds a fresh listener, so callbacks set in an earlier call are dropped, not
        // merged. For example, a first call that sets a title callback followed by a second call
        // that sets only a progress callback leaves no title callback.
        val mListener = WebStateListener()
        listener.invoke(mListener)
        mWebStateListener = mListener
        mWebViewClient?.setWebStateListener(mWebStateListener)
        mWebChromeClient?.setWebStateListener(mWebStateListener)
    }

    /** androidx.lifecycle.LifecycleObserver 观察宿主生命周期 */

    override fun onPause(owner: LifecycleOwner) {
        // Timers are paused before the view itself is paused. On resume below, they restart before
        // the view resumes.
        pauseTimers()
        onPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        resumeTimers()
        onResume()
    }

    /**
     * Create, start and stop only call the default DefaultLifecycleObserver methods, which do
     * nothing.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

}
