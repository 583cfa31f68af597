/*
 * Gathers the checks made around a course video download: storage permission, free space,
 * connectivity and Wi-Fi. Failures are reported to the user through a toast or dialog, routed to
 * the main thread by ui. The object also records which uid and tenant the local cache belongs to
 * with saveUserInfo. verifyCache later compares that record with the current login and, on a
 * mismatch, has DownloadEngine drop its in-memory cache and reload local entries.
 */
package com.draremex.saas.course.download.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SDCardUtils
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.utils.permission.permission.LivePermissions
import com.draremex.saas.core.base.utils.permission.permission.PermissionResult
import com.draremex.saas.core.ui.view.custom.PermissionDenyDialog
import com.draremex.saas.course.download.core.DownloadEngine
import com.draremex.saas.course.download.fragment.DownloadDelDialog
import com.draremex.saas.course.download.fragment.NotWiFiDialog
import com.draremex.saas.router.user.LoginStorage
import com.draremex.saas.router.user.uid
import com.tencent.mmkv.MMKV

object DownloadExceptionUtil {

    /**
     * Returns false for a null, finishing or destroyed activity and true below API 23, where
     * storage permissions are not requested at runtime; otherwise it returns true only when both
     * read and write permissions are granted.
     */
    fun hasStoragePermission(activity: FragmentActivity?): Boolean {
        activity ?: return false
        if (activity.isFinishing || activity.isDestroyed) return false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
        val per = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // Keeps only the permissions not yet granted, so an empty list means both are held.
        return per.filter {
            activity.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED
        }.isEmpty()
    }

    /**
     * Compares the expected size in bytes with free external storage. For example, 500 MB expected
     * against 300 MB free returns false and shows a toast, while an equal size passes.
     */
    fun ifStorageEnough(expectSize: Long): Boolean {
        return when {
            expectSize > SDCardUtils.getExternalAvailableSize() -> {
                ui { "内存不足,请清理后再试".showToast() }
                false
            }
            else -> true
        }
    }

    fun isNetworkAvailable(): Boolean {
        return when {
            // Only checks that some network is connected, not which kind.
            !NetworkUtils.isConnected() -> {
                ui { "网络异常,请稍后继续下载".showToast() }
                false
            }
            else -> true
        }
    }

    /**
     * On Wi-Fi it runs doNext and returns true; otherwise it returns false and hands doNext to
     * NotWiFiDialog. Both UI actions go through ui, so when this is called off the main thread,
     * doNext may run after the method has returned.
     */
    fun isUseWifi(context: Context, doNext: (() -> Unit)? = null): Boolean {
        // Only a FragmentActivity supplies the fragment manager the dialog needs, so any other
        // context fails fast with an exception.
        if (context !is FragmentActivity) throw RuntimeException("isUseWifi(), context must instance of FragmentActivity")

        return when {
            !NetworkUtils.isWifiConnected() -> {
                ui {
                    NotWiFiDialog(doNext).show((context as FragmentActivity).supportFragmentManager)
                }
                false
            }
            else -> {
                ui {
                    doNext?.invoke()
                }
                true
            }
        }
    }

    fun permissionCheck(activity: FragmentActivity?, next: (() -> Unit)? = null) {
        activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val per = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // Results are observed with the activity as lifecycle owner, and next runs only on a Grant
        // result.
        LivePermissions(activity)
            .request(*per)
            .observe(activity) {
                when (it) {
                    is PermissionResult.Grant -> {
                        next?.invoke()
                    }
                    is PermissionResult.Rationale -> {
                        "您禁止了权限，需要打开权限才能使用".showToast()
                    }
                    is PermissionResult.Deny -> {
                        PermissionDenyDialog("存储").show(activity.supportFragmentManager)
                    }
                    is PermissionResult.Start -> {
                        // Start hands back the request action, which is invoked here to carry on
                        // with the request.
                        it.request.invoke()
                    }

                }
            }
    }

    /**
     * Stores the current uid and tenant id, or 0 when nobody is logged in, under the keys that
     * verifyCache reads back.
     */
    fun saveUserInfo() {
        MMKV.defaultMMKV()?.putLong(
            "hx_course_cache_uid",
            LoginStorage.get()?.uid ?: 0L
        )
        MMKV.defaultMMKV()?.putLong(
            "hx_course_cache_tenantId",
            LoginStorage.get()?.getTenantId() ?: 0L
        )
    }

    fun showDelDialog(fm: FragmentManager, doNext: ((Boolean) -> Unit)? = null) {
        DownloadDelDialog(doNext)
            .show(fm, "tag_hx_saas_download_del_dialog")
    }

    fun ui(refresh: () -> Unit) {
        // On the main thread the block runs at once; from any other thread it is posted to the
        // main looper and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) return refresh.invoke()
        synchronized(this) { uiHandler.post { refresh.invoke() } }
    }

    private val uiHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * 验证缓存,当前用户是否和缓存的视频一致
     * 否则返回下载页时 无法更新缓存
     */
    fun verifyCache() {
        val uid = LoginStorage.get()?.uid ?: 0L
        val tenantId = LoginStorage.get()?.getTenantId() ?: 0L

        // The cached readers default to -1, which never equals the 0 fallback, so when nothing has
        // been saved, even a logged-out state counts as a mismatch.
        if (uid != this.cachedUid() || tenantId != this.cachedTenantId()) {
            LogUtils.dTag("VerifyCache", "需要重新加载缓存")
            // loadLocals is passed as the delMemory callback rather than called directly, so
            // DownloadEngine controls when it runs relative to the clearing.
            DownloadEngine.delMemory {
                DownloadEngine.loadLocals()
            }
        }
    }

    private fun cachedTenantId(): Long {
        return MMKV.defaultMMKV()?.getLong("hx_course_cache_tenantId", -1L) ?: -1
    }

    private fun cachedUid(): Long {
        return MMKV.defaultMMKV()?.getLong("hx_course_cache_uid", -1L) ?: -1
    }

}
