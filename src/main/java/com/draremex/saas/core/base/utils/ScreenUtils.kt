/*
 * Converts dp to pixels, reads screen width and height, checks and requests screen orientation,
 * and shrinks a width/height pair until the height fits. Nothing is stored between calls. Each
 * method reads fresh values from the system resources, a context's resources or the window
 * manager.
 */
package com.draremex.saas.core.base.utils

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * 屏幕工具类
 */
object ScreenUtils {

    /**
     * DP转PX
     */
    fun dp2px(dpValue: Float): Int {
        // This uses the system-wide density, not the density of a particular context. Adding 0.5
        // before truncating rounds positive values to the nearest pixel: 10dp at density 2.75
        // gives 27.5 + 0.5 = 28.0, so 28.
        val scale = Resources.getSystem().displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    fun getScreenHeight(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        // The width and height come from the default display's metrics obtained through
        // WindowManager. getScreenSize reads the context's resource metrics instead.
        wm.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /** 获取屏幕的信息  */
    fun getScreenSize(context: Context): IntArray {
        val displayMetrics = context.resources.displayMetrics
        val result = IntArray(2)
        result[0] = displayMetrics.widthPixels// 宽(单位:px)
        result[1] = displayMetrics.heightPixels// 高(单位:px)
        return result
    }

    fun getScreenWidth(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    fun isScreenPortrait(context: Context?): Boolean {
        if (context != null) {
            val configuration = context.resources.configuration
            return configuration.orientation == Configuration.ORIENTATION_PORTRAIT || configuration.orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        // A null context is reported as portrait.
        return true
    }

    fun requestScreenLandscape(activity: Activity?) {
        // Nothing happens for a null activity or one that is already finishing.
        if (activity != null && !activity.isFinishing) {
            activity.requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE// 切换到横屏
        }
    }

    fun requestScreenPortrait(activity: Activity?) {
        if (activity != null && !activity.isFinishing) {
            activity
                .requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT// 切换到竖屏
        }
    }

    /**
     * 计算宽和高：宽度每次缩小5%，直到高度小于最大高度（最多20次）
     */
    fun getMaxSize(ratio: Float, maxWidth: Int, maxHeight: Int): IntArray? {
        var width: Int
        var height: Int
        var i: Int = 0
        do {
            val scale = 1 - i * 0.05
            // 宽
            width = (maxWidth * scale).toInt()
            // 高
            height = (width * ratio).toInt()
            // The width drops by 5% of maxWidth on each pass, and the height follows as width
            // times ratio. With ratio 2.0, maxWidth 100 and maxHeight 190, the passes give
            // 100x200, then 95x190, then 90x180, which is returned. After the pass with i = 19
            // (scale 0.05) the loop stops even if the height is still too large.
            if (height < maxHeight || ++i > 19) {
                break
            }
        } while (true)
        return intArrayOf(width, height)
    }

}
