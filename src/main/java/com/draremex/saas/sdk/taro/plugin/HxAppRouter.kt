/*
 * React Native bridge module that gives JavaScript three promise-based calls: close the top Taro
 * page, open a route through AppRouter, and show the teacher introduction dialog. Navigation
 * shares a per-URL map of last request times across calls, so repeating the same URL within the
 * gap is rejected.
 */
package com.draremex.saas.sdk.taro.plugin

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.draremex.saas.core.base.ext.showAllowStateLoss
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.router.AppRouter
import com.draremex.saas.sdk.studyclass.view.TeachInfoDialog
import com.draremex.saas.sdk.taro.BaseTaroActivity

class HxAppRouter(var context: ReactContext) : ReactContextBaseJavaModule() {

    /** 导航记录（用于防抖） */
    private val navigateRecord = HashMap<String, Long>()
    /**
     * Gap in milliseconds. A request opens only if more time than this has passed since the last
     * request for the same URL.
     */
    private val disposeGap = 2000L

    override fun getName(): String {
        return "HxAppRouter"
    }

    /**
     * 关闭taro页面
     * @param promise Promise
     */
    @ReactMethod
    fun close(promise: Promise) {
        Ln.i("HxAppRouter：关闭taro")
        // Only a BaseTaroActivity on top is finished. Otherwise nothing closes, but the promise
        // still resolves.
        val topActivity = ActivityUtils.getTopActivity()
        (topActivity as? BaseTaroActivity)?.finish()
        promise.resolve(null)
    }

    /**
     * 页面跳转
     * @param url String?
     * @param promise Promise
     */
    @ReactMethod
    fun navigate(url: String?, promise: Promise) {
        if (url.isNullOrEmpty()) {
            promise.reject("", "路由地址为空")
            return
        }
        Ln.i("HxAppRouter：url = $url")

        val time = navigateRecord[url]
        val currentTimeMillis = System.currentTimeMillis()

        if (time == null) {
            navigateRecord[url] = currentTimeMillis
            AppRouter.open(context, url)
        } else {
            // Rejected repeats also update the time, so the window slides: requests at 0, 1500 and
            // 3000 ms open only the first.
            navigateRecord[url] = currentTimeMillis
            if ((currentTimeMillis - time) > disposeGap) { //这次调用方法，跟上一次调用间隔大于2秒判定为有效调用，反之为重复调用
                AppRouter.open(context, url)
            } else {
                promise.reject("", "防抖设置，调用时间间隔小于2S")
                return
            }
        }
        promise.resolve(null)
    }

    @ReactMethod
    fun showTeachersIntro(courseId: String?, type: String?, promise: Promise) {
        if (courseId == null || type == null) {
            promise.reject("", "参数为空")
            return
        }
        (context.currentActivity as? FragmentActivity)?.supportFragmentManager?.let {
            // The string arguments are parsed into Int and Long for the dialog.
            TeachInfoDialog(type.toInt(), courseId.toLong()).showAllowStateLoss(
                it,
                "TeachInfoDialog"
            )
        }
        promise.resolve(null)
    }
}
