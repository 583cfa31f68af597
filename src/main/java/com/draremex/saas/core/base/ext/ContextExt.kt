/*
 * Extension helpers for Android UI plumbing. They resolve view models from the application-wide
 * store, style the status bar, and read the app label. They measure the cutout or status bar
 * inset, detect and size the navigation bar, and open a loading dialog. Measurement helpers fall
 * back to 0 or null instead of throwing.
 */
package com.draremex.saas.core.base.ext

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.draremex.saas.core.base.utils.ILoadingView
import com.draremex.saas.core.compat.GestureUtils
import com.draremex.saas.core.newFeature.refresh.loading.DefaultLoadingDialog

val Context.layoutInflater: LayoutInflater get() = LayoutInflater.from(this)

inline fun <reified T : ViewModel> Context.appViewModel(storeOwner: ViewModelStoreOwner? = null): T {
    // Without an explicit owner, every caller shares the application store, so one instance per
    // class is returned across screens. The default factory needs a no-argument constructor.
    return ViewModelProvider(storeOwner ?: (applicationContext
            as Application).storeOwner)[T::class.java]
}

val Application.storeOwner: ViewModelStoreOwner
    get() = ApplicationStoreOwner

/**
 * @param color 设置状态栏颜色
 * @param isStatusBarLightFont 状态栏字体是否为亮色，白底的app一般使用黑色字体，传false
 * @param isFullScreen 是否为全面屏模式，全面屏是指状态栏在顶层悬浮，不占状态栏的位置
 * */
fun Activity.setStatusBar(@ColorInt color: Int, isStatusBarLightFont: Boolean = false, isFullScreen: Boolean = false) {
    window.apply {
        statusBarColor = color
        // Translucent status must be cleared and bar-background drawing enabled, or statusBarColor
        // has no visible effect.
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // This assignment replaces any systemUiVisibility flags set earlier on the decor view.
        decorView.systemUiVisibility =
            /* 背景保持稳定的系统栏（即使系统栏隐藏或显示名称发生更改，背景仍然保持相同） */
            /* 状态栏图标与文字颜色变成深色，用于设置浅色背景 */
            (if (isStatusBarLightFont) View.SYSTEM_UI_FLAG_LAYOUT_STABLE else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) or
                    View.SYSTEM_UI_FLAG_IMMERSIVE or
                    // When isFullScreen is false, IMMERSIVE is repeated, which adds nothing beyond
                    // the earlier flag.
                    if (isFullScreen) View.SYSTEM_UI_FLAG_FULLSCREEN else View.SYSTEM_UI_FLAG_IMMERSIVE
    }
}

val Context.appName: String?
    get() {
        try {
            val pm = this.packageManager
            val packageInfo = pm.getPackageInfo(this.packageName, 0)
            // Any lookup failure is printed and the getter yields null.
            return pm.getApplicationLabel(packageInfo.applicationInfo).toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

val Window.safeAreaInsetTop: Int
    get() {
        var top = 0
        // On P and later this is only the display cutout's top inset, so it is 0 on screens
        // without a cutout. On M to O it is the system window top inset. Below M, or before the
        // view is attached and insets are null, it stays 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            decorView.rootView?.rootWindowInsets?.displayCutout?.safeInsetTop?.let {
                top = it
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.rootView?.rootWindowInsets?.systemWindowInsetTop?.let {
                top = it
            }
        }
        return top
    }

/**
 * 判断底部是否有导航栏
 */
val Window.hasNavigationBar: Boolean
    get() {
        val gestureBean = GestureUtils.getGestureBean(context)
        // Gesture navigation without the checkNavigation option reports no bar without measuring.
        if (!gestureBean.checkNavigation && gestureBean.isGesture) return false
        val outMetrics = DisplayMetrics()
        val out = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(outMetrics)
        windowManager.defaultDisplay.getMetrics(out)
        val realHeight = outMetrics.heightPixels
        val phoneHeight = out.heightPixels
        val realWidth = outMetrics.widthPixels
        val phoneWidth = out.widthPixels
        // The bar is inferred when the real display exceeds the app area. For example, a real
        // height of 2400 against 2270 usable pixels gives true.
        return realHeight > phoneHeight || realWidth > phoneWidth
    }

/**
 * 获取底部虚拟导航栏的高度
 */
val Context.navigationBarHeight: Int
    get() {
        var navigationbarHeight = 0
        try {
            // getIdentifier returns 0 when the name is missing. The next call then throws, and the
            // catch leaves the height at 0.
            val id = this.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            navigationbarHeight = this.resources.getDimensionPixelSize(id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return navigationbarHeight
    }

/**
 * 获取状态栏高度
 */
val Context.statusBarHeight: Int
    get() {
        var statusBarHeight = 0
        try {
            val id = this.resources.getIdentifier("status_bar_height", "dimen", "android")
            statusBarHeight = this.resources.getDimensionPixelSize(id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return statusBarHeight
    }

/**
 * 显示加载中
 */
fun FragmentActivity.showLoading(cancelable: Boolean = false): ILoadingView {
    // Each call creates a new dialog, so the caller must keep the returned handle to dismiss it.
    val ilv = DefaultLoadingDialog(this)
    ilv.showLoadingIndicator(cancelable)
    return ilv
}
